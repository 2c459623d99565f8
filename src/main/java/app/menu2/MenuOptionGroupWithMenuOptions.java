/*
 * Holds the result of the DAO's findById: a group, the options linked to it, and the link rows
 * whose sequence values order those options. The DAO always passes lists, empty when the group has
 * no options, so none of the three values is null. equals, hashCode and toString are built from
 * all three values, the way a Kotlin data class would build them.
 */
package app.menu2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * An option group with its options and the link rows that give those options their order.
 */
public final class MenuOptionGroupWithMenuOptions {
     private final MenuOptionGroup menuOptionGroup;

     private final List<MenuOption> menuOptions;

     private final List<MenuOptionGroupEntity> menuOptionCrossRefs;

     public MenuOptionGroupWithMenuOptions(MenuOptionGroup menuOptionGroup, List<MenuOption> menuOptions, List<MenuOptionGroupEntity> menuOptionCrossRefs) {
          // Each null check throws before any field is set, so a constructed instance never holds
          // null; the lists are kept as given.
          Intrinsics.checkNotNullParameter(menuOptionGroup, "menuOptionGroup");
          Intrinsics.checkNotNullParameter(menuOptions, "menuOptions");
          Intrinsics.checkNotNullParameter(menuOptionCrossRefs, "menuOptionCrossRefs");
          this.menuOptionGroup = menuOptionGroup;
          this.menuOptions = menuOptions;
          this.menuOptionCrossRefs = menuOptionCrossRefs;
     }

     public final MenuOptionGroup getMenuOptionGroup() {
          return this.menuOptionGroup;
     }

     public final List<MenuOption> getMenuOptions() {
          return this.menuOptions;
     }

     public final List<MenuOptionGroupEntity> getMenuOptionCrossRefs() {
          return this.menuOptionCrossRefs;
     }

     @Override
     public boolean equals(Object other) {
          if (this == other) return true;
          if (!(other instanceof MenuOptionGroupWithMenuOptions)) return false;
          MenuOptionGroupWithMenuOptions that = (MenuOptionGroupWithMenuOptions) other;
          // List equality compares elements in order, so the same options in a different order
          // make two results unequal.
          return Intrinsics.areEqual(this.menuOptionGroup, that.menuOptionGroup)
                  && Intrinsics.areEqual(this.menuOptions, that.menuOptions)
                  && Intrinsics.areEqual(this.menuOptionCrossRefs, that.menuOptionCrossRefs);
     }

     @Override
     public int hashCode() {
          int result = this.menuOptionGroup.hashCode();
          result = result * 31 + this.menuOptions.hashCode();
          result = result * 31 + this.menuOptionCrossRefs.hashCode();
          return result;
     }

     @Override
     public String toString() {
          return "MenuOptionGroupWithMenuOptions(menuOptionGroup=" + this.menuOptionGroup + ", menuOptions=" + this.menuOptions + ", menuOptionCrossRefs=" + this.menuOptionCrossRefs + ')';
     }
}
