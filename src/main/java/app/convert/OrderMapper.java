/*
 * Converts an order-summary menu entry into a NetworkMenu. Its quantity, sequence and order id are
 * wrapped into a single order-menu entry through OrderMenuMapper.
 */
package app.convert;

import app.network4.NetworkMenu;
import app.order.GetOrderSummaryForm;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class OrderMapper {
  @NotNull
  public static final OrderMapper INSTANCE;

  private OrderMapper() {
  }

  @NotNull
  public final NetworkMenu toOrder(@NotNull GetOrderSummaryForm.Menu from) {
    Intrinsics.checkNotNullParameter(from, "from");
    // The quantity is passed twice, once for the menu and once inside its nested order-menu entry.
    return new NetworkMenu(from.getMenuId(), from.getMenuGroupId(), from.isNonVat(), from.getPriceWithOption(), from.getQuantity(), from.getDiscountBy(), OrderMenuMapper.INSTANCE.toOrderMenus(new OrderMenuMapper.UpdateOrderParams(from.getQuantity(), from.getSequence(), from.getOrderId())), from.getVoidFlag(), 0, "");
  }

  static {
    INSTANCE = new OrderMapper();
  }
}
