/*
 * Value class for one selling window of a menu group: the weekday ids it applies to and an
 * optional open and close time, with field-wise equality and hash.
 */
package app.menu2;

import java.time.LocalTime;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable menu_group_active_time row: the days (dayId, stored as comma-separated text) and the
 * hours in which a menu group is offered. An id of 0 lets SQLite assign a new id on insert.
 */
public final class MenuGroupActiveTime {
     private final long id;

     private final long menuGroupId;

     /**
      * The list is stored as given, not copied, so a caller who changes it afterwards changes this
      * row's equality and hash.
      */
     private final List<Long> dayId;

     /**
      * May be null; unlike dayId, neither time is checked at construction.
      */
     private final LocalTime openTime;

     private final LocalTime closeTime;

     public MenuGroupActiveTime(long id, long menuGroupId, List<Long> dayId, LocalTime openTime, LocalTime closeTime) {
          // Only dayId is null-checked: the times may be null, while a null dayId would break
          // hashCode, which calls dayId.hashCode() directly.
          Intrinsics.checkNotNullParameter(dayId, "dayId");
          this.id = id;
          this.menuGroupId = menuGroupId;
          this.dayId = dayId;
          this.openTime = openTime;
          this.closeTime = closeTime;
     }

     public final long getId() {
          return this.id;
     }

     public final long getMenuGroupId() {
          return this.menuGroupId;
     }

     public final List<Long> getDayId() {
          return this.dayId;
     }

     public final LocalTime getOpenTime() {
          return this.openTime;
     }

     public final LocalTime getCloseTime() {
          return this.closeTime;
     }

     @Override
     public boolean equals(Object other) {
          if (this == other) return true;
          if (!(other instanceof MenuGroupActiveTime)) return false;
          MenuGroupActiveTime that = (MenuGroupActiveTime) other;
          // dayId compares by List.equals, which means the same values in the same order, so [1,
          // 3] and [3, 1] make unequal rows.
          return this.id == that.id
                  && this.menuGroupId == that.menuGroupId
                  && Intrinsics.areEqual(this.dayId, that.dayId)
                  && Intrinsics.areEqual(this.openTime, that.openTime)
                  && Intrinsics.areEqual(this.closeTime, that.closeTime);
     }

     @Override
     public int hashCode() {
          int result = Long.hashCode(this.id);
          result = result * 31 + Long.hashCode(this.menuGroupId);
          result = result * 31 + this.dayId.hashCode();
          // A null time hashes as 0, consistent with areEqual treating two nulls as equal.
          result = result * 31 + (this.openTime == null ? 0 : this.openTime.hashCode());
          result = result * 31 + (this.closeTime == null ? 0 : this.closeTime.hashCode());
          return result;
     }

     @Override
     public String toString() {
          return "MenuGroupActiveTime(id=" + this.id + ", menuGroupId=" + this.menuGroupId + ", dayId=" + this.dayId + ", openTime=" + this.openTime + ", closeTime=" + this.closeTime + ')';
     }
}
