/*
 * Turns a quantity, a sequence and an order id, bundled in UpdateOrderParams, into the list of
 * order-menu entries that NetworkMenu expects. OrderMapper uses this when it builds a NetworkMenu.
 */
package app.convert;

import app.network4.NetworkMenu;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OrderMenuMapper {
  @NotNull
  public static final OrderMenuMapper INSTANCE;

  private OrderMenuMapper() {
  }

  /**
   * Always returns a list with exactly one entry, built from the three param values in the order
   * quantity, sequence, order id.
   */
  @NotNull
  public final List<NetworkMenu.NetworkOrderMenu> toOrderMenus(@NotNull UpdateOrderParams from) {
    Intrinsics.checkNotNullParameter(from, "from");
    List<NetworkMenu.NetworkOrderMenu> orderMenus = new ArrayList<>();
    orderMenus.add(new NetworkMenu.NetworkOrderMenu(from.getQuantity(), from.getOrderMenuSeq(), from.getOrderId()));
    // toList returns a separate list, so the local buffer is not handed to callers.
    return CollectionsKt.toList(orderMenus);
  }

  static {
    INSTANCE = new OrderMenuMapper();
  }

  /**
   * Immutable holder for the quantity, order-menu sequence and order id of one order-menu entry.
   * Only the order id needs a null check.
   */
  public static final class UpdateOrderParams {
    private final int quantity;
    private final int orderMenuSeq;
    @NotNull
    private final String orderId;

    public UpdateOrderParams(int quantity, int orderMenuSeq, @NotNull String orderId) {
      Intrinsics.checkNotNullParameter(orderId, "orderId");
      this.quantity = quantity;
      this.orderMenuSeq = orderMenuSeq;
      this.orderId = orderId;
    }

    public final int getQuantity() {
      return this.quantity;
    }

    public final int getOrderMenuSeq() {
      return this.orderMenuSeq;
    }

    @NotNull
    public final String getOrderId() {
      return this.orderId;
    }

    @NotNull
    public String toString() {
      return "Params(quantity=" + this.quantity + ", orderMenuSeq=" + this.orderMenuSeq + ", orderId=" + this.orderId + ')';
    }

    public int hashCode() {
      // Hashes the primitives through Integer.hashCode and combines all three fields with the
      // multiplier 31, in the same order that equals compares them.
      return ((Integer.hashCode(this.quantity) * 31 + Integer.hashCode(this.orderMenuSeq)) * 31 + this.orderId.hashCode());
    }

    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof UpdateOrderParams)) {
        return false;
      } else {
        UpdateOrderParams params = (UpdateOrderParams)other;
        if (this.quantity != params.quantity) {
          return false;
        } else if (this.orderMenuSeq != params.orderMenuSeq) {
          return false;
        } else {
          return Intrinsics.areEqual(this.orderId, params.orderId);
        }
      }
    }
  }
}
