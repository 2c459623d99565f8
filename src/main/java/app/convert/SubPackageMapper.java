/*
 * Converts a network sub-package into a BillPackage. Defaults are -1 for a missing id, an empty
 * name, a quantity of 1 and a price of -1.0.
 */
package app.convert;

import app.bill.BillPackage;
import app.network4.NetworkBillSubPackage;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class SubPackageMapper {
  @NotNull
  public static final SubPackageMapper INSTANCE = new SubPackageMapper();

  private SubPackageMapper() {
  }

  @NotNull
  public final BillPackage toPackage(@NotNull NetworkBillSubPackage from) {
    Intrinsics.checkNotNullParameter(from, "from");
    Long subPackageId = from.getSubPackageId();
    long id = subPackageId != null ? subPackageId : -1L;
    String name = from.getSubPackageName();
    if (name == null) {
      name = "";
    }
    Integer quantity = from.getQuantity();
    Double price = from.getPrice();
    // A missing price becomes -1.0, not 0.0, so an absent price stays distinguishable from a zero
    // price.
    return new BillPackage(id, name, quantity != null ? quantity : 1, price != null ? price : -1.0);
  }
}
