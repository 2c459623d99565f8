/*
 * Immutable request body asking for the order summary of one branch. The branch is given both by
 * numeric id and by UUID string, along with a required list of Menu lines and an optional list of
 * Package lines. The nested Menu and Package classes are value types whose equals and hashCode
 * compare every field. The outer equals and hashCode compare the lists element by element through
 * them, so two forms are equal only when every line matches in the same order. Only packages may
 * be null.
 */
package app.order;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GetOrderSummaryForm {

    private final long branchId;

    private final String branchUUID;

    /**
     * Required and checked non-null; element order matters for both equals and hashCode.
     */
    private final List<GetOrderSummaryForm.Menu> menus;

    /**
     * May be null. A null list hashes as 0 and equals only another null, so null and an empty list
     * are not equal.
     */
    private final List<GetOrderSummaryForm.Package> packages;

    public GetOrderSummaryForm(long branchId,

        String branchUUID,

        List<GetOrderSummaryForm.Menu> menus,

   List<GetOrderSummaryForm.Package> packages) {

        // Only branchUUID and menus are checked, leaving packages nullable. Both lists are stored
        // by reference as given, so later changes to them change equals and hashCode.
        Intrinsics.checkNotNullParameter(branchUUID, "branchUUID");

        Intrinsics.checkNotNullParameter(menus, "menus");

        this.branchId = branchId;

        this.branchUUID = branchUUID;

        this.menus = menus;

        this.packages = packages;
    }

    public final long getBranchId() {
        return this.branchId;
    }

    public final String getBranchUUID() {
        return this.branchUUID;
    }

    public final List<GetOrderSummaryForm.Menu> getMenus() {
        return this.menus;
    }

    public final List<GetOrderSummaryForm.Package> getPackages() {
        return this.packages;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GetOrderSummaryForm)) {
            return false;
        } else {
            GetOrderSummaryForm form = (GetOrderSummaryForm)other;
            // List comparison below goes through List.equals, which calls Menu.equals or
            // Package.equals on each element pair in order.
            if (this.branchId != form.branchId) {
                return false;
            } else if (!Intrinsics.areEqual(this.branchUUID, form.branchUUID)) {
                return false;
            } else if (!Intrinsics.areEqual(this.menus, form.menus)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.packages, form.packages);
            }
        }
    }

    public int hashCode() {
        // menus.hashCode is List.hashCode, which combines each Menu.hashCode in list order.
        int result = ((Long.hashCode(this.branchId) * 31 + this.branchUUID.hashCode()) * 31
            + this.menus.hashCode()) * 31;
        int packagesHash;
        List<GetOrderSummaryForm.Package> packages = this.packages;
        if (packages == null) {
            packagesHash = 0;
        } else {
            packagesHash = packages.hashCode();
        }
        return result + packagesHash;
    }

    public String toString() {
        // Lists print through their element toString, for example menus=[Menu(menuId=1, ...)].
        return "GetOrderSummaryForm(branchId=" + this.branchId + ", branchUUID=" + this.branchUUID
            + ", menus=" + this.menus + ", packages=" + this.packages + ")";
    }

    /**
     * One menu line of the summary. discountBy and orderId must be non-null; every other field is
     * a primitive.
     */
    public static final class Menu {

        /** Menu id. */
        private final long menuId;

        /** Menu group id. */
        private final long menuGroupId;

        /** is non vat or not */
        private final boolean isNonVat;

        /** Menu price with selected option */
        private final double priceWithOption;

        private final String discountBy;

        /** void menu flag */
        private final boolean voidFlag;

        /** Menu quantity */
        private final int quantity;

        /** Menu sequence */
        private final int sequence;

        private final String orderId;

        public Menu(long menuId,

            long menuGroupId,

            boolean isNonVat,

            double priceWithOption,

            String discountBy,

            boolean voidFlag,

            int quantity,

            int sequence,

            String orderId) {

            // Only the two String fields can be null-checked; the numeric and boolean fields are
            // primitives.
            Intrinsics.checkNotNullParameter(discountBy, "discountBy");

            Intrinsics.checkNotNullParameter(orderId, "orderId");

            this.menuId = menuId;

            this.menuGroupId = menuGroupId;

            this.isNonVat = isNonVat;

            this.priceWithOption = priceWithOption;

            this.discountBy = discountBy;

            this.voidFlag = voidFlag;

            this.quantity = quantity;

            this.sequence = sequence;

            this.orderId = orderId;
        }

        // Uses voidFlag = false where its bit is set in mask.
        public Menu(long menuId, long menuGroupId, boolean isNonVat, double priceWithOption,
            String discountBy, boolean voidFlag, int quantity, int sequence, String orderId, int mask,
            DefaultConstructorMarker marker) {

            // voidFlag is the sixth parameter, so its bit is 1 << 5 = 32. A mask containing 32
            // forces false even if true was passed; any mask without bit 32 keeps the given value.
            this(menuId, menuGroupId, isNonVat, priceWithOption, discountBy, (mask & 32) != 0 ? false : voidFlag, quantity, sequence, orderId);
        }

        public final String getDiscountBy() {
            return this.discountBy;
        }

        public final long getMenuGroupId() {
            return this.menuGroupId;
        }

        public final long getMenuId() {
            return this.menuId;
        }

        public final String getOrderId() {
            return this.orderId;
        }

        public final double getPriceWithOption() {
            return this.priceWithOption;
        }

        public final int getQuantity() {
            return this.quantity;
        }

        public final int getSequence() {
            return this.sequence;
        }

        public final boolean getVoidFlag() {
            return this.voidFlag;
        }

        public final boolean isNonVat() {
            return this.isNonVat;
        }

        /**
         * Checks all nine fields in declaration order.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof GetOrderSummaryForm.Menu)) {
                return false;
            } else {
                GetOrderSummaryForm.Menu menu = (GetOrderSummaryForm.Menu)other;
                if (this.menuId != menu.menuId) {
                    return false;
                } else if (this.menuGroupId != menu.menuGroupId) {
                    return false;
                } else if (this.isNonVat != menu.isNonVat) {
                    return false;
                } else if (Double.compare(this.priceWithOption, menu.priceWithOption) != 0) {
                    return false;
                } else if (!Intrinsics.areEqual(this.discountBy, menu.discountBy)) {
                    return false;
                } else if (this.voidFlag != menu.voidFlag) {
                    return false;
                } else if (this.quantity != menu.quantity) {
                    return false;
                } else if (this.sequence != menu.sequence) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.orderId, menu.orderId);
                }
            }
        }

        public int hashCode() {
            // Booleans add 1 or 0. For example, menuId 1 and menuGroupId 2 give (1*31+2)*31 = 1023
            // before isNonVat is added.
            int hash = Long.hashCode(this.menuId);
            int result = (hash * 31 + Long.hashCode(this.menuGroupId)) * 31;
            int nonVatHash = this.isNonVat ? 1 : 0;
            result = (result + nonVatHash) * 31 + Double.hashCode(this.priceWithOption);
            hash = this.discountBy.hashCode();
            result = (result * 31 + hash) * 31;
            int voidFlagHash = this.voidFlag ? 1 : 0;
            hash = Integer.hashCode(this.quantity);
            return (((result + voidFlagHash) * 31 + hash) * 31 + Integer.hashCode(this.sequence)) * 31 + this.orderId.hashCode();
        }

        public String toString() {
            // Prints all nine fields; the outer form's toString embeds this output inside its
            // menus list.
            return "Menu(menuId=" + this.menuId + ", menuGroupId=" + this.menuGroupId + ", isNonVat=" + this.isNonVat
                + ", priceWithOption=" + this.priceWithOption + ", discountBy=" + this.discountBy +
                    ", voidFlag=" + this.voidFlag + ", quantity=" + this.quantity + ", sequence=" + this.sequence + ", orderId=" + this.orderId + ")";
        }
    }

    /**
     * One package line made of four primitives, so it needs no null checks and has no mask
     * constructor.
     */
    public static final class Package {

        private final long packageId;

        private final long subPackageId;

        /** Package price */
        private final double price;

        /** Package quantity */
        private final int quantity;

        public Package(long packageId, long subPackageId, double price, int quantity) {

            this.packageId = packageId;

            this.subPackageId = subPackageId;

            this.price = price;

            this.quantity = quantity;
        }

        public final long getPackageId() {
            return this.packageId;
        }

        public final double getPrice() {
            return this.price;
        }

        public final int getQuantity() {
            return this.quantity;
        }

        public final long getSubPackageId() {
            return this.subPackageId;
        }

        /**
         * priceWithOption and price both use Double.compare, keeping equals in step with
         * Double.hashCode.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof GetOrderSummaryForm.Package)) {
                return false;

            } else {
                GetOrderSummaryForm.Package pkg = (GetOrderSummaryForm.Package)other;
                if (this.packageId != pkg.packageId) {
                    return false;
                } else if (this.subPackageId != pkg.subPackageId) {
                    return false;
                } else if (Double.compare(this.price, pkg.price) != 0) {
                    return false;

                } else {
                    return this.quantity == pkg.quantity;
                }
            }
        }

        public int hashCode() {
            // Example: packageId 1, subPackageId 0, price 0.0 and quantity 2 give
            // ((1*31+0)*31+0)*31+2 = 29793, since Double.hashCode(0.0) is 0.
            return
                    ((Long.hashCode(this.packageId) * 31 + Long.hashCode(this.subPackageId)) * 31
                            + Double.hashCode(this.price)) * 31 + Integer.hashCode(this.quantity);
        }

        /**
         * Prints all four fields in declaration order.
         */
        public String toString() {
            return "Package(packageId=" + this.packageId + ", subPackageId=" + this.subPackageId
                + ", price=" + this.price + ", quantity=" + this.quantity + ")";
        }
    }
}
