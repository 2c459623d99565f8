/*
 * Copies the id and name of a domain MenuIngredient into the stored ingredient type. The sequence
 * is not kept; on read it comes back from a group link row.
 */
package app.mapper5;

import domain.menu.MenuIngredient;

public final class MenuIngredientEntityMapper  {

  public static final MenuIngredientEntityMapper INSTANCE = new MenuIngredientEntityMapper();

  public static app.menu2.MenuIngredient toEntity(MenuIngredient from) {

    return new app.menu2.MenuIngredient(
        from.getId(),
        from.getName());
  }

  private MenuIngredientEntityMapper() {

  }
}
