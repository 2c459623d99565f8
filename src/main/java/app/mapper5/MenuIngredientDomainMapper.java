/*
 * Builds a domain MenuIngredient from a stored ingredient and a separately supplied sequence,
 * since the stored type is built from id and name only. Params pairs the two with value equality.
 * MenuIngredientGroupMapper fills it from its link lookup and passes -1 when no link matches.
 */
package app.mapper5;

import domain.menu.MenuIngredient;
import kotlin.jvm.internal.Intrinsics;

public final class MenuIngredientDomainMapper  {

  public static final MenuIngredientDomainMapper INSTANCE = new MenuIngredientDomainMapper();

  /**
   * This method is not static, so callers reach it through INSTANCE. Id and name come from the
   * stored ingredient; the sequence comes from Params.
   */
  public MenuIngredient toDomain(Params from) {
    return new MenuIngredient(
        from.getMenuIngredient().getId(),
        from.getMenuIngredient().getName(),
        from.getSequence());
  }

  private MenuIngredientDomainMapper() {

  }

  public static final class Params {

    private final app.menu2.MenuIngredient menuIngredient;
    private final int sequence;

    /**
     * A null ingredient is rejected at construction. The sequence may be any int, including the -1
     * default.
     */
    public Params(app.menu2.MenuIngredient menuIngredient, int sequence) {
      Intrinsics.checkNotNullParameter(menuIngredient, "menuIngredient");
      this.menuIngredient = menuIngredient;
      this.sequence = sequence;
    }

    public final app.menu2.MenuIngredient getMenuIngredient() {
      return this.menuIngredient;
    }

    public final int getSequence() {
      return this.sequence;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof Params)) {
        return false;
      } else {
        Params that = (Params) other;
        if (!Intrinsics.areEqual(this.menuIngredient, that.menuIngredient)) {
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
      int result = this.menuIngredient.hashCode();
      return result * 31 + Integer.hashCode(this.sequence);
    }

    public String toString() {
      return "Params(menuIngredient=" + this.menuIngredient + ", sequence=" + this.sequence + ")";
    }
  }

}
