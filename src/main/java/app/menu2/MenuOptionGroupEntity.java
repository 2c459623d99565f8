/*
 * Holds one immutable link row: a group id, an option id and the sequence that places the option
 * in the group. The DAO's cross-reference adapter binds these three values in this order, and
 * fetchMenuOptionLinks builds them back from the cursor. equals and hashCode use all three values,
 * so two links are equal only when group, option and sequence all match.
 */
package app.menu2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Link row of menu_option_group_to_menu_option: an option in an option group, at a position.
 */
public final class MenuOptionGroupEntity {
     private final long menuOptionGroupId;

     private final long menuOptionId;

     private final int sequence;

     public MenuOptionGroupEntity(long menuOptionGroupId, long menuOptionId, int sequence) {
          this.menuOptionGroupId = menuOptionGroupId;
          this.menuOptionId = menuOptionId;
          this.sequence = sequence;
     }

     public final long getMenuOptionGroupId() {
          return this.menuOptionGroupId;
     }

     public final long getMenuOptionId() {
          return this.menuOptionId;
     }

     public final int getSequence() {
          return this.sequence;
     }

     @Override
     public boolean equals(Object other) {
          if (this == other) return true;
          if (!(other instanceof MenuOptionGroupEntity)) return false;
          MenuOptionGroupEntity that = (MenuOptionGroupEntity) other;
          return this.menuOptionGroupId == that.menuOptionGroupId
                  && this.menuOptionId == that.menuOptionId
                  && this.sequence == that.sequence;
     }

     @Override
     public int hashCode() {
          // For example, two links with the same group and option but sequences 1 and 2 differ
          // only in the last term, so they hash and compare as different.
          int result = Long.hashCode(this.menuOptionGroupId);
          result = result * 31 + Long.hashCode(this.menuOptionId);
          result = result * 31 + Integer.hashCode(this.sequence);
          return result;
     }

     @Override
     public String toString() {
          return "MenuOptionGroupEntity(menuOptionGroupId=" + this.menuOptionGroupId + ", menuOptionId=" + this.menuOptionId + ", sequence=" + this.sequence + ')';
     }
}
