/*
 * Converts a network order ingredient into an OrderIngredient. A missing ingredient id becomes -1
 * and a missing name becomes an empty string.
 */
package app.convert;

import app.bill.OrderIngredient;
import app.network4.BillOrderIngredient;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class IngredientMapper {
  @NotNull
  public static final IngredientMapper INSTANCE;

  private IngredientMapper() {
  }

  @NotNull
  public final OrderIngredient toIngredient(@NotNull BillOrderIngredient from) {
    Intrinsics.checkNotNullParameter(from, "from");
    long ingredientId;
    Long ingredientIdValue = from.getIngredientId();
    // The value -1 marks an absent id, so the constructor always receives a primitive long.
    ingredientId = ingredientIdValue != null ? ingredientIdValue.longValue() : -1L;
    String ingredientName;
    String ingredientNameValue = from.getIngredientName();
    if (ingredientNameValue == null) {
      ingredientName = "";
    } else {
      ingredientName = ingredientNameValue;
    }

    return new OrderIngredient(ingredientId, ingredientName);
  }

  static {
    INSTANCE = new IngredientMapper();
  }
}
