/*
 * Converts a MenuItemDetails record into a domain MenuItem; MenuGroupDetailMapper runs this step
 * once per item. Scalar fields come from the item entity. Each option group is paired with its
 * sequence from the item's link rows, mapped through MenuGroupDomainMapper, and the groups are
 * then sorted by sequence. The ingredient group, when present, goes through
 * MenuIngredientGroupMapper.
 */
package app.mapper5;

import app.mapper5.MenuGroupDomainMapper.MenuGroupParams;
import app.menu2.MenuIngredientGroupWithMenuIngredient;
import app.menu2.MenuItemDetails;
import app.menu2.MenuItemEntity;
import app.menu2.MenuItemOptionGroupLink;
import app.menu2.MenuOptionGroupWithMenuOptions;
import domain.menu.MenuIngredientGroup;
import domain.menu.MenuOptionGroupPayload;
import domain.model.MenuItem;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public final class MenuItemMapper  {

  public static final MenuItemMapper INSTANCE = new MenuItemMapper();

  public static MenuItem toDomain(MenuItemDetails from) {

    MenuItemEntity entity = from.getMenuItem();
    Iterable<MenuOptionGroupWithMenuOptions> groups = from.getOptionGroups();
    MenuIngredientGroupWithMenuIngredient ingredientGroupWithIngredients = from.getIngredientGroup();
    Iterable<MenuItemOptionGroupLink> itemGroups = from.getOptionGroupCrossRefs();
    long id = entity.getId();
    String uuid = entity.getUuid();
    long menuGroupId = entity.getMenuGroupId();
    String name = entity.getName();
    String image = entity.getImage();
    double price = entity.getPrice();
    boolean isNonVat = entity.isNonVat();
    // The initial capacity is the group count when groups is a Collection, otherwise 10.
    Collection<MenuOptionGroupPayload> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
    for (MenuOptionGroupWithMenuOptions group : groups) {
      // Option groups without a cross-reference get sequence 0.
      MenuItemOptionGroupLink crossRef = null;
      // Links are matched by option group id, scanning all links once per group. The first match
      // wins.
      for (MenuItemOptionGroupLink candidate : itemGroups) {
        if (candidate.getMenuOptionGroupId() == group.getMenuOptionGroup().getId()) {
          crossRef = candidate;
          break;
        }
      }
      // A group with no link gets sequence 0, which becomes the payload's sequence in
      // MenuGroupDomainMapper.
      mapped.add(MenuGroupDomainMapper.INSTANCE.toDomain(
          new MenuGroupParams(group, crossRef != null ? crossRef.getSequence() : 0)));
    }
    // Groups are sorted by ascending sequence with a stable sort. Unlinked groups at 0 precede
    // linked ones with positive sequences.
    List options = CollectionsKt.sortedWith(mapped, new MenuItemMapper.MenuGroupSequenceComparator());
    // A missing ingredient group stays null rather than becoming an empty group.
    MenuIngredientGroup ingredientGroup =
        ingredientGroupWithIngredients != null ? MenuIngredientGroupMapper.INSTANCE.toDomain(
            ingredientGroupWithIngredients) : null;
    String description = entity.getDescription();
    String nameSecond = entity.getNameSecond();
    boolean isOutOfStock = entity.isOutOfStock();
    boolean isVariablePrice = entity.isVariablePrice();
    int sequence = entity.getSequence();

    // The arguments are positional and their order differs from the read order above: nameSecond
    // follows name, and options and ingredientGroup come before description. Any reordering must
    // match the MenuItem constructor.
    return new MenuItem(id,
        uuid, menuGroupId,
        name, nameSecond, image,
        price, isNonVat, isOutOfStock,
        isVariablePrice, options, ingredientGroup, description,
        sequence);
  }

  /**
   * A raw Comparator that casts both arguments to MenuOptionGroupPayload and compares them by
   * ascending sequence.
   */
  public static final class MenuGroupSequenceComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
      return ComparisonsKt.compareValues(((MenuOptionGroupPayload) a).getSequence(),
          ((MenuOptionGroupPayload) b).getSequence());
    }
  }

  private MenuItemMapper() {
  }
}
