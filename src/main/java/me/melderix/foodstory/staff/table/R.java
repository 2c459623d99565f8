package me.melderix.foodstory.staff.table;

/**
 * The R values the table module names (the send-order screen and the buffet steps). The values
 * are the app's R values. The send-order screen checks the current destination against
 * id.nav_host_fragment before it navigates, so that id is the send-order destination.
 */
public final class R {
    public static final class id {
        public static final int nav_host_fragment = me.melderix.foodstory.staff.R.id.sendOrderFragment;

        private id() {
        }
    }

    public static final class layout {
        public static final int fragment_send_order = me.melderix.foodstory.staff.R.layout.fragment_send_order;
        public static final int fragment_open_buffet_table_a_la_carte = me.melderix.foodstory.staff.R.layout.fragment_open_buffet_table_a_la_carte;
        public static final int fragment_open_buffet_table_sub_package = me.melderix.foodstory.staff.R.layout.fragment_open_buffet_table_sub_package;

        private layout() {
        }
    }

    public static final class string {
        public static final int send_order_title_format = me.melderix.foodstory.staff.R.string.send_order_title_format;
        public static final int send_order_success_alert = me.melderix.foodstory.staff.R.string.send_order_success_alert;
        public static final int dialog_error_not_response_title = me.melderix.foodstory.staff.R.string.dialog_error_not_response_title;
        public static final int dialog_error_open_drawer_title = me.melderix.foodstory.staff.R.string.dialog_error_open_drawer_title;
        public static final int table_number = me.melderix.foodstory.staff.R.string.table_number;
        public static final int show_summary = me.melderix.foodstory.staff.R.string.show_summary;
        public static final int hide_summary = me.melderix.foodstory.staff.R.string.hide_summary;

        private string() {
        }
    }

    public static final class drawable {
        public static final int ic_send_order_success = me.melderix.foodstory.staff.R.drawable.ic_send_order_success;
        public static final int bg_send_order_success = me.melderix.foodstory.staff.R.drawable.bg_send_order_success;
        public static final int ic_expand = me.melderix.foodstory.staff.R.drawable.ic_expand;
        public static final int ic_collapse = me.melderix.foodstory.staff.R.drawable.ic_collapse;

        private drawable() {
        }
    }

    private R() {
    }
}
