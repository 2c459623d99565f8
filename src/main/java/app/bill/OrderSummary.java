/*
 * Holds the computed totals of an order: item count, subtotal, grand total, one Tax and one
 * ServiceCharge, the last two being nested value classes. All three classes compare by value
 * across every field, using Double.compare for amounts, so NaN matches NaN and 0.0 differs from
 * -0.0. The fields are not final, but only the constructors assign them, so an instance keeps the
 * values it was built with. Nothing here derives one amount from another; the caller supplies
 * totals already computed.
 */
package app.bill;

import kotlin.jvm.internal.Intrinsics;

public final class OrderSummary {
    private int totalItem;
    private double subTotalAmount;
    private double totalAmount;
    private Tax tax;
    private ServiceCharge serviceCharge;
    public OrderSummary(int totalItem, double subTotalAmount, double totalAmount, Tax tax, ServiceCharge serviceCharge) {
        // Tax and service charge must be non-null, because hashCode calls tax.hashCode() and
        // serviceCharge.hashCode() without a guard.
        Intrinsics.checkNotNullParameter(tax, "tax");
        Intrinsics.checkNotNullParameter(serviceCharge, "serviceCharge");
        this.totalItem = totalItem;
        this.subTotalAmount = subTotalAmount;
        this.totalAmount = totalAmount;
        this.tax = tax;
        this.serviceCharge = serviceCharge;
    }

    public final ServiceCharge getServiceCharge() {
        return serviceCharge;
    }

    public final double getSubTotalAmount() {
        return subTotalAmount;
    }

    public final Tax getTax() {
        return tax;
    }

    public final double getTotalAmount() {
        return totalAmount;
    }

    public final int getTotalItem() {
        return totalItem;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderSummary)) {
            return false;
        }
        OrderSummary other = (OrderSummary) obj;
        if (totalItem != other.totalItem) {
            return false;
        }
        // Double.compare rather than == keeps equals consistent with Double.hashCode. With ==, two
        // NaN totals would be unequal yet hash alike, and 0.0 and -0.0 would be equal yet hash
        // differently.
        if (Double.compare(subTotalAmount, other.subTotalAmount) != 0) {
            return false;
        }
        if (Double.compare(totalAmount, other.totalAmount) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(tax, other.tax)) {
            return false;
        }
        if (!Intrinsics.areEqual(serviceCharge, other.serviceCharge)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Each step multiplies the running hash by 31 and adds the next field's hash, in the same
        // field order that equals checks.
        return ((((Integer.hashCode(totalItem) * 31 + Double.hashCode(subTotalAmount)) * 31 + Double.hashCode(totalAmount)) * 31 + tax.hashCode()) * 31) + serviceCharge.hashCode();
    }

    public String toString() {
        return "OrderSummary(totalItem=" + totalItem + ", subTotalAmount=" + subTotalAmount + ", totalAmount=" + totalAmount + ", tax=" + tax + ", serviceCharge=" + serviceCharge + ")";
    }

    /**
     * Pairs a percentage with its resulting amount. Both numbers are stored as given, and nothing
     * checks that the amount matches the percentage.
     */
    public static final class ServiceCharge {
        private double serviceChargePercent;
        private double serviceChargeAmount;
        public ServiceCharge(double serviceChargePercent, double serviceChargeAmount) {
            this.serviceChargePercent = serviceChargePercent;
            this.serviceChargeAmount = serviceChargeAmount;
        }

        public final double getServiceChargeAmount() {
            return serviceChargeAmount;
        }

        public final double getServiceChargePercent() {
            return serviceChargePercent;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ServiceCharge)) {
                return false;
            }
            ServiceCharge other = (ServiceCharge) obj;
            if (Double.compare(serviceChargePercent, other.serviceChargePercent) != 0) {
                return false;
            }
            return Double.compare(serviceChargeAmount, other.serviceChargeAmount) == 0;
        }

        public int hashCode() {
            return (Double.hashCode(serviceChargePercent) * 31) + Double.hashCode(serviceChargeAmount);
        }

        public String toString() {
            return "ServiceCharge(serviceChargePercent=" + serviceChargePercent + ", serviceChargeAmount=" + serviceChargeAmount + ")";
        }
    }

    /**
     * Names a tax together with its rate and amount. The name must not be null, and two taxes with
     * the same numbers but different names are unequal.
     */
    public static final class Tax {
        private String taxName;
        private double taxPercent;
        private double taxAmount;
        public Tax(String taxName, double taxPercent, double taxAmount) {
            Intrinsics.checkNotNullParameter(taxName, "taxName");
            this.taxName = taxName;
            this.taxPercent = taxPercent;
            this.taxAmount = taxAmount;
        }

        public final double getTaxAmount() {
            return taxAmount;
        }

        public final String getTaxName() {
            return taxName;
        }

        public final double getTaxPercent() {
            return taxPercent;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Tax)) {
                return false;
            }
            Tax other = (Tax) obj;
            if (!Intrinsics.areEqual(taxName, other.taxName)) {
                return false;
            }
            // Percent and amount must match exactly. 7.0 and 7.0000001 are different doubles, so a
            // rounding difference makes two otherwise identical taxes unequal.
            if (Double.compare(taxPercent, other.taxPercent) != 0) {
                return false;
            }
            return Double.compare(taxAmount, other.taxAmount) == 0;
        }

        public int hashCode() {
            return ((((taxName.hashCode() * 31) + Double.hashCode(taxPercent)) * 31) + Double.hashCode(taxAmount));
        }

        public String toString() {
            return "Tax(taxName=" + taxName + ", taxPercent=" + taxPercent + ", taxAmount=" + taxAmount + ")";
        }
    }
}
