/*
 * Builds a domain BillEvent from a network bill event together with its orders, transfer orders,
 * child table ids, bill ids and a time zone, all bundled in BillParams. Each loosely typed event
 * field is read through toString and parsed leniently, so a missing or unparsable value becomes a
 * fixed default instead of an error. Orders are converted by OrderMapper2 and transfer orders by
 * OrderMapper3, one by one and in list order. Date fields are parsed by DateParser in the caller's
 * time zone, and the event header text is turned into a BillEventStatus by a fixed lookup.
 */
package app.convert;

import app.bill.BillEvent;
import app.bill.BillEventStatus;
import app.bill.OrderItem;
import app.bill.TransferOrder;
import app.network4.NetworkBillEvent;
import app.network4.NetworkOrder;
import app.network4.NetworkTransferOrder;
import app.util.DateParser;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BillMapper {
  @NotNull
  public static final BillMapper INSTANCE;

  private BillMapper() {
  }

  /**
   * Reads every value from the single event in the params. The id fields, the guest count, the
   * prices, the sequences and the cancel quantity fall back to constants, and the two mandatory
   * dates fall back to the current time.
   */
  @NotNull
  public final BillEvent toBill(@NotNull BillParams from) {
    Intrinsics.checkNotNullParameter(from, "from");
    NetworkBillEvent billEvent = from.getBillEvent();
    List<NetworkOrder> orders = from.getOrders();
    String billId = from.getBillId();

    Object tableIdValue = billEvent.getTableId();
    // Parsing goes through the value's text, so a value whose text is "12" gives 12. Text such as
    // "12.0" or "abc" makes toLongOrNull return null, and the table id becomes -1.
    Long parsedTableId = tableIdValue != null ? StringsKt.toLongOrNull(tableIdValue.toString()) : null;
    long tableId = parsedTableId != null ? parsedTableId : -1L;

    String billEvenId = from.getBillEvenId();

    Object packageIdValue = billEvent.getPackageId();
    Long packageId = packageIdValue != null ? StringsKt.toLongOrNull(packageIdValue.toString()) : null;
    // a package id of 0 means the bill has no package
    if (packageId != null && packageId.longValue() == 0L) {
      packageId = null;
    }

    // Calls getHeader on the same event object held in billEvent. Matching is on exact text, so
    // any header not in the lookup, including one whose text is "null", gives UNKNOWN.
    BillEventStatus status = this.parseEventType(String.valueOf(from.getBillEvent().getHeader()));

    Object guestAmountValue = billEvent.getGuestAmount();
    Integer parsedGuestAmount = guestAmountValue != null ? StringsKt.toIntOrNull(guestAmountValue.toString()) : null;
    // Defaults to one guest, not zero, when the amount is absent or is not integer text.
    int guestAmount = parsedGuestAmount != null ? parsedGuestAmount : 1;

    // String.valueOf turns a null order id into the text "null" instead of an empty string. The
    // transfer target bill id and the table name below follow the same rule.
    String orderId = String.valueOf(billEvent.getOrderId());

    // collectionSizeOrDefault only sizes the list, using the orders' size or 10. The result keeps
    // the source order of the orders.
    List<OrderItem> orderItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orders, 10));
    for (NetworkOrder order : orders) {
      orderItems.add(OrderMapper2.INSTANCE.map(order));
    }

    Object timeStampValue = billEvent.getTimeStamp();
    Date timeStamp = timeStampValue != null
            ? DateParser.INSTANCE.parseDateTime(timeStampValue.toString(), from.getTimeZone())
            : null;
    // A missing or unparsable timestamp is replaced by the time of mapping, so BillEvent always
    // receives a non-null timeStamp. The order time is handled the same way.
    if (timeStamp == null) {
      timeStamp = new Date();
    }

    Object orderTimeValue = billEvent.getOrderTime();
    Date orderTime = orderTimeValue != null
            ? DateParser.INSTANCE.parseDateTime(orderTimeValue.toString(), from.getTimeZone())
            : null;
    if (orderTime == null) {
      orderTime = new Date();
    }

    Object endTimeValue = billEvent.getEndTime();
    // Unlike timeStamp and orderTime, endTime has no fallback and stays null when it is absent or
    // cannot be parsed. changeTime below behaves the same.
    Date endTime = endTimeValue != null
            ? DateParser.INSTANCE.parseDateTime(endTimeValue.toString(), from.getTimeZone())
            : null;

    Object priceValue = billEvent.getPrice();
    Double parsedPrice = priceValue != null ? StringsKt.toDoubleOrNull(priceValue.toString()) : null;
    // A missing or non-numeric price counts as 0.0, and so does the price without options. A zero
    // price therefore cannot be told apart from a missing one.
    double price = parsedPrice != null ? parsedPrice : 0.0;

    Object priceNonOptionValue = billEvent.getPriceNonOption();
    Double parsedPriceNonOption = priceNonOptionValue != null ? StringsKt.toDoubleOrNull(priceNonOptionValue.toString()) : null;
    double priceNonOption = parsedPriceNonOption != null ? parsedPriceNonOption : 0.0;

    Object cancelOrderQuantityValue = billEvent.getCancelOrderQuantity();
    Integer parsedCancelOrderQuantity = cancelOrderQuantityValue != null
            ? StringsKt.toIntOrNull(cancelOrderQuantityValue.toString())
            : null;
    // The cancel quantity, the cancel sequence and the order sequence all default to 0 when they
    // are absent or are not integer text.
    int cancelOrderQuantity = parsedCancelOrderQuantity != null ? parsedCancelOrderQuantity : 0;

    String transferOrderTargetBillId = String.valueOf(billEvent.getTransferOrderTargetBillId());

    List<NetworkTransferOrder> networkTransferOrders = from.getTransferOrders();
    List<TransferOrder> transferOrders = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(networkTransferOrders, 10));
    for (NetworkTransferOrder transferOrder : networkTransferOrders) {
      transferOrders.add(OrderMapper3.INSTANCE.toOrder(transferOrder));
    }

    // Passes the child table id list from the params straight into the BillEvent without
    // converting it.
    List<Long> childTableId = from.getChildTableId();
    String tableName = String.valueOf(billEvent.getTableName());

    Object cancelOrderSequenceValue = billEvent.getCancelOrderSequence();
    Integer parsedCancelOrderSequence = cancelOrderSequenceValue != null
            ? StringsKt.toIntOrNull(cancelOrderSequenceValue.toString())
            : null;
    int cancelOrderSequence = parsedCancelOrderSequence != null ? parsedCancelOrderSequence : 0;

    Object orderSequenceValue = billEvent.getOrderSequence();
    Integer parsedOrderSequence = orderSequenceValue != null ? StringsKt.toIntOrNull(orderSequenceValue.toString()) : null;
    int orderSequence = parsedOrderSequence != null ? parsedOrderSequence : 0;

    Object changeTimeValue = billEvent.getChangeTime();
    Date changeTime = changeTimeValue != null
            ? DateParser.INSTANCE.parseDateTime(changeTimeValue.toString(), from.getTimeZone())
            : null;

    // The argument order must match the BillEvent constructor exactly. Several neighbouring
    // arguments share a type (double, int, Date, String), so the compiler cannot catch two of them
    // being swapped.
    return new BillEvent(billId, tableId, billEvenId, packageId, status, guestAmount, orderId, orderItems, timeStamp,
            orderTime, endTime, price, priceNonOption, cancelOrderQuantity, transferOrderTargetBillId, transferOrders,
            childTableId, tableName, cancelOrderSequence, orderSequence, changeTime);
  }

  /**
   * Maps header text to a status. Some names differ from their text: "create_room" gives
   * OPEN_TABLE and "update_order_serve_flag" gives SERVE_ORDER. Matching is case-sensitive, and
   * any unmatched text gives UNKNOWN.
   */
  private BillEventStatus parseEventType(String type) {
    switch (type) {
      case "send_order":
        return BillEventStatus.SEND_ORDER;
      case "send_order_buffet":
        return BillEventStatus.SEND_ORDER_BUFFET;
      case "cancel_order_menu":
        return BillEventStatus.CANCEL_ORDER_MENU;
      case "cancel_order_menu_some_qty":
        return BillEventStatus.CANCEL_ORDER_MENU_SOME_QUANTITY;
      case "update_order_serve_flag":
        return BillEventStatus.SERVE_ORDER;
      case "update_order_cancel_serve_flag":
        return BillEventStatus.CANCEL_SERVE_ORDER;
      case "payment_success":
        return BillEventStatus.PAYMENT_SUCCESS;
      case "create_room":
        return BillEventStatus.OPEN_TABLE;
      case "split_pay_order":
        return BillEventStatus.SPLIT_PAY_ORDER;
      case "update_variable_price":
        return BillEventStatus.UPDATE_VARIABLE_PRICE;
      case "change_buffet_time":
        return BillEventStatus.CHANGE_BUFFET_TIME;
      case "transfer_order_menu":
        return BillEventStatus.TRANSFER_ORDER_MENU;
      default:
        return BillEventStatus.UNKNOWN;
    }
  }

  static {
    INSTANCE = new BillMapper();
  }

  /**
   * Immutable value holder for toBill's inputs. Its constructor rejects null for all seven fields,
   * and equality and hashing cover all of them.
   */
  public static final class BillParams {
    @NotNull
    private final NetworkBillEvent billEvent;
    @NotNull
    private final List<NetworkOrder> orders;
    @NotNull
    private final String billId;
    @NotNull
    private final String billEvenId;
    @NotNull
    private final List<NetworkTransferOrder> transferOrders;
    @NotNull
    private final List<Long> childTableId;
    @NotNull
    private final TimeZone timeZone;

    /**
     * The checks run before any field is assigned, so a null argument makes construction fail and
     * no partly built object can exist.
     */
    public BillParams(@NotNull NetworkBillEvent billEvent, @NotNull List<NetworkOrder> orders, @NotNull String billId, @NotNull String billEvenId, @NotNull List<NetworkTransferOrder> transferOrders, @NotNull List<Long> childTableId, @NotNull TimeZone timeZone) {
      Intrinsics.checkNotNullParameter(billEvent, "billEvent");
      Intrinsics.checkNotNullParameter(orders, "orders");
      Intrinsics.checkNotNullParameter(billId, "billId");
      Intrinsics.checkNotNullParameter(billEvenId, "billEvenId");
      Intrinsics.checkNotNullParameter(transferOrders, "transferOrders");
      Intrinsics.checkNotNullParameter(childTableId, "childTableId");
      Intrinsics.checkNotNullParameter(timeZone, "timeZone");
      this.billEvent = billEvent;
      this.orders = orders;
      this.billId = billId;
      this.billEvenId = billEvenId;
      this.transferOrders = transferOrders;
      this.childTableId = childTableId;
      this.timeZone = timeZone;
    }

    @NotNull
    public final NetworkBillEvent getBillEvent() {
      return this.billEvent;
    }

    @NotNull
    public final List<NetworkOrder> getOrders() {
      return this.orders;
    }

    @NotNull
    public final String getBillId() {
      return this.billId;
    }

    @NotNull
    public final String getBillEvenId() {
      return this.billEvenId;
    }

    @NotNull
    public final List<NetworkTransferOrder> getTransferOrders() {
      return this.transferOrders;
    }

    @NotNull
    public final List<Long> getChildTableId() {
      return this.childTableId;
    }

    @NotNull
    public final TimeZone getTimeZone() {
      return this.timeZone;
    }

    @NotNull
    public String toString() {
      // The text begins with "Params(" rather than the class name.
      return "Params(billEvent=" + this.billEvent + ", orders=" + this.orders + ", billId=" + this.billId + ", billEvenId=" + this.billEvenId + ", transferOrders=" + this.transferOrders + ", childTableId=" + this.childTableId + ", timeZone=" + this.timeZone + ')';
    }

    public int hashCode() {
      // Combines the field hashes with the multiplier 31 in the same field order that equals uses,
      // so equal params always hash the same.
      return ((((((this.billEvent.hashCode() * 31 + this.orders.hashCode()) * 31 + this.billId.hashCode()) * 31 + this.billEvenId.hashCode()) * 31 + this.transferOrders.hashCode()) * 31 + this.childTableId.hashCode()) * 31 + this.timeZone.hashCode());
    }

    /**
     * Compares fields in declaration order and returns at the first difference. The time zone is
     * compared last.
     */
    public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BillParams)) {
         return false;
      } else {
         BillParams params = (BillParams)other;
         if (!Intrinsics.areEqual(this.billEvent, params.billEvent)) {
            return false;
         } else if (!Intrinsics.areEqual(this.orders, params.orders)) {
            return false;
         } else if (!Intrinsics.areEqual(this.billId, params.billId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.billEvenId, params.billEvenId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.transferOrders, params.transferOrders)) {
            return false;
         } else if (!Intrinsics.areEqual(this.childTableId, params.childTableId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.timeZone, params.timeZone);
         }
      }
   }
  }
}
