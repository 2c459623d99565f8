/*
 * Value class for one row linking an ingredient group to an ingredient at a position;
 * MenuItemDaoImpl builds these while it loads an item's ingredient group.
 */
package app.menu2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Link row of menu_ingredient_group_to_menu_ingredient: an ingredient in an ingredient group, at a
 * position.
 */
public final class MenuIngredientGroupLink {
     private final long menuIngredientGroupId;

     private final long menuIngredientId;

     /**
      * Position of the ingredient within its group; nothing here checks its range or that it is
      * unique.
      */
     private final int sequence;

     /**
      * No null checks are needed, since all three fields are primitives.
      */
     public MenuIngredientGroupLink(long menuIngredientGroupId, long menuIngredientId, int sequence) {
          this.menuIngredientGroupId = menuIngredientGroupId;
          this.menuIngredientId = menuIngredientId;
          this.sequence = sequence;
     }

     public final long getMenuIngredientGroupId() {
          return this.menuIngredientGroupId;
     }

     public final long getMenuIngredientId() {
          return this.menuIngredientId;
     }

     public final int getSequence() {
          return this.sequence;
     }

     @Override
     public boolean equals(Object other) {
          if (this == other) return true;
          if (!(other instanceof MenuIngredientGroupLink)) return false;
          MenuIngredientGroupLink that = (MenuIngredientGroupLink) other;
          // All three fields count, so the same ingredient at two positions in one group gives two
          // unequal links.
          return this.menuIngredientGroupId == that.menuIngredientGroupId
                  && this.menuIngredientId == that.menuIngredientId
                  && this.sequence == that.sequence;
     }

     @Override
     public int hashCode() {
          // A 31-based combination of the same three fields that equals uses, so equal links hash
          // alike.
          int result = Long.hashCode(this.menuIngredientGroupId);
          result = result * 31 + Long.hashCode(this.menuIngredientId);
          result = result * 31 + Integer.hashCode(this.sequence);
          return result;
     }

     @Override
     public String toString() {
          return "MenuIngredientGroupLink(menuIngredientGroupId=" + this.menuIngredientGroupId + ", menuIngredientId=" + this.menuIngredientId + ", sequence=" + this.sequence + ')';
     }
}
