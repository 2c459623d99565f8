/*
 * Immutable menu option with an id, a non-null name, a nullable price and a sold-out flag.
 * MenuOptionDaoImpl binds a null price as SQL NULL and the flag as 1 or 0.
 */
package app.menu2;

import kotlin.jvm.internal.Intrinsics;

public final class MenuOption {
     private final long id;

     private final String name;

     /**
      * Boxed Double, so the price may be null while the name may not.
      */
     private final Double price;

     private final boolean isSoldOut;

     public MenuOption(long id, String name, Double price, boolean isSoldOut) {
          Intrinsics.checkNotNullParameter(name, "name");
          this.id = id;
          this.name = name;
          this.price = price;
          this.isSoldOut = isSoldOut;
     }

     public final long getId() {
          return this.id;
     }

     public final String getName() {
          return this.name;
     }

     public final Double getPrice() {
          return this.price;
     }

     public final boolean isSoldOut() {
          return this.isSoldOut;
     }
}
