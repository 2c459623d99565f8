/*
 * Builds an order-summary package entry from a bill package and the id of the package it belongs
 * to, bundled in PackageParams. The result has the same GetOrderSummaryForm.Package type that
 * BillItemMapper converts into a NetworkPackage. Construction goes through one shared instance.
 */
package app.convert;

import app.bill.BillPackage;
import app.order.GetOrderSummaryForm;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BillPackageMapper {
  @NotNull
  public static final BillPackageMapper INSTANCE;

  private BillPackageMapper() {
  }

  /**
   * The outer package id comes from the params. The bill package's own id fills the second slot,
   * followed by its price and quantity.
   */
  @NotNull
  public final GetOrderSummaryForm.Package toBillItem(@NotNull PackageParams from) {
    Intrinsics.checkNotNullParameter(from, "from");
    long packageId = from.getPackageId();
    BillPackage billPackage = from.getBillPackage();
    return new GetOrderSummaryForm.Package(packageId, billPackage.getId(), billPackage.getPrice(), billPackage.getQuantity());
  }

  static {
    INSTANCE = new BillPackageMapper();
  }

  /**
   * Immutable pair of a primitive package id and a bill package. Only the bill package is
   * null-checked, because a long cannot be null.
   */
  public static final class PackageParams {
    private final long packageId;
    @NotNull
    private final BillPackage billPackage;

    public PackageParams(long packageId, @NotNull BillPackage billPackage) {
      Intrinsics.checkNotNullParameter(billPackage, "billPackage");
      this.packageId = packageId;
      this.billPackage = billPackage;
    }

    public final long getPackageId() {
      return this.packageId;
    }

    @NotNull
    public final BillPackage getBillPackage() {
      return this.billPackage;
    }

    @NotNull
    public String toString() {
      return "Params(packageId=" + this.packageId + ", billPackage=" + this.billPackage + ')';
    }

    public int hashCode() {
      // Hashes the long through Long.hashCode, which matches the primitive comparison in equals.
      return (Long.hashCode(this.packageId) * 31 + this.billPackage.hashCode());
    }

    public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PackageParams)) {
         return false;
      } else {
         PackageParams params = (PackageParams)other;
         if (this.packageId != params.packageId) {
            return false;
         } else {
            return Intrinsics.areEqual(this.billPackage, params.billPackage);
         }
      }
   }
  }
}
