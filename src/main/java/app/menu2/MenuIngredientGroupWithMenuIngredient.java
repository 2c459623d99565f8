/*
 * Immutable holder that bundles one ingredient group with a list of ingredients and a list of link
 * rows. equals, hashCode and toString are built from all three fields. The constructor rejects a
 * null for any of them, so hashCode can call each field's hashCode without a null check. The lists
 * are stored as given, not copied, so changes made through the caller's list show up here.
 */
package app.menu2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MenuIngredientGroupWithMenuIngredient {
     private final MenuIngredientGroup menuIngredientGroup;

     private final List<MenuIngredient> menuIngredients;

     private final List<MenuIngredientGroupLink> menuIngredientCrossRefs;

     public MenuIngredientGroupWithMenuIngredient(MenuIngredientGroup menuIngredientGroup,
            List<MenuIngredient> menuIngredients,
             List<MenuIngredientGroupLink> menuIngredientCrossRefs) {
          Intrinsics.checkNotNullParameter(menuIngredientGroup, "menuIngredientGroup");
          Intrinsics.checkNotNullParameter(menuIngredients, "menuIngredients");
          Intrinsics.checkNotNullParameter(menuIngredientCrossRefs, "menuIngredientCrossRefs");
          this.menuIngredientGroup = menuIngredientGroup;
          this.menuIngredients = menuIngredients;
          this.menuIngredientCrossRefs = menuIngredientCrossRefs;
     }

     public final MenuIngredientGroup getMenuIngredientGroup() {
          return this.menuIngredientGroup;
     }

     public final List<MenuIngredient> getMenuIngredients() {
          return this.menuIngredients;
     }

     public final List<MenuIngredientGroupLink> getMenuIngredientCrossRefs() {
          return this.menuIngredientCrossRefs;
     }

     @Override
     public boolean equals(Object other) {
          if (this == other) return true;
          if (!(other instanceof MenuIngredientGroupWithMenuIngredient)) return false;
          MenuIngredientGroupWithMenuIngredient that = (MenuIngredientGroupWithMenuIngredient) other;
          // MenuIngredientGroup defines no equals, so two holders match here only when they share
          // the same group instance.
          if (!Intrinsics.areEqual(this.menuIngredientGroup, that.menuIngredientGroup)) return false;
          // List equality compares elements pairwise in order. MenuIngredient defines no equals,
          // so matching elements must be the same instances.
          if (!Intrinsics.areEqual(this.menuIngredients, that.menuIngredients)) return false;
          if (!Intrinsics.areEqual(this.menuIngredientCrossRefs, that.menuIngredientCrossRefs)) return false;
          return true;
     }

     @Override
     public int hashCode() {
          // Folds the three field hashes with multiplier 31. For field hashes 1, 2 and 3 the
          // result is (1 * 31 + 2) * 31 + 3 = 1026.
          return ((this.menuIngredientGroup.hashCode() * 31 + this.menuIngredients.hashCode()) * 31 +
                  this.menuIngredientCrossRefs.hashCode());
     }

     @Override
     public String toString() {
          // Builds MenuIngredientGroupWithMenuIngredient(menuIngredientGroup=…,
          // menuIngredients=[…], menuIngredientCrossRefs=[…]) from each field's own toString.
          final StringBuilder builder = new StringBuilder();
          builder.append("MenuIngredientGroupWithMenuIngredient(menuIngredientGroup=");
          builder.append(this.menuIngredientGroup);
          builder.append(", menuIngredients=");
          builder.append(this.menuIngredients);
          builder.append(", menuIngredientCrossRefs=");
          builder.append(this.menuIngredientCrossRefs);
          builder.append(')');

          return builder.toString();
     }
}
