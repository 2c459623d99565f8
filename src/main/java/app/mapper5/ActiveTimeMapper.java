/*
 * Rebuilds a domain ActiveTime from a MenuGroupActiveTime entity, copying only its day id, open
 * time and close time.
 */
package app.mapper5;

import app.menu2.MenuGroupActiveTime;
import domain.model.ActiveTime;

public final class ActiveTimeMapper  {

  public static final ActiveTimeMapper INSTANCE = new ActiveTimeMapper();

  public ActiveTime toDomain(MenuGroupActiveTime from) {
    return new ActiveTime(
        from.getDayId(),
        from.getOpenTime(), from.getCloseTime());
  }

  private ActiveTimeMapper() {

  }
}
