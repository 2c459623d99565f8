/*
 * Copies the id, name, price and sold-out flag of a MenuOptionPayload into a MenuOption entity.
 * The sequence is left out; on read it comes from cross-reference rows.
 */
package app.mapper5;

import app.menu2.MenuOption;
import domain.menu.MenuOptionPayload;

public final class MenuOptionEntityMapper  {

  public static final MenuOptionEntityMapper INSTANCE = new MenuOptionEntityMapper();

  public static MenuOption toEntity(MenuOptionPayload from) {
    return new MenuOption(from.getId(),
        from.getName(), from.getPrice(),
        from.isSoldOut());
  }

  private MenuOptionEntityMapper() {
  }
}
