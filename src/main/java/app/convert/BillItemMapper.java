/*
 * Converts an order-summary package entry into a NetworkPackage through one shared instance,
 * boxing its package and sub-package ids as Long and passing price and quantity through unchanged.
 */
package app.convert;

import app.network4.NetworkPackage;
import app.order.GetOrderSummaryForm;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class BillItemMapper {
  @NotNull
  public static final BillItemMapper INSTANCE;

  private BillItemMapper() {
  }

  @NotNull
  public final NetworkPackage toBillItemVo(@NotNull GetOrderSummaryForm.Package from) {
    Intrinsics.checkNotNullParameter(from, "from");
    return new NetworkPackage(Long.valueOf(from.getPackageId()), Long.valueOf(from.getSubPackageId()), from.getPrice(), from.getQuantity());
  }

  static {
    INSTANCE = new BillItemMapper();
  }
}
