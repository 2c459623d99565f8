/*
 * Turns one SubPackage plus a currency into the UiSubPackage the screen shows. toSubPackage copies
 * the id and name, formats the price with CurrencyFormatter.formatPrice (which takes no currency),
 * and passes the currency separately. The fourth value is always the text "0".
 */
package app.mapper2;

import app.packages3.SubPackage;
import app.ui.UiSubPackage;
import app.util.CurrencyFormatter;

public final class SubPackageMapper {
    public static final SubPackageMapper INSTANCE = new SubPackageMapper();

    /**
     * Input for toSubPackage. Both fields are required non-null, and equals and hashCode cover
     * both.
     */
    public static final class SubPackageParams {
        private final String currency;
        private final SubPackage subPackage;

        public SubPackageParams(String currency, SubPackage subPackage) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currency, "currency");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subPackage, "subPackage");
            this.currency = currency;
            this.subPackage = subPackage;
        }

        public final String getCurrency() {
            return this.currency;
        }

        public final SubPackage getSubPackage() {
            return this.subPackage;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SubPackageParams)) {
                return false;
            }
            SubPackageParams subPackageParams = (SubPackageParams) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.currency, subPackageParams.currency)) {
                return false;
            }
            return kotlin.jvm.internal.Intrinsics.areEqual(this.subPackage, subPackageParams.subPackage);
        }

        public int hashCode() {
            // The hash combines currency and sub-package with the multiply-by-31 scheme.
            return (this.currency.hashCode() * 31) + this.subPackage.hashCode();
        }

        public String toString() {
            return "Params(currency=" + this.currency + ", subPackage=" + this.subPackage + ')';
        }
    }

    private SubPackageMapper() {
    }

    /**
     * Throws for a null params object. Otherwise it maps field by field with no branching.
     */
    public static UiSubPackage toSubPackage(SubPackageParams from) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
        String currency = from.getCurrency();
        SubPackage subPackage = from.getSubPackage();
        return new UiSubPackage(subPackage.getSubPackageId(), subPackage.getSubPackageName(), CurrencyFormatter.INSTANCE.formatPrice(subPackage.getSubPackagePrice()), "0", currency);
    }
}
