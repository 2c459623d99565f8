/*
 * Converts one network bill order, together with its bill id, into an OrderItem. Options are
 * mapped by OptionItemMapper and ingredients by IngredientMapper. The option total is then
 * subtracted from the order's total to give the price of the menu alone. Missing network values
 * become fixed defaults, and the creation and update times are stamped at the moment of mapping.
 */
package app.convert;

import app.bill.OrderIngredient;
import app.bill.OrderItem;
import app.bill.OrderOption;
import app.network4.BillOrder;
import app.network4.BillOrderIngredient;
import app.network4.BillOrderOption;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BillOrderMapper {
  @NotNull
  public static final BillOrderMapper INSTANCE;

  private BillOrderMapper() {
  }

  /**
   * The menu price is derived from two values: the order total and the summed option prices.
   */
  @NotNull
  public final OrderItem toBillOrder(@NotNull BillOrderParams from) {
    Intrinsics.checkNotNullParameter(from, "from");
    BillOrder order = from.getNetworkBillOrder();
    double totalPrice = 0.0;
    // A missing total counts as 0.0. With options present, this makes the derived menu price
    // negative.
    Double totalPriceValue = order.getTotalPrice();
    if (totalPriceValue != null) {
       totalPrice = totalPriceValue.doubleValue();
    }

    // Stays null, not empty, when the order has no option list, and OrderItem receives that null.
    // Ingredients below are handled the same way.
    List<OrderOption> options = null;
    Iterable<BillOrderOption> optionList = order.getOptions();
    if (optionList != null) {
      options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(optionList, 10));
      for (BillOrderOption option : optionList) {
        options.add(OptionItemMapper.INSTANCE.toOptionItem(option));
      }
    }

    double sumOptionPrice = 0.0d;

    // Each option adds price × quantity, and an option with a null price adds nothing. With a null
    // option list the sum stays 0.0.
    if (options != null) {
      double accumulator = 0.0d;
      for (OrderOption option : options) {
        Double price = option.getPrice();
        accumulator += price != null ? price.doubleValue() * option.getQuantity() : 0.0;
      }
      sumOptionPrice = accumulator;
    }
    // Example: a total of 150.0 with one option priced 20.0 at quantity 2 gives a menu price of
    // 150.0 − 40.0 = 110.0.
    double menuPrice = subtract(totalPrice, sumOptionPrice);

    List<OrderIngredient> ingredients = null;
    Iterable<BillOrderIngredient> ingredientList = order.getIngredients();
    if (ingredientList != null) {
      ingredients = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ingredientList, 10));
      for (BillOrderIngredient ingredient : ingredientList) {
        ingredients.add(IngredientMapper.INSTANCE.toIngredient(ingredient));
      }
    }

    // Plain string concatenation, so a null code or sequence appears as "null". For example, code
    // "A1", bill "B7" and sequence 3 give "A1B73". Different combinations can join to the same
    // text.
    String id = order.getOrderCode() + from.getBillId() + order.getOrderSequence();
    String orderCode = order.getOrderCode();
    // Unlike the id above, orderId uses an empty string for a missing code.
    String orderId = orderCode != null ? orderCode : "";
    Long menuIdValue = order.getMenuId();
    long menuId = menuIdValue != null ? menuIdValue.longValue() : -1L;

    String menuNameValue = order.getMenuName();
    String menuName = menuNameValue != null ? menuNameValue : "";

// secondName
    String secondNameValue = order.getMenuSecondName();
    // Both a null second name and an empty one become null.
    String secondName = secondNameValue != null && secondNameValue.length() != 0 ? secondNameValue : null;

// quantity
    Integer quantity = order.getQuantity();
    // A missing quantity counts as one item, not zero.
    int quantityValue = quantity != null ? quantity.intValue() : 1;

   // serve
    Boolean serveFlag = order.isServe();
    boolean isServed = serveFlag != null ? serveFlag.booleanValue() : false;

   // variable price
    Boolean variablePriceFlag = order.isVariablePrice();
    boolean isVariablePrice = variablePriceFlag != null ? variablePriceFlag.booleanValue() : false;

// comment
    String commentValue = order.getComment();
    String comment = (commentValue != null && commentValue.length() > 0) ? commentValue : null;

   // cancelled or rejected
    Boolean cancelFlag = order.isCancel();
    // The rejected flag is only read when the cancelled flag is not true. Either flag being true
    // marks the item as cancelled.
    boolean isCancel = cancelFlag != null && cancelFlag.booleanValue();
    if (!isCancel) {
      Boolean rejectFlag = order.isReject();
      isCancel = rejectFlag != null && rejectFlag.booleanValue();
   }
    Integer orderSequence = order.getOrderSequence();
    int seq = orderSequence != null ? orderSequence.intValue() : 0;

    Boolean setVariablePriceFlag = order.isSetVariablePrice();
    boolean isSetPrice = setVariablePriceFlag != null ? setVariablePriceFlag.booleanValue() : false;
    // Both timestamps record the time of mapping, not any time taken from the network order.
    Date createdAt = new Date();
    Date updatedAt = new Date();
    return new OrderItem(
      id,
      orderId,
      menuId,
      menuName,
      secondName,
      totalPrice,
      quantityValue,
      isServed,
      isVariablePrice,
      options,
      ingredients,
      comment,
      menuPrice,
      isCancel,
      seq,
      isSetPrice,
      null,
      createdAt,
      updatedAt,
      null,
      589824,
   null
);
   }

  /**
   * Plain difference of two doubles, used to derive the menu price.
   */
  private double subtract(double a, double b) {
    return a - b;
  }

  static {
    INSTANCE = new BillOrderMapper();
  }

  /**
   * Immutable pair of a network bill order and its bill id, with value equality over both fields.
   */
  public static final class BillOrderParams {
    @NotNull
    private final BillOrder networkBillOrder;
    @NotNull
    private final String billId;

    public BillOrderParams(@NotNull BillOrder networkBillOrder, @NotNull String billId) {
      Intrinsics.checkNotNullParameter(networkBillOrder, "networkBillOrder");
      Intrinsics.checkNotNullParameter(billId, "billId");
      this.networkBillOrder = networkBillOrder;
      this.billId = billId;
    }

    @NotNull
    public final BillOrder getNetworkBillOrder() {
      return this.networkBillOrder;
    }

    @NotNull
    public final String getBillId() {
      return this.billId;
    }

    @NotNull
    public String toString() {
      return "Params(networkBillOrder=" + this.networkBillOrder + ", billId=" + this.billId + ')';
    }

    public int hashCode() {
      // Uses the same 31-based combination as the other params classes, so objects that are equal
      // by equals hash alike.
      return (this.networkBillOrder.hashCode() * 31 + this.billId.hashCode());
    }

    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof BillOrderParams)) {
        return false;
      } else {
        BillOrderParams params = (BillOrderParams)other;
        if (!Intrinsics.areEqual(this.networkBillOrder, params.networkBillOrder)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.billId, params.billId);
         }
      }
   }
  }
}
