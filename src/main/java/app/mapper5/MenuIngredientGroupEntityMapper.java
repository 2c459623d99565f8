package app.mapper5;

import app.menu2.MenuIngredientGroupEntity;
import domain.menu.MenuIngredientGroup;

public final class MenuIngredientGroupEntityMapper  {

  public static final MenuIngredientGroupEntityMapper INSTANCE = new MenuIngredientGroupEntityMapper();

  /**
   * Only id and name are stored. The group's ingredients are not written by this mapper.
   */
  public MenuIngredientGroupEntity toEntity(MenuIngredientGroup from) {

    return new MenuIngredientGroupEntity(
        from.getId(),
        from.getName());
  }

  private MenuIngredientGroupEntityMapper() {

  }
}
