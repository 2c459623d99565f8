/*
 * Holds one link between a menu item and an option group plus that group's position, as an
 * immutable value compared field by field.
 */
package app.menu2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Link row of menu_to_menu_option_group: an option group offered with a menu item, at a position.
 */
public final class MenuItemOptionGroupLink {
     private final long menuId;

     private final long menuOptionGroupId;

     /**
      * Position of the group within the item; this class only compares and prints it and never
      * orders by it.
      */
     private final int sequence;

     public MenuItemOptionGroupLink(long menuId, long menuOptionGroupId, int sequence) {
          this.menuId = menuId;
          this.menuOptionGroupId = menuOptionGroupId;
          this.sequence = sequence;
     }

     public final long getMenuId() {
          return this.menuId;
     }

     public final long getMenuOptionGroupId() {
          return this.menuOptionGroupId;
     }

     public final int getSequence() {
          return this.sequence;
     }

     @Override
     public boolean equals(Object other) {
          if (this == other) return true;
          if (!(other instanceof MenuItemOptionGroupLink)) return false;
          MenuItemOptionGroupLink that = (MenuItemOptionGroupLink) other;
          // All three fields must match, so the same item and group at two different sequences are
          // distinct links.
          return this.menuId == that.menuId
                  && this.menuOptionGroupId == that.menuOptionGroupId
                  && this.sequence == that.sequence;
     }

     @Override
     public int hashCode() {
          // Fields are folded with the multiplier 31. For menuId 1, group 2 and sequence 3, the
          // result is 1, then 1*31+2=33, then 33*31+3=1026.
          int result = Long.hashCode(this.menuId);
          result = result * 31 + Long.hashCode(this.menuOptionGroupId);
          result = result * 31 + Integer.hashCode(this.sequence);
          return result;
     }

     @Override
     public String toString() {
          return "MenuItemOptionGroupLink(menuId=" + this.menuId + ", menuOptionGroupId=" + this.menuOptionGroupId + ", sequence=" + this.sequence + ')';
     }
}
