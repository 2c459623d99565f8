/*
 * Converts an ordered item, its optional menu entry, an employee name and a sequence number into
 * one GetOrderSummaryForm.Menu request entry. Callers wrap the inputs in a Params value and pass
 * it to toRequest on the shared INSTANCE. The mapper keeps no state. When the menu entry is
 * missing, the entry still goes out with menu id -1, group id 0 and non-VAT false. Price, quantity
 * and order id come from the order item in every case.
 */
package app.convert;

import app.bill.OrderItem;
import app.order.GetOrderSummaryForm;
import domain.model.MenuItem;

import kotlin.jvm.internal.Intrinsics;

public final class ItemParamsMapper {
  public static final ItemParamsMapper INSTANCE = new ItemParamsMapper();

  private ItemParamsMapper() {
  }

  public GetOrderSummaryForm.Menu toRequest(Params from) {
    Intrinsics.checkNotNullParameter(from, "from");
    String employeeName = from.getEmployeeName();
    OrderItem order = from.getOrder();
    MenuItem menuItem = from.getMenuItem();
    // Constructor arguments in order: menu id, group id, non-VAT flag, price, employee name, a
    // fixed false, quantity, sequence and order id, followed by the trailing 32 and null. A null
    // menuItem swaps only the first three for their fallbacks.
    return new GetOrderSummaryForm.Menu(menuItem != null ? menuItem.getMenuId() : -1L, menuItem != null ? menuItem.getMenuGroupId() : 0L, menuItem != null ? menuItem.isNonVat() : false, order.getPrice(), employeeName, false, order.getQuantity(), from.getSequence(), order.getOrderId(), 32, null);
  }

  /**
   * Immutable input for toRequest. order and employeeName must be non-null, while menuItem may be
   * null. Equality covers all four fields.
   */
  public static final class Params {
    private final OrderItem order;
    private final MenuItem menuItem;
    private final String employeeName;
    private final int sequence;

    public Params(OrderItem order, MenuItem menuItem, String employeeName, int sequence) {
      Intrinsics.checkNotNullParameter(order, "order");
      Intrinsics.checkNotNullParameter(employeeName, "employeeName");
      this.order = order;
      this.menuItem = menuItem;
      this.employeeName = employeeName;
      this.sequence = sequence;
    }

    public final String getEmployeeName() {
      return this.employeeName;
    }

    public final MenuItem getMenuItem() {
      return this.menuItem;
    }

    public final OrderItem getOrder() {
      return this.order;
    }

    public final int getSequence() {
      return this.sequence;
    }

    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof Params)) return false;
      Params params = (Params) other;
      if (!Intrinsics.areEqual(this.order, params.order)) return false;
      if (!Intrinsics.areEqual(this.menuItem, params.menuItem)) return false;
      if (!Intrinsics.areEqual(this.employeeName, params.employeeName)) return false;
      return this.sequence == params.sequence;
    }

    public int hashCode() {
      // Combines the four fields with the usual multiplier of 31. A null menuItem adds 0, so equal
      // instances always hash alike.
      int iHashCode = this.order.hashCode() * 31;
      MenuItem menuItem = this.menuItem;
      return ((((iHashCode + (menuItem == null ? 0 : menuItem.hashCode())) * 31) + this.employeeName.hashCode()) * 31) + Integer.hashCode(this.sequence);
    }

    public String toString() {
      return "Params(order=" + this.order + ", menuItem=" + this.menuItem + ", employeeName=" + this.employeeName + ", sequence=" + this.sequence + ")";
    }
  }
}
