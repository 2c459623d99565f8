/*
 * Holds one option group row as an immutable value: its id, name, type code, selection flags and
 * an optional choice limit. The constructor rejects a null name but not a null maxChoice. Both
 * equals and hashCode cover every field, including the flags, so two rows with the same id but
 * different settings are unequal.
 */
package app.menu2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable menu_option_group row. type is the ordinal of the group's item type; maxChoice may be
 * null.
 */
public final class MenuOptionGroup {
     private final long id;

     private final String name;

     private final int type;

     private final boolean isMultiSelect;

     private final boolean isRequired;

     /**
      * Null is allowed here; equals compares it null-safely through Intrinsics.areEqual, and
      * hashCode maps it to 0.
      */
     private final Integer maxChoice;

     public MenuOptionGroup(long id, String name, int type, boolean isMultiSelect, boolean isRequired, Integer maxChoice) {
          Intrinsics.checkNotNullParameter(name, "name");
          this.id = id;
          this.name = name;
          this.type = type;
          this.isMultiSelect = isMultiSelect;
          this.isRequired = isRequired;
          this.maxChoice = maxChoice;
     }

     public final long getId() {
          return this.id;
     }

     public final String getName() {
          return this.name;
     }

     public final int getType() {
          return this.type;
     }

     public final boolean isMultiSelect() {
          return this.isMultiSelect;
     }

     public final boolean isRequired() {
          return this.isRequired;
     }

     public final Integer getMaxChoice() {
          return this.maxChoice;
     }

     @Override
     public boolean equals(Object other) {
          if (this == other) return true;
          if (!(other instanceof MenuOptionGroup)) return false;
          MenuOptionGroup that = (MenuOptionGroup) other;
          return this.id == that.id
                  && Intrinsics.areEqual(this.name, that.name)
                  && this.type == that.type
                  && this.isMultiSelect == that.isMultiSelect
                  && this.isRequired == that.isRequired
                  && Intrinsics.areEqual(this.maxChoice, that.maxChoice);
     }

     @Override
     public int hashCode() {
          // Long.hashCode folds the upper 32 bits into the lower ones, so an id of 5 starts the
          // hash at 5.
          int result = Long.hashCode(this.id);
          result = result * 31 + this.name.hashCode();
          result = result * 31 + Integer.hashCode(this.type);
          // Boolean.hashCode yields 1231 for true and 1237 for false, so each flag still changes
          // the hash after being folded in with 31.
          result = result * 31 + Boolean.hashCode(this.isMultiSelect);
          result = result * 31 + Boolean.hashCode(this.isRequired);
          result = result * 31 + (this.maxChoice == null ? 0 : this.maxChoice.hashCode());
          return result;
     }

     @Override
     public String toString() {
          return "MenuOptionGroup(id=" + this.id + ", name=" + this.name + ", type=" + this.type + ", isMultiSelect=" + this.isMultiSelect + ", isRequired=" + this.isRequired + ", maxChoice=" + this.maxChoice + ')';
     }
}
