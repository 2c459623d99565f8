/*
 * Copies the id and name of a domain MenuIngredientGroup into the stored group type. The group's
 * ingredient list is not written here.
 */
package app.mapper5;

import domain.menu.MenuIngredientGroup;

public final class MenuIngredientGroupEntityMapper  {

  public static final MenuIngredientGroupEntityMapper INSTANCE = new MenuIngredientGroupEntityMapper();

  public static app.menu2.MenuIngredientGroup toEntity(MenuIngredientGroup from) {

    return new app.menu2.MenuIngredientGroup(
        from.getId(),
        from.getName());
  }

  private MenuIngredientGroupEntityMapper() {

  }
}
