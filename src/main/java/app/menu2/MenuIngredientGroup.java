/*
 * Immutable id and non-null name for one ingredient group, the row type that
 * MenuIngredientGroupDaoImpl inserts into and updates in menu_ingredient_group.
 */
package app.menu2;

import kotlin.jvm.internal.Intrinsics;

public final class MenuIngredientGroup {
     private final long id;

     private final String name;

     public MenuIngredientGroup(long id, String name) {
          Intrinsics.checkNotNullParameter(name, "name");
          this.id = id;
          this.name = name;
     }

     public final long getId() {
          return this.id;
     }

     public final String getName() {
          return this.name;
     }
}
