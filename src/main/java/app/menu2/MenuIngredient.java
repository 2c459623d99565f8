/*
 * Immutable pair of a numeric id and a non-null name; the constructor rejects a null name before
 * it assigns any field.
 */
package app.menu2;

import kotlin.jvm.internal.Intrinsics;

public final class MenuIngredient {
     private final long id;

     private final String name;

     public MenuIngredient(long id, String name) {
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
