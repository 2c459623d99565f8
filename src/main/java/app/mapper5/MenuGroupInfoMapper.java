/*
 * Copies the id, name and sequence of a domain MenuGroup into a MenuGroup entity. Items and active
 * times are not carried over.
 */
package app.mapper5;

import app.menu2.MenuGroup;

public final class MenuGroupInfoMapper  {

  public static final MenuGroupInfoMapper INSTANCE = new MenuGroupInfoMapper();


  public static MenuGroup toEntity(domain.model.MenuGroup from) {
    return new MenuGroup(
        from.getId(),
        from.getName(),
        from.getSequence());
  }

  private MenuGroupInfoMapper() {
  }
}
