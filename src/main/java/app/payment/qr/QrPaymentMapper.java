/*
 * Turns a network QR payment plus an expiry date into a domain QrPayment. map copies the account
 * name as text, parses the price leniently and renders the QR code string into a Bitmap through
 * the injected generator. It then picks the bank type from a numeric code, falling back to KBANK.
 * QrPaymentParams carries both inputs as one value; its equals, hashCode and toString cover both
 * fields, so two params with equal payment and date compare equal.
 */
package app.payment.qr;

import android.graphics.Bitmap;

import app.common.QrCodeGenerator;

import java.util.Date;

import network.NetworkQrPayment;

import kotlin.jvm.internal.Intrinsics;

import payment.QrPayment;

public final class QrPaymentMapper {
    private final QrCodeGenerator qrCodeProvider;

    public QrPaymentMapper(QrCodeGenerator qrCodeProvider) {
        Intrinsics.checkNotNullParameter(qrCodeProvider, "qrCodeProvider");
        this.qrCodeProvider = qrCodeProvider;
    }

    public QrPayment map(QrPaymentMapper.QrPaymentParams from) {
        Intrinsics.checkNotNullParameter(from, "from");
        NetworkQrPayment networkQrPayment = from.getNetworkQrPayment();
        // String.valueOf turns a null account name into the text "null" instead of throwing.
        String accountName = String.valueOf(networkQrPayment.getAccountName());
        // The price is turned into text and parsed back, so a missing or non-numeric value, e.g.
        // "abc", becomes 0.0 instead of failing.
        Double parsedPrice = kotlin.text.StringsKt.toDoubleOrNull(String.valueOf(networkQrPayment.getPrice()));
        double doubleValue = parsedPrice != null ? parsedPrice.doubleValue() : 0.0;
        // mask 6: both size arguments take their defaults
        Bitmap generate = QrCodeGenerator.QrCodeGeneratorDefaults.generate(
                this.qrCodeProvider,
                String.valueOf(networkQrPayment.getQrCode()),
                0,
                0,
                6,
                null);
        Date expireDate = from.getExpireDate();
        QrPayment.BankType type;
        // Codes 12 and 13 map to KBANK and SCB; a null code or any other number, e.g. 7, falls
        // back to KBANK.
        Number bankType = from.getNetworkQrPayment().getBankType();
        QrPayment.BankType mappedType = null;
        {
            if (bankType != null) {
                mappedType = toBankType(bankType.intValue());
            }
        }
        if (mappedType != null) {
            type = mappedType;
        } else {
            type = QrPayment.BankType.KBANK;
        }
        return new QrPayment(accountName, doubleValue, generate, expireDate, type);
    }

    /**
     * Returns null for unknown codes so that map can apply its default bank.
     */
    private final QrPayment.BankType toBankType(int $this$toBankType) {
        switch ($this$toBankType) {
            case 12:
                return QrPayment.BankType.KBANK;
            case 13:
                return QrPayment.BankType.SCB;
            default:
                return null;
        }
    }

    public static final class QrPaymentParams {
        private final NetworkQrPayment networkQrPayment;
        private final Date expireDate;

        public QrPaymentParams(NetworkQrPayment networkQrPayment, Date expireDate) {
            Intrinsics.checkNotNullParameter(networkQrPayment, "networkQrPayment");
            Intrinsics.checkNotNullParameter(expireDate, "expireDate");
            this.networkQrPayment = networkQrPayment;
            this.expireDate = expireDate;
        }

        public final Date getExpireDate() {
            return expireDate;
        }

        public final NetworkQrPayment getNetworkQrPayment() {
            return networkQrPayment;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof QrPaymentParams))
                return false;

            if (!Intrinsics.areEqual(networkQrPayment, ((QrPaymentParams) other).networkQrPayment)) {
                return false;
            }
            QrPaymentParams qrPaymentParams = (QrPaymentParams) other;
            return Intrinsics.areEqual(expireDate, qrPaymentParams.expireDate);
        }

        @Override
        public int hashCode() {
            // Hash is 31 times the payment's hash plus the date's hash, built from the same two
            // fields equals compares.
            int hashCode = networkQrPayment.hashCode();
            int hashCode1 = expireDate.hashCode();
            return hashCode * 31 + hashCode1;
        }

        @Override
        public String toString() {
            return "Params(networkQrPayment=" + networkQrPayment + ", expireDate=" + expireDate + ")";
        }
    }
}
