/*
 * Flattens a domain MenuItem into a MenuItemEntity. Scalar fields are copied, and only the
 * ingredient group's id is kept, or null when the item has no ingredient group.
 */
package app.mapper5;

import app.menu2.MenuItemEntity;
import domain.model.MenuItem;

public final class MenuItemEntityMapper  {

  public static final MenuItemEntityMapper INSTANCE = new MenuItemEntityMapper();

  public static MenuItemEntity toEntity(MenuItem from) {

    // Option groups are not written here. The ingredient group id is boxed to a Long so that it
    // can be null.
    return new MenuItemEntity(
        from.getMenuId(),
        from.getUuid(),
        from.getMenuGroupId(),
        from.getIngredientGroup() != null ? Long.valueOf(from.getIngredientGroup().getId()) : null,
        from.getName(), from.getNameSecond(),
        from.getImage(), from.getPrice(),
        from.isNonVat(), from.isOutOfStock(),
        from.isVariablePrice(), from.getDescription(),
        from.getSequence());
  }

  private MenuItemEntityMapper() {

  }
}
