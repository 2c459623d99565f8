/*
 * Turns a network transfer order into the app's TransferOrder. It converts the order id to a
 * string and parses quantity and sequence out of whatever objects the network model holds.
 */
package app.convert;

import app.bill.TransferOrder;
import app.network4.NetworkTransferOrder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class OrderMapper3 {
  public static final OrderMapper3 INSTANCE = new OrderMapper3();

  private OrderMapper3() {
  }

  public TransferOrder toOrder(NetworkTransferOrder from) {
    Intrinsics.checkNotNullParameter(from, "from");
    String orderId = String.valueOf(from.getOrderId());
    Object quantity = from.getQuantity();
    int sequenceValue = 0;
    String quantityText;
    Integer parsedQuantity;
    // A null value or text that is not a plain integer gives 0 instead of an error. For example,
    // "3" yields 3, but "2.0" or "abc" yield 0. The same rule applies to sequence below.
    int intValue = (quantity == null || (quantityText = quantity.toString()) == null || (parsedQuantity = StringsKt.toIntOrNull(quantityText)) == null) ? 0 : parsedQuantity.intValue();
    Object sequence = from.getSequence();
    String sequenceText;
    Integer parsedSequence;
    if (sequence != null && (sequenceText = sequence.toString()) != null && (parsedSequence = StringsKt.toIntOrNull(sequenceText)) != null) {
      sequenceValue = parsedSequence.intValue();
    }
    return new TransferOrder(orderId, intValue, sequenceValue);
  }
}
