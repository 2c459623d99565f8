/*
 * Flattens a MenuOptionGroupPayload into a MenuOptionGroup entity. The type is stored as its enum
 * ordinal (INGREDIENT 0, OPTION 1), and the options and sequence are dropped.
 */
package app.mapper5;

import app.menu2.MenuOptionGroup;
import domain.menu.MenuOptionGroupPayload;

public final class MenuGroupEntityMapper  {

  public static final MenuGroupEntityMapper INSTANCE = new MenuGroupEntityMapper();

  public static MenuOptionGroup toEntity(MenuOptionGroupPayload from) {

    return new MenuOptionGroup(
        from.getId(),
        from.getName(), from.getType().ordinal(),
        from.isMultiSelect(), from.isRequired(), from.getMaxChoice());
  }

  private MenuGroupEntityMapper() {

  }
}
