/*
 * Converts a network order option into an OrderOption. Absent ids become -1, absent names become
 * empty strings, an absent price becomes 0.0 and an absent quantity becomes 0.
 */
package app.convert;

import app.bill.OrderOption;
import app.network4.BillOrderOption;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class OptionItemMapper {
  @NotNull
  public static final OptionItemMapper INSTANCE;

  private OptionItemMapper() {
  }

  @NotNull
  public final OrderOption toOptionItem(@NotNull BillOrderOption from) {
    Intrinsics.checkNotNullParameter(from, "from");
    long optionId;
    Long idValue = from.getOptionId();
    optionId = idValue != null ? idValue.longValue() : -1L;
    long optionGroupId;
    idValue = from.getOptionGroupId();
    optionGroupId = idValue != null ? idValue.longValue() : -1L;
    String optionName;
    String nameValue = from.getOptionName();
    if (nameValue == null) {
      optionName = "";
    } else {
      optionName = nameValue;
    }

    String optionGroupName;
    nameValue = from.getOptionGroupName();
    if (nameValue == null) {
      optionGroupName = "";
    } else {
      optionGroupName = nameValue;
    }

    double price;
    Double priceValue = from.getPrice();
    price = priceValue != null ? priceValue.doubleValue() : 0.0;
    int quantity;
    Integer quantityValue = from.getQuantity();
    // A missing quantity becomes 0, not 1. In BillOrderMapper's option total such an option
    // therefore adds nothing, even when it has a price.
    quantity = quantityValue != null ? quantityValue.intValue() : 0;
    return new OrderOption(optionId, optionGroupId, optionName, optionGroupName, price, quantity);
  }

  static {
    INSTANCE = new OptionItemMapper();
  }
}
