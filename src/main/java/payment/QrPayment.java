package payment;

import android.graphics.Bitmap;

import java.util.Date;

/**
 * A QR payment request as the payment screen shows it: the receiving account's name (the payment
 * reference), the amount, the QR image to scan, when the QR expires and the bank that issued it.
 */
public class QrPayment {
    public enum BankType {
        KBANK,
        SCB
    }

    private final String reference;
    private final double amount;
    private final Bitmap bitmap;
    private final Date expiry;
    private final BankType provider;

    public QrPayment(String reference, double amount, Bitmap bitmap, Date expiry, BankType provider) {
        this.reference = reference;
        this.amount = amount;
        this.bitmap = bitmap;
        this.expiry = expiry;
        this.provider = provider;
    }

    public final String getReference() {
        return reference;
    }

    public final double getAmount() {
        return amount;
    }

    public final Bitmap getBitmap() {
        return bitmap;
    }

    public final Date getExpiry() {
        return expiry;
    }

    public final BankType getProvider() {
        return provider;
    }
}
