/*
 * Builds the list of choices a customer can add to the cart from a branch's service packages. Each
 * package becomes a CartItem.Package showing its highest sub-package price (formatted without
 * currency), the branch currency and the buffet time. The list always ends with the single
 * CartItem.ALaCarte entry, so even an empty package list yields one item.
 */
package app.mapper2;

import app.branch.Branch;
import app.branch.BuffetSetting;
import app.packages3.ServicePackage;
import app.packages3.SubPackage;
import app.ui.CartItem;
import app.util.CurrencyFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class PackageListMapper {
    public static final PackageListMapper INSTANCE = new PackageListMapper();

    /**
     * Input for toPackageList. branch and packages are required non-null and compared by value.
     */
    public static final class PackageListParams {
        private final Branch branch;
        private final List<ServicePackage> packages;

        public PackageListParams(Branch branch, List<ServicePackage> packages) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(branch, "branch");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(packages, "packages");
            this.branch = branch;
            this.packages = packages;
        }

        public final Branch getBranch() {
            return this.branch;
        }

        public final List<ServicePackage> getPackages() {
            return this.packages;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PackageListParams)) {
                return false;
            }
            PackageListParams packageListParams = (PackageListParams) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.branch, packageListParams.branch)) {
                return false;
            }
            return kotlin.jvm.internal.Intrinsics.areEqual(this.packages, packageListParams.packages);
        }

        public int hashCode() {
            return (this.branch.hashCode() * 31) + this.packages.hashCode();
        }

        public String toString() {
            return "Params(branch=" + this.branch + ", packages=" + this.packages + ')';
        }
    }

    private PackageListMapper() {
    }

    /**
     * Returns a mutable list of the packages in their given order, followed by ALaCarte.
     */
    public static List<CartItem> toPackageList(PackageListParams from) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
        Branch branch = from.getBranch();
        List<ServicePackage> packages = from.getPackages();
        ArrayList arrayList = new ArrayList();
        for (ServicePackage servicePackage : packages) {
            // Highest sub-package price, or 0 when the package has none.
            double d;
            // Example: sub-package prices 199.0, 299.0 and 249.0 give 299.0. The first price seeds
            // the maximum before the rest are compared.
            if (!servicePackage.getSubPackages().isEmpty()) {
                Iterator<SubPackage> it = servicePackage.getSubPackages().iterator();
                if (!it.hasNext()) {
                    throw new NoSuchElementException();
                }
                d = it.next().getSubPackagePrice();
                while (it.hasNext()) {
                    d = Math.max(d, it.next().getSubPackagePrice());
                }
            } else {
                d = 0.0d;
            }
            BuffetSetting buffetSetting;
            // Buffet time is read from the branch's buffet setting and converted to text with
            // String.valueOf. Every package in the list gets the same branch currency and buffet
            // time.
            arrayList.add(new CartItem.Package(servicePackage.getPackageId(), servicePackage.getPackageName(), servicePackage.getDescription(), CurrencyFormatter.INSTANCE.formatPrice(d), branch.getCurrency(), String.valueOf((buffetSetting = branch.getBuffetSetting()) != null ? Integer.valueOf(buffetSetting.getBuffetTime()) : null)));
        }
        // Appended after all packages, so the à la carte choice is always last.
        arrayList.add(CartItem.ALaCarte.INSTANCE);
        return arrayList;
    }
}
