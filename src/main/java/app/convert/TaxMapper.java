/*
 * Converts a possibly null network tax into OrderSummary.Tax, using "" for the name and 0.0 for
 * percent and amount when the tax or that field is null.
 */
package app.convert;

import app.bill.OrderSummary;
import app.network4.NetworkTax;

public final class TaxMapper {
    public static final TaxMapper INSTANCE = new TaxMapper();

    private TaxMapper() {}

    public OrderSummary.Tax map(NetworkTax networkTax) {
        String taxName = networkTax != null ? networkTax.getTaxName() : null;
        String taxNameValue = taxName != null ? taxName : "";
        Double taxPercent = networkTax != null ? networkTax.getTaxPercent() : null;
        double taxPercentValue = taxPercent != null ? taxPercent.doubleValue() : 0.0;
        Double taxAmount = networkTax != null ? networkTax.getTaxAmount() : null;
        double taxAmountValue = taxAmount != null ? taxAmount.doubleValue() : 0.0;

        // e.g. a null tax yields Tax("", 0.0, 0.0).
        return new OrderSummary.Tax(taxNameValue, taxPercentValue, taxAmountValue);
    }
}
