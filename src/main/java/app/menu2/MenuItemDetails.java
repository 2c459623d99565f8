/*
 * Holds one menu item together with its option groups, the link rows for those groups and an
 * optional ingredient group, as an immutable value object. The constructor rejects null for the
 * first three parts but accepts null for the ingredient group. The equals, hashCode and toString
 * methods all treat that one field as nullable. Callers read the parts through plain getters, and
 * the lists are stored as the references passed in, so their contents and order are whatever the
 * caller supplied.
 */
package app.menu2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * A menu item with its option groups (each with its options), the link rows that give those groups
 * their order, and its ingredient group, which is null when the item has none.
 */
public final class MenuItemDetails {
     private final MenuItemEntity menuItem;

     private final List<MenuOptionGroupWithMenuOptions> optionGroups;

     private final List<MenuItemOptionGroupLink> optionGroupCrossRefs;

     private final MenuIngredientGroupWithMenuIngredient ingredientGroup;

     public MenuItemDetails(MenuItemEntity menuItem, List<MenuOptionGroupWithMenuOptions> optionGroups, List<MenuItemOptionGroupLink> optionGroupCrossRefs, MenuIngredientGroupWithMenuIngredient ingredientGroup) {
          // Each check throws before any field is set, so a constructed instance never holds a
          // null item or a null list.
          Intrinsics.checkNotNullParameter(menuItem, "menuItem");
          Intrinsics.checkNotNullParameter(optionGroups, "optionGroups");
          Intrinsics.checkNotNullParameter(optionGroupCrossRefs, "optionGroupCrossRefs");
          this.menuItem = menuItem;
          this.optionGroups = optionGroups;
          this.optionGroupCrossRefs = optionGroupCrossRefs;
          this.ingredientGroup = ingredientGroup;
     }

     public final MenuItemEntity getMenuItem() {
          return this.menuItem;
     }

     public final List<MenuOptionGroupWithMenuOptions> getOptionGroups() {
          return this.optionGroups;
     }

     public final List<MenuItemOptionGroupLink> getOptionGroupCrossRefs() {
          return this.optionGroupCrossRefs;
     }

     public final MenuIngredientGroupWithMenuIngredient getIngredientGroup() {
          return this.ingredientGroup;
     }

     @Override
     public boolean equals(Object other) {
          if (this == other) return true;
          // The instanceof test also rejects null, so equals(null) returns false without reaching
          // the casts below.
          if (!(other instanceof MenuItemDetails)) return false;
          MenuItemDetails that = (MenuItemDetails) other;
          // List equality goes element by element in order, so two details with the same groups in
          // a different order are unequal.
          return Intrinsics.areEqual(this.menuItem, that.menuItem)
                  && Intrinsics.areEqual(this.optionGroups, that.optionGroups)
                  && Intrinsics.areEqual(this.optionGroupCrossRefs, that.optionGroupCrossRefs)
                  && Intrinsics.areEqual(this.ingredientGroup, that.ingredientGroup);
     }

     @Override
     public int hashCode() {
          int result = this.menuItem.hashCode();
          result = result * 31 + this.optionGroups.hashCode();
          result = result * 31 + this.optionGroupCrossRefs.hashCode();
          // A missing ingredient group contributes 0, which keeps the hash consistent with equals,
          // where two nulls compare as equal.
          result = result * 31 + (this.ingredientGroup == null ? 0 : this.ingredientGroup.hashCode());
          return result;
     }

     @Override
     public String toString() {
          return "MenuItemDetails(menuItem=" + this.menuItem + ", optionGroups=" + this.optionGroups + ", optionGroupCrossRefs=" + this.optionGroupCrossRefs + ", ingredientGroup=" + this.ingredientGroup + ')';
     }
}
