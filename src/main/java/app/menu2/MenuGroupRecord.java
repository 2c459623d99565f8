/*
 * Immutable aggregate returned by the menu group DAO's reads: one MenuGroup together with its item
 * details and its active-time rows, all three required to be non-null.
 */
package app.menu2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * A menu group with its menu items (each with its details) and its active times.
 */
public final class MenuGroupRecord {
     private final MenuGroup menuGroup;

     private final List<MenuItemDetails> menuItems;

     private final List<MenuGroupActiveTime> activeTimes;

     /**
      * Nulls are rejected for all three parts, so a group with no items or no active times must be
      * given empty lists.
      */
     public MenuGroupRecord(MenuGroup menuGroup, List<MenuItemDetails> menuItems, List<MenuGroupActiveTime> activeTimes) {
          Intrinsics.checkNotNullParameter(menuGroup, "menuGroup");
          Intrinsics.checkNotNullParameter(menuItems, "menuItems");
          Intrinsics.checkNotNullParameter(activeTimes, "activeTimes");
          this.menuGroup = menuGroup;
          this.menuItems = menuItems;
          // The lists are kept as given, not copied, so later changes to them show through this
          // record and alter its equality.
          this.activeTimes = activeTimes;
     }

     public final MenuGroup getMenuGroup() {
          return this.menuGroup;
     }

     public final List<MenuItemDetails> getMenuItems() {
          return this.menuItems;
     }

     public final List<MenuGroupActiveTime> getActiveTimes() {
          return this.activeTimes;
     }

     @Override
     public boolean equals(Object other) {
          if (this == other) return true;
          if (!(other instanceof MenuGroupRecord)) return false;
          MenuGroupRecord that = (MenuGroupRecord) other;
          // Equality is deep over the lists: two records are equal only when their items and
          // active times match element by element, in the same order.
          return Intrinsics.areEqual(this.menuGroup, that.menuGroup)
                  && Intrinsics.areEqual(this.menuItems, that.menuItems)
                  && Intrinsics.areEqual(this.activeTimes, that.activeTimes);
     }

     @Override
     public int hashCode() {
          int result = this.menuGroup.hashCode();
          result = result * 31 + this.menuItems.hashCode();
          result = result * 31 + this.activeTimes.hashCode();
          return result;
     }

     @Override
     public String toString() {
          return "MenuGroupRecord(menuGroup=" + this.menuGroup + ", menuItems=" + this.menuItems + ", activeTimes=" + this.activeTimes + ')';
     }
}
