package app.mapper5;

import app.menu2.MenuIngredientEntity;
import domain.menu.MenuIngredient;

public final class MenuIngredientEntityMapper  {

  public static final MenuIngredientEntityMapper INSTANCE = new MenuIngredientEntityMapper();

  /**
   * The sequence is dropped, and the entity keeps only id and name.
   */
  public MenuIngredientEntity toEntity(MenuIngredient from) {

    return new MenuIngredientEntity(
        from.getId(),
        from.getName());
  }

  private MenuIngredientEntityMapper() {

  }
}
