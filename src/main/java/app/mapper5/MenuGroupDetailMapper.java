/*
 * Assembles a domain MenuGroup from a MenuGroupRecord. Each MenuItemDetails goes through
 * MenuItemMapper and each active-time row through ActiveTimeMapper, then the items are ordered by
 * their sequence.
 */
package app.mapper5;

import app.menu2.MenuGroup;
import app.menu2.MenuGroupActiveTime;
import app.menu2.MenuGroupRecord;
import app.menu2.MenuItemDetails;
import domain.model.ActiveTime;
import domain.model.MenuItem;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public final class MenuGroupDetailMapper  {

  public static final MenuGroupDetailMapper INSTANCE = new MenuGroupDetailMapper();

  public static domain.model.MenuGroup toDomain(MenuGroupRecord from) {
    MenuGroup menuGroupEntity = from.getMenuGroup();
    Iterable<MenuItemDetails> items = from.getMenuItems();
    List<MenuGroupActiveTime> activeTimeGroup = from.getActiveTimes();
    // collectionSizeOrDefault gives the size when the iterable is a Collection and 10 otherwise.
    // It serves only as the initial capacity.
    Collection<MenuItem> menuItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
    for (MenuItemDetails item : items) {
      menuItems.add(MenuItemMapper.INSTANCE.toDomain(item));
    }
    // An empty active time list is stored as null.
    List<ActiveTime> activeTimes = null;
    // Both a null and an empty list leave activeTimes null, so the domain group never holds an
    // empty active-time list.
    if (activeTimeGroup != null && !activeTimeGroup.isEmpty()) {
      activeTimes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(activeTimeGroup, 10));
      for (MenuGroupActiveTime activeTime : activeTimeGroup) {
        activeTimes.add(ActiveTimeMapper.INSTANCE.toDomain(activeTime));
      }
    }
    // Id and name come from the group entity. sortedWith returns a new list with a stable sort, so
    // items with equal sequence keep the record's order, e.g. sequences 3, 1, 3 become 1, 3, 3
    // with the two 3s unswapped.
    return new domain.model.MenuGroup(menuGroupEntity.getId(), menuGroupEntity.getName(),
        CollectionsKt.sortedWith(menuItems, new MenuGroupDetailMapper.MenuItemSequenceComparator()),
        from.getMenuGroup().getSequence(),
        activeTimes);
  }

  /**
   * A raw Comparator that casts both arguments to MenuItem and compares them by ascending
   * sequence. Using it on any other element type throws ClassCastException.
   */
  public static final class MenuItemSequenceComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
      return ComparisonsKt.compareValues(((MenuItem) a).getSequence(),
          ((MenuItem) b).getSequence());
    }
  }

  private MenuGroupDetailMapper() {
  }
}
