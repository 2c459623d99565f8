package payment;

import android.graphics.Bitmap;

import java.util.Date;

/**
 * The name the MQTT bill-request mapper (mapper.QrPaymentMapper) gives the QR payment it builds.
 */
public final class PaymentModel extends QrPayment {
    public PaymentModel(String accountName, double amount, Bitmap qrImage, Date expiredAt, BankType bankType) {
        super(accountName, amount, qrImage, expiredAt, bankType);
    }
}
