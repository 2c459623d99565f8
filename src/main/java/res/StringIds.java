/*
 * Int constants copied from the app's R string ids, one per string, with no logic and a private
 * constructor that blocks instances; code names a string through these fields instead of through
 * R.
 */
package res;

import me.melderix.foodstory.staff.R;

/**
 * Strings named through res.StringIds. The values are the app's R values.
 */
public final class StringIds {
    /**
     * Three styles are mixed: order_summary_format keeps its R name, TIME_LABEL is upper case, and
     * the rest are camel case of their R names, such as billTotalFormat for bill_total_format.
     */
    public static final int billTotalFormat = R.string.bill_total_format;
    public static final int customerNameFormat = R.string.customer_name_format;
    public static final int defaultTotal = R.string.default_total;
    public static final int detailFormat = R.string.detail_format;
    public static final int emptyResultsFormat = R.string.empty_results_format;
    public static final int openTableLabel = R.string.open_table_label;
    public static final int openTableText = R.string.open_table_text;
    public static final int order_summary_format = R.string.order_summary_format;
    public static final int orderQuantity = R.string.order_quantity;
    public static final int orderStatusText = R.string.order_status_text;
    public static final int priceFormat = R.string.price_format;
    public static final int remark = R.string.remark;
    public static final int serveOrderTotalFormat = R.string.serve_order_total_format;
    public static final int serviceChargePercent = R.string.service_charge_percent;
    public static final int subtotalFormat = R.string.subtotal_format;
    public static final int TIME_LABEL = R.string.time_label;
    public static final int totalQuantity = R.string.total_quantity;
    public static final int vatLabel = R.string.vat_label;
    public static final int waitingOrderTotalFormat = R.string.waiting_order_total_format;

    private StringIds() {
    }
}
