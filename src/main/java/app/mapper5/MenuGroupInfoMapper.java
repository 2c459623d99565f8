package app.mapper5;

import app.menu2.MenuGroup;
import domain.model.MenuGroupInfo;

public final class MenuGroupInfoMapper  {

  public static final MenuGroupInfoMapper INSTANCE = new MenuGroupInfoMapper();


  /**
   * Only id, name and sequence are copied. Items and active times are not written by this mapper.
   */
  public MenuGroup toEntity(MenuGroupInfo from) {
    return new MenuGroup(
        from.getId(),
        from.getName(),
        from.getSequence());
  }

  private MenuGroupInfoMapper() {
  }
}
