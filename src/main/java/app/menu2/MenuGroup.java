/*
 * Value class for a menu_group row: id, display name and sort position, with equality, hash and
 * text over all three fields.
 */
package app.menu2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable menu_group row. A null name is rejected at construction.
 */
public final class MenuGroup {
     private final long id;

     private final String name;

     private final int sequence;

     public MenuGroup(long id, String name, int sequence) {
          // Throws at once on a null name, so getName and hashCode can rely on a non-null name
          // without further checks.
          Intrinsics.checkNotNullParameter(name, "name");
          this.id = id;
          this.name = name;
          this.sequence = sequence;
     }

     public final long getId() {
          return this.id;
     }

     public final String getName() {
          return this.name;
     }

     public final int getSequence() {
          return this.sequence;
     }

     @Override
     public boolean equals(Object other) {
          if (this == other) return true;
          if (!(other instanceof MenuGroup)) return false;
          MenuGroup that = (MenuGroup) other;
          // Intrinsics.areEqual is a null-safe equals; since the name is never null here, it
          // behaves like name.equals.
          return this.id == that.id
                  && Intrinsics.areEqual(this.name, that.name)
                  && this.sequence == that.sequence;
     }

     @Override
     public int hashCode() {
          int result = Long.hashCode(this.id);
          result = result * 31 + this.name.hashCode();
          result = result * 31 + Integer.hashCode(this.sequence);
          return result;
     }

     @Override
     public String toString() {
          return "MenuGroup(id=" + this.id + ", name=" + this.name + ", sequence=" + this.sequence + ')';
     }
}
