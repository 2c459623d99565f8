/*
 * Rebuilds a domain MenuIngredientGroup from a stored group with its ingredients and link rows.
 * Each ingredient's sequence is found among the links by ingredient id. The ingredient and
 * sequence are then passed to MenuIngredientDomainMapper, and the results are sorted by sequence.
 */
package app.mapper5;

import app.menu2.MenuIngredientGroupLink;
import app.menu2.MenuIngredientGroupWithMenuIngredient;
import domain.menu.MenuIngredient;
import domain.menu.MenuIngredientGroup;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;

public final class MenuIngredientGroupMapper  {

  public static final MenuIngredientGroupMapper INSTANCE = new MenuIngredientGroupMapper();

  public MenuIngredientGroup toDomain(MenuIngredientGroupWithMenuIngredient from) {
    long id = from.getMenuIngredientGroup().getId();
    String name = from.getMenuIngredientGroup().getName();
    Iterable<app.menu2.MenuIngredient> ingredients = from.getMenuIngredients();
    // The initial capacity is the ingredient count when ingredients is a Collection, otherwise 10.
    Collection<MenuIngredient> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ingredients, 10));
    for (app.menu2.MenuIngredient ingredient : ingredients) {
      // Ingredients without a cross-reference get sequence -1.
      MenuIngredientGroupLink crossRef = null;
      // The links are scanned once per ingredient, and the first link with a matching ingredient
      // id wins.
      for (MenuIngredientGroupLink candidate : from.getMenuIngredientCrossRefs()) {
        if (candidate.getMenuIngredientId() == ingredient.getId()) {
          crossRef = candidate;
          break;
        }
      }
      // Unlike options, which default to 0, unlinked ingredients get -1. They therefore sort ahead
      // of every linked one with sequence 0 or more. For example, linked 2, unlinked, and linked 0
      // come out as -1, 0, 2.
      mapped.add(MenuIngredientDomainMapper.INSTANCE.toDomain(
          new MenuIngredientDomainMapper.Params(ingredient,
              crossRef != null ? crossRef.getSequence() : -1)));
    }
    // The stable sort keeps the input order among ingredients with equal sequence.
    return new MenuIngredientGroup(
        id,
        name,
        CollectionsKt.sortedWith(mapped, new MenuIngredientGroupMapper.MenuIngredientSequenceComparator()));
  }

  private MenuIngredientGroupMapper() {
  }

  /**
   * A raw Comparator that casts both arguments to the domain MenuIngredient and compares them by
   * ascending sequence.
   */
  public static final class MenuIngredientSequenceComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
      return ComparisonsKt.compareValues(((MenuIngredient) a).getSequence(),
          ((MenuIngredient) b).getSequence());
    }
  }
}
