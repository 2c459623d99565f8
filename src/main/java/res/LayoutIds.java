/*
 * Int constants copied from the app's R layout ids, one per layout, with a private constructor so
 * the class is never instantiated. The names mix upper case, camel case and the R name as it
 * stands, so renaming one means changing every caller while the R side stays as it is.
 */
package res;

import me.melderix.foodstory.staff.R;

/**
 * Layouts named through res.LayoutIds. The values are the app's R values.
 */
public final class LayoutIds {
    /**
     * ABOUT_APP drops the fragment_ prefix of its R name, fragment_about_app.
     */
    public static final int ABOUT_APP = R.layout.fragment_about_app;
    public static final int actionFooter = R.layout.action_footer;
    public static final int checkout = R.layout.checkout;
    public static final int container = R.layout.container;
    public static final int coordinator = R.layout.coordinator;
    public static final int detail = R.layout.detail;
    public static final int detailsPanel = R.layout.details_panel;
    /**
     * The dialog_ constants keep their R names exactly; dialogOrderCancelServe, below them, is the
     * one dialog written in camel case.
     */
    public static final int dialog_change_order_alert = R.layout.dialog_change_order_alert;
    public static final int dialog_error_bill_event = R.layout.dialog_error_bill_event;
    public static final int dialog_error_connection_event = R.layout.dialog_error_connection_event;
    public static final int dialog_error_login_with_qr = R.layout.dialog_error_login_with_qr;
    public static final int dialog_error_mqtt_server = R.layout.dialog_error_mqtt_server;
    public static final int dialog_error_other_event = R.layout.dialog_error_other_event;
    public static final int dialog_force_update_version = R.layout.dialog_force_update_version;
    public static final int dialog_pay_with_qr_error = R.layout.dialog_pay_with_qr_error;
    public static final int dialog_payment_success = R.layout.dialog_payment_success;
    public static final int dialog_staff_disconnected_alert = R.layout.dialog_staff_disconnected_alert;
    public static final int dialogOrderCancelServe = R.layout.dialog_order_cancel_serve;
    /**
     * These fragment_ constants also keep their R names, while fragmentSearchMenu and
     * OPEN_BUFFET_TABLE_PACKAGE name other fragment layouts in other styles.
     */
    public static final int fragment_bill = R.layout.fragment_bill;
    public static final int fragment_mobile_order = R.layout.fragment_mobile_order;
    public static final int fragment_serve_order = R.layout.fragment_serve_order;
    public static final int fragment_setting = R.layout.fragment_setting;
    public static final int fragment_table = R.layout.fragment_table;
    public static final int fragmentSearchMenu = R.layout.fragment_search_menu;
    public static final int headerFrame = R.layout.header_frame;
    public static final int item = R.layout.item;
    public static final int linear_item = R.layout.linear_item;
    public static final int linear_row = R.layout.linear_row;
    public static final int linear_summary = R.layout.linear_summary;
    public static final int num_pad_flipper = R.layout.num_pad_flipper;
    public static final int numPadForm = R.layout.num_pad_form;
    /**
     * Besides ABOUT_APP, this is the only upper-case constant; it points at
     * fragment_open_buffet_table_package.
     */
    public static final int OPEN_BUFFET_TABLE_PACKAGE = R.layout.fragment_open_buffet_table_package;
    public static final int order_quantity_item = R.layout.order_quantity_item;
    public static final int orderItem = R.layout.order_item;
    public static final int orderSummaryItem = R.layout.order_summary_item;
    public static final int payment = R.layout.payment;
    public static final int searchResults = R.layout.search_results;
    public static final int summary_item = R.layout.summary_item;
    public static final int summaryRows = R.layout.summary_rows;

    private LayoutIds() {
    }
}
