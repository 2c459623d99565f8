/*
 * Converts a possibly null network service charge into OrderSummary.ServiceCharge, using 0.0 when
 * the input is null or for any null field.
 */
package app.convert;

import app.bill.OrderSummary;
import app.network4.NetworkServiceCharge;

public final class ServiceChargeMapper {
    public static final ServiceChargeMapper INSTANCE = new ServiceChargeMapper();

    private ServiceChargeMapper() {}

    public OrderSummary.ServiceCharge map(NetworkServiceCharge networkServiceCharge) {
        Double serviceChargeAmount = networkServiceCharge != null ? networkServiceCharge.getServiceChargeAmount() : null;
        double serviceChargeAmountValue = serviceChargeAmount != null ? serviceChargeAmount.doubleValue() : 0.0;
        Double serviceChargePercent = networkServiceCharge != null ? networkServiceCharge.getServiceChargePercent() : null;
        double serviceChargePercentValue = serviceChargePercent != null ? serviceChargePercent.doubleValue() : 0.0;

        // The constructor takes percent first, then amount, the reverse of the order the values
        // are read above.
        return new OrderSummary.ServiceCharge(serviceChargePercentValue, serviceChargeAmountValue);
    }
}
