/*
 * Builds a MenuOptionPayload from a stored MenuOption and a separately supplied sequence, bundled
 * in Params. MenuGroupDomainMapper supplies the sequence from its cross-reference lookup, using 0
 * when none matches.
 */
package app.mapper5;

import app.menu2.MenuOption;
import domain.menu.MenuOptionPayload;
import kotlin.jvm.internal.Intrinsics;

public final class MenuOptionMapper  {

  public static final MenuOptionMapper INSTANCE = new MenuOptionMapper();

  /**
   * This method is not static, so it is reached through INSTANCE. Price and sold-out flag are
   * copied unchanged, and the sequence is appended from Params.
   */
  public MenuOptionPayload toDomain(Params from) {
    MenuOption menuOption = from.getMenuOption();


    return new MenuOptionPayload(menuOption.getId(),
        menuOption.getName(), menuOption.getPrice(),
        menuOption.isSoldOut(), from.getSequence());
  }

  private MenuOptionMapper() {

  }

  public static final class Params {

    private final MenuOption menuOption;
    private final int sequence;

    /**
     * A null option is rejected at construction. Any int is accepted as sequence.
     */
    public Params(MenuOption menuOption, int sequence) {
      Intrinsics.checkNotNullParameter(menuOption, "menuOption");
      this.menuOption = menuOption;
      this.sequence = sequence;
    }

    public final MenuOption getMenuOption() {
      return this.menuOption;
    }

    public final int getSequence() {
      return this.sequence;
    }

    /**
     * Two params are equal only when their options are equal and their sequences match.
     */
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof Params)) {
        return false;
      } else {
        Params that = (Params) other;
        if (!Intrinsics.areEqual(this.menuOption, that.menuOption)) {
          return false;
        } else {
          return this.sequence == that.sequence;
        }
      }
    }

    /**
     * Hashes the same two fields that equals compares, combined with factor 31.
     */
    public int hashCode() {
      int result = this.menuOption.hashCode();
      return result * 31 + Integer.hashCode(this.sequence);
    }

    public String toString() {
      return "Params(menuOption=" + this.menuOption + ", sequence=" + this.sequence + ")";
    }
  }

}
