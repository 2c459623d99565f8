/*
 * Converts a menu group id plus a domain ActiveTime into a MenuGroupActiveTime entity, the reverse
 * of ActiveTimeMapper. Callers bundle both inputs in the Params value class, whose equals,
 * hashCode and toString cover both fields. The constructor is private, so INSTANCE is the only
 * instance, though toEntity is static and needs none.
 */
package app.mapper5;

import app.menu2.MenuGroupActiveTime;
import domain.model.ActiveTime;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveTimeEntityMapper  {

  public static final ActiveTimeEntityMapper INSTANCE = new ActiveTimeEntityMapper();

  /**
   * The first constructor argument is always the literal 0. Day id, open time and close time are
   * read from the wrapped ActiveTime.
   */
  public static MenuGroupActiveTime toEntity(Params from) {
    return new MenuGroupActiveTime(
        0,
        from.getMenuGroupId(),
        from.getActiveTime().getDayId(),
        from.getActiveTime().getOpenTime(), from.getActiveTime().getCloseTime());
  }

  private ActiveTimeEntityMapper() {
  }

  public static final class Params {

    private final long menuGroupId;
    private final ActiveTime activeTime;

    /**
     * A null activeTime is rejected here, so toEntity can call its getters without checks.
     */
    public Params(long menuGroupId, ActiveTime activeTime) {
      Intrinsics.checkNotNullParameter(activeTime, "activeTime");
      this.menuGroupId = menuGroupId;
      this.activeTime = activeTime;
    }

    public final ActiveTime getActiveTime() {
      return this.activeTime;
    }

    public final long getMenuGroupId() {
      return this.menuGroupId;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof Params)) {
        return false;
      } else {
        Params that = (Params) other;
        if (this.menuGroupId != that.menuGroupId) {
          return false;
        } else {
          return Intrinsics.areEqual(this.activeTime, that.activeTime);
        }
      }
    }

    /**
     * Combines the id's hash and the ActiveTime's hash with factor 31, using the same two fields
     * that equals compares.
     */
    public int hashCode() {
      int result = Long.hashCode(this.menuGroupId);
      return result * 31 + this.activeTime.hashCode();
    }

    public String toString() {
      return "Params(menuGroupId=" + this.menuGroupId + ", activeTime=" + this.activeTime + ")";
    }
  }

}
