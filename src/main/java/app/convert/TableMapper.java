/*
 * Wraps a selected menu ingredient's id and name in an OrderIngredient, unchanged.
 */
package app.convert;

import app.bill.OrderIngredient;
import app.bill3.SetOrderSelectedUseCase;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class TableMapper {
  @NotNull
  public static final TableMapper INSTANCE;

  private TableMapper() {
  }

  @NotNull
  public final OrderIngredient toTable(@NotNull SetOrderSelectedUseCase.MenuIngredientParam from) {
    Intrinsics.checkNotNullParameter(from, "from");
    return new OrderIngredient(from.getId(), from.getName());
  }

  static {
    INSTANCE = new TableMapper();
  }
}
