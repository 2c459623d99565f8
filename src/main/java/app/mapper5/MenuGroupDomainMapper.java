package app.mapper5;

import app.menu.type.MenuItemType;
import app.menu2.MenuOption;
import app.menu2.MenuOptionGroup;
import app.menu2.MenuOptionGroupEntity;
import app.menu2.MenuOptionGroupWithMenuOptions;
import domain.menu.MenuOptionGroupPayload;
import domain.menu.MenuOptionPayload;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public final class MenuGroupDomainMapper  {

  public static final MenuGroupDomainMapper INSTANCE = new MenuGroupDomainMapper();

  public static MenuOptionGroupPayload toDomain(MenuGroupParams from) {

    MenuOptionGroup entity = from.getMenuGroup().getMenuOptionGroup();

    Iterable<MenuOption> menuOptions = from.getMenuGroup().getMenuOptions();
    long id = entity.getId();
    String name = entity.getName();
    // The stored int type is decoded by toMenuItemType.
    MenuItemType type = INSTANCE.toMenuItemType(entity.getType());
    boolean isMultiSelect = entity.isMultiSelect();
    boolean isRequire = entity.isRequired();
    Integer maxChoice = entity.getMaxChoice();

    Collection<MenuOptionPayload> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(menuOptions, 10));
    for (MenuOption option : menuOptions) {
      // Options without a cross-reference get sequence 0.
      MenuOptionGroupEntity crossRef = null;
      // This is a linear scan of every cross-ref for each option, so the cost grows with options
      // times cross-refs. If two rows carry the same option id, the first one wins.
      for (MenuOptionGroupEntity candidate : from.getMenuGroup().getMenuOptionCrossRefs()) {
        if (candidate.getMenuOptionId() == option.getId()) {
          crossRef = candidate;
          break;
        }
      }
      // An option with no matching row gets sequence 0. MenuIngredientGroupMapper uses -1 for the
      // same case.
      mapped.add(MenuOptionMapper.INSTANCE.toDomain(
          new MenuOptionMapper.Params(option, crossRef != null ? crossRef.getSequence() : 0)));
    }
    // The stable ascending sort puts unlinked options, at sequence 0, ahead of any option with a
    // positive sequence. For example, linked 2 and unlinked come out as unlinked, then 2.
    List options = CollectionsKt.sortedWith(mapped, new MenuGroupDomainMapper.MenuOptionSequenceComparator());
    // The payload's sequence is the caller-supplied value, not anything stored on the option group
    // entity.
    int sequence = from.getSequence();

    return new MenuOptionGroupPayload(
        id,
        name, type, isMultiSelect, isRequire,
        maxChoice, options, sequence);
  }

  /**
   * Only 0 maps to INGREDIENT; every other value maps to OPTION. MenuGroupEntityMapper writes the
   * ordinal, so OPTION is stored as 1 and reads back as OPTION.
   */
  private MenuItemType toMenuItemType(int type) {
    return type == 0 ? MenuItemType.INGREDIENT : MenuItemType.OPTION;
  }

  private MenuGroupDomainMapper() {
  }

  /**
   * A raw Comparator that casts both arguments to MenuOptionPayload and compares them by ascending
   * sequence.
   */
  public static final class MenuOptionSequenceComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
      return ComparisonsKt.compareValues(((MenuOptionPayload) a).getSequence(),
          ((MenuOptionPayload) b).getSequence());
    }
  }

  public static final class MenuGroupParams {

    private final MenuOptionGroupWithMenuOptions menuGroup;
    private final int sequence;

    /**
     * A null menuGroup is rejected at construction. Any int is accepted as sequence.
     */
    public MenuGroupParams(MenuOptionGroupWithMenuOptions menuGroup, int sequence) {
      Intrinsics.checkNotNullParameter(menuGroup, "menuGroup");
      this.menuGroup = menuGroup;
      this.sequence = sequence;
    }

    public final MenuOptionGroupWithMenuOptions getMenuGroup() {
      return this.menuGroup;
    }

    public final int getSequence() {
      return this.sequence;
    }

    /**
     * Two params are equal when their groups are equal and their sequences match.
     */
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof MenuGroupParams)) {
        return false;
      } else {
        MenuGroupParams that = (MenuGroupParams) other;
        if (!Intrinsics.areEqual(this.menuGroup, that.menuGroup)) {
          return false;
        } else {
          return this.sequence == that.sequence;
        }
      }
    }

    public int hashCode() {
      int result = this.menuGroup.hashCode();
      return result * 31 + Integer.hashCode(this.sequence);
    }

    public String toString() {
      return "Params(menuGroup=" + this.menuGroup + ", sequence=" + this.sequence + ")";
    }
  }

}
