/*
 * Builds an OrderSummary from a network order summary. Item count, subtotal and total come from
 * the nested bill summary. Tax and service charge go to TaxMapper and ServiceChargeMapper, and
 * both of those accept null input.
 */
package app.convert;

import app.bill.OrderSummary;
import app.network4.NetworkBillSummary;
import app.network4.NetworkOrderSummary;

public final class NetworkBillSummaryMapper {
    public static final NetworkBillSummaryMapper INSTANCE = new NetworkBillSummaryMapper();

    private NetworkBillSummaryMapper() {}

    public OrderSummary map(NetworkOrderSummary from) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
        // The nested summary may be null, in which case the count is 0 and both amounts are 0.0,
        // the same result as a null single field; it is fetched again for each field rather than
        // kept.
        NetworkBillSummary billSummary = from.getNetworkBillSummary();
        Integer totalItem = billSummary != null ? billSummary.getTotalItem() : null;
        int totalItemValue = totalItem != null ? totalItem.intValue() : 0;

        NetworkBillSummary billSummary1 = from.getNetworkBillSummary();
        Double subTotalAmount = billSummary1 != null ? billSummary1.getSubTotalAmount() : null;
        double subTotalAmountValue = subTotalAmount != null ? subTotalAmount.doubleValue() : 0.0;

        NetworkBillSummary billSummary2 = from.getNetworkBillSummary();
        Double totalAmount = billSummary2 != null ? billSummary2.getTotalAmount() : null;
        double totalAmountValue = totalAmount != null ? totalAmount.doubleValue() : 0.0;

        OrderSummary.Tax tax = TaxMapper.INSTANCE.map(from.getNetworkTax());
        OrderSummary.ServiceCharge serviceCharge = ServiceChargeMapper.INSTANCE
            .map(from.getNetworkServiceCharge());

        return new OrderSummary(totalItemValue, subTotalAmountValue, totalAmountValue, tax, serviceCharge);
    }
}
