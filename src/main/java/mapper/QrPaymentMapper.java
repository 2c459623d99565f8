/*
 * Builds a QrPayment from the QR detail carried in a network bill request. Params bundles that
 * detail with a QR code generator and a clock. toPaymentModel reads the detail, normalises the
 * account name and amount, has the generator render the QR text, and maps the payment bank through
 * the ordinal table in WhenMappings. The mapper keeps no state, so one shared INSTANCE serves
 * every call.
 */
package mapper;

import app.common.LocalClock;
import app.common.QrCodeGenerator;
import app.config.PaymentBank;
import app.order.types.NetworkMqttBillRequest;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import payment.QrPayment;

public final class QrPaymentMapper {
    public static final QrPaymentMapper INSTANCE = new QrPaymentMapper();

    private QrPaymentMapper() {
    }

    public final QrPayment toPaymentModel(Params from) {
        Double doubleOrNull;
        Date expiredAt;
        Intrinsics.checkNotNullParameter(from, "from");
        NetworkMqttBillRequest.NetworkQrPaymentDetail networkQrPayment = from.getNetworkQrPayment();
        // String.valueOf does not return null, so a missing account name becomes the text "null"
        // instead of failing.
        String valueOf = String.valueOf(networkQrPayment.getAccountName());
        // The amount goes through text so that any value type parses the same way: "150.50" yields
        // 150.5, while text that isn't a number, such as "null", yields null and then 0.0 on the
        // next line.
        doubleOrNull = StringsKt.toDoubleOrNull(String.valueOf(networkQrPayment.getAmount()));
        double doubleValue = doubleOrNull != null ? doubleOrNull.doubleValue() : 0.0d;
        // Missing expiry falls back to the current time
        return new QrPayment(valueOf, doubleValue,
                QrCodeGenerator.QrCodeGeneratorDefaults.generate(from.getQrCodeProvider(), String.valueOf(networkQrPayment.getQrText()), 0, 0, 6, null),
                (expiredAt = from.getNetworkQrPayment().getExpiredAt()) == null ? new Date() : expiredAt,
                mapPaymentType(from.getNetworkQrPayment().getPaymentType()));
    }

    /**
     * Only SCB maps to SCB; KBank, a null bank and any other PaymentBank constant all map to
     * KBANK.
     */
    private final QrPayment.BankType mapPaymentType(PaymentBank paymentBank) {
        // A null bank takes -1 so that ordinal() is never called on it, and ordinals absent from
        // the table read 0. For example, SCB gives 2 and returns SCB, while KBank gives 1 and null
        // gives -1, and both of those return KBANK.
        int i = paymentBank == null ? -1 : WhenMappings.$EnumSwitchMapping$0[paymentBank.ordinal()];
        return i != 1 ? i != 2 ? QrPayment.BankType.KBANK : QrPayment.BankType.SCB : QrPayment.BankType.KBANK;
    }

    /**
     * Immutable holder for the three inputs of toPaymentModel; the constructor requires all three
     * to be non-null.
     */
    public static final class Params {
        private final NetworkMqttBillRequest.NetworkQrPaymentDetail networkQrPayment;
        private final QrCodeGenerator qrCodeProvider;
        private final LocalClock timeProvider;

        public Params(NetworkMqttBillRequest.NetworkQrPaymentDetail networkQrPayment, QrCodeGenerator qrCodeProvider, LocalClock timeProvider) {
            Intrinsics.checkNotNullParameter(networkQrPayment, "networkQrPayment");
            Intrinsics.checkNotNullParameter(qrCodeProvider, "qrCodeProvider");
            Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
            this.networkQrPayment = networkQrPayment;
            this.qrCodeProvider = qrCodeProvider;
            this.timeProvider = timeProvider;
        }

        public final NetworkMqttBillRequest.NetworkQrPaymentDetail getNetworkQrPayment() {
            return this.networkQrPayment;
        }

        public final QrCodeGenerator getQrCodeProvider() {
            return this.qrCodeProvider;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params params = (Params) obj;
            return Intrinsics.areEqual(this.networkQrPayment, params.networkQrPayment) && Intrinsics.areEqual(this.qrCodeProvider, params.qrCodeProvider) && Intrinsics.areEqual(this.timeProvider, params.timeProvider);
        }

        /**
         * Combines the hashes as ((detail * 31) + generator) * 31 + clock, over the same three
         * fields that equals compares.
         */
        public final int hashCode() {
            return this.timeProvider.hashCode() + ((this.qrCodeProvider.hashCode() + (this.networkQrPayment.hashCode() * 31)) * 31);
        }

        public final String toString() {
            return "Params(networkQrPayment=" + this.networkQrPayment + ", qrCodeProvider=" + this.qrCodeProvider + ", timeProvider=" + this.timeProvider + ")";
        }
    }

    /**
     * Maps PaymentBank ordinals to the case numbers read by mapPaymentType: 1 for KBank, 2 for SCB
     * and 0 for any other constant.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] mapping = new int[PaymentBank.values().length];
            // Each lookup is guarded separately, so the table still builds if a constant is absent
            // from the PaymentBank loaded at runtime; that constant's slot then stays 0.
            try {
                mapping[PaymentBank.KBank.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapping[PaymentBank.SCB.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
            }
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
