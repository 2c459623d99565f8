/*
 * Builds the flat list of option rows that a menu item's option picker displays.
 * toMenuOptionGroups walks the groups in order. For each group it appends an OptionGroupItem
 * header, then one multi-select or single-select row per option, depending on whether the group
 * allows multiple choices. Each option row's starting quantity and selected flag come from
 * formatQuantity and isOptionSelected. These match the option's id against previously ordered
 * options when any are supplied, and otherwise apply the default that preselects the first option
 * of a required single-select group. Prices go through CurrencyFormatter.formatPrice with no
 * currency attached.
 */
package app.mapper2;

import app.branch.OsType;
import app.bill.OrderOption;
import domain.menu.MenuOptionGroupPayload;
import domain.menu.MenuOptionPayload;
import app.ui.OptionItem;
import app.util.CurrencyFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class MenuOptionGroupMapper {
    public static final MenuOptionGroupMapper INSTANCE = new MenuOptionGroupMapper();

    /**
     * Input for toMenuOptionGroups. Groups and device type are required non-null, while
     * orderOptions may be null or empty when nothing was chosen before. Value equality covers all
     * three fields.
     */
    public static final class MenuOptionGroupParams {
        private final List<MenuOptionGroupPayload> menuOptionGroups;
        /**
         * Options already chosen for this item, matched against menu options by id only.
         */
        private final List<OrderOption> orderOptions;
        private final OsType deviceType;

        public MenuOptionGroupParams(List<MenuOptionGroupPayload> menuOptionGroups, List<OrderOption> orderOptions, OsType deviceType) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuOptionGroups, "menuOptionGroups");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceType, "deviceType");
            this.menuOptionGroups = menuOptionGroups;
            this.orderOptions = orderOptions;
            this.deviceType = deviceType;
        }

        public final OsType getDeviceType() {
            return this.deviceType;
        }

        public final List<MenuOptionGroupPayload> getMenuOptionGroups() {
            return this.menuOptionGroups;
        }

        public final List<OrderOption> getOrderOptions() {
            return this.orderOptions;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MenuOptionGroupParams)) {
                return false;
            }
            MenuOptionGroupParams menuOptionGroupParams = (MenuOptionGroupParams) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.menuOptionGroups, menuOptionGroupParams.menuOptionGroups)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.orderOptions, menuOptionGroupParams.orderOptions)) {
                return false;
            }
            return this.deviceType == menuOptionGroupParams.deviceType;
        }

        public int hashCode() {
            int hashCode = this.menuOptionGroups.hashCode() * 31;
            List<OrderOption> list = this.orderOptions;
            // A null orderOptions hashes as 0 in the 31-based combination.
            return ((hashCode + (list == null ? 0 : list.hashCode())) * 31) + this.deviceType.hashCode();
        }

        public String toString() {
            return "Params(menuOptionGroups=" + this.menuOptionGroups + ", orderOptions=" + this.orderOptions + ", deviceType=" + this.deviceType + ')';
        }
    }

    private MenuOptionGroupMapper() {
    }

    /**
     * The returned list is mutable and mixes headers with option rows. For a group with two
     * options the layout is header, option 1, option 2, then the next group's header.
     */
    public static List<OptionItem> toMenuOptionGroups(MenuOptionGroupParams from) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
        ArrayList arrayList = new ArrayList();
        for (MenuOptionGroupPayload menuOptionGroupPayload : from.getMenuOptionGroups()) {
            Integer maxChoice = menuOptionGroupPayload.getMaxChoice();
            // maxChoice is passed as text, or null when the group sets no limit.
            arrayList.add(new OptionItem.OptionGroupItem(menuOptionGroupPayload.getId(), menuOptionGroupPayload.getName(), maxChoice != null ? maxChoice.toString() : null, menuOptionGroupPayload.isRequire(), from.getDeviceType()));
            Iterable options = menuOptionGroupPayload.getOptions();
            Collection arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(options, 10));
            int i = 0;
            for (Object item : options) {
                // i2 is the 1-based position of the option within its group. The default-selection
                // rule and the last-in-group flag both depend on it starting at 1.
                int i2 = i + 1;
                // Throws if the index counter wraps negative after Integer.MAX_VALUE items.
                if (i < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                }
                MenuOptionPayload menuOptionPayload = (MenuOptionPayload) item;
                boolean added;
                // Multiple-choice groups produce OptionMultiSelectItem and pass true as
                // isMultipleSelect, so no option in them is preselected by default.
                if (menuOptionGroupPayload.isMultiple()) {
                    long id = menuOptionPayload.getId();
                    long id2 = menuOptionGroupPayload.getId();
                    String name = menuOptionPayload.getName();
                    Number price = menuOptionPayload.getPrice();
                    String strFormatPrice = price != null ? CurrencyFormatter.INSTANCE.formatPrice(price.doubleValue()) : null;
                    MenuOptionGroupMapper menuOptionGroupMapper = INSTANCE;
                    // The flag after isSoldOut marks the group's last option. It is true when the
                    // 1-based index equals the group's option count, e.g. index 3 of 3.
                    added = arrayList.add(new OptionItem.OptionMultiSelectItem(id, id2, name, strFormatPrice, menuOptionGroupMapper.formatQuantity(i2, true, menuOptionGroupPayload.isRequire(), from.getOrderOptions(), menuOptionPayload.getId()), menuOptionGroupMapper.isOptionSelected(i2, true, menuOptionGroupPayload.isRequire(), from.getOrderOptions(), menuOptionPayload.getId()), menuOptionPayload.isSoldOut(), i2 == menuOptionGroupPayload.getOptions().size(), menuOptionGroupPayload.getSequence()));
                } else {
                    long id3 = menuOptionPayload.getId();
                    long id4 = menuOptionGroupPayload.getId();
                    String name2 = menuOptionPayload.getName();
                    Number price2 = menuOptionPayload.getPrice();
                    String strFormatPrice2 = price2 != null ? CurrencyFormatter.INSTANCE.formatPrice(price2.doubleValue()) : null;
                    MenuOptionGroupMapper menuOptionGroupMapper2 = INSTANCE;
                    // Same fields as the multi-select row, but here the default rule can preselect
                    // index 1 when the group is required.
                    added = arrayList.add(new OptionItem.OptionSingleItem(id3, id4, name2, strFormatPrice2, menuOptionGroupMapper2.formatQuantity(i2, false, menuOptionGroupPayload.isRequire(), from.getOrderOptions(), menuOptionPayload.getId()), menuOptionGroupMapper2.isOptionSelected(i2, false, menuOptionGroupPayload.isRequire(), from.getOrderOptions(), menuOptionPayload.getId()), menuOptionPayload.isSoldOut(), i2 == menuOptionGroupPayload.getOptions().size(), menuOptionGroupPayload.getSequence()));
                }
                arrayList2.add(Boolean.valueOf(added));
                i = i2;
            }
        }
        return arrayList;
    }

    /**
     * A null or empty order list means there is no earlier choice, so the default applies.
     * Otherwise the quantity is looked up by option id.
     */
    private final String formatQuantity(int indexAt, boolean isMultipleSelect, boolean require, List<OrderOption> orderOptions, long optionId) {
        if (orderOptions == null || orderOptions.isEmpty()) {
            return defaultQuantity(indexAt, isMultipleSelect, require);
        }
        return findQuantity(indexAt, isMultipleSelect, require, orderOptions, optionId);
    }

    // The first option of a required single-select group starts with quantity 1.
    private final String defaultQuantity(int indexAt, boolean isMultipleSelect, boolean require) {
        if (indexAt == 1 && !isMultipleSelect && require) {
            return "1";
        }
        return "0";
    }

    /**
     * Takes the first order option whose id equals optionId and returns its quantity as text. When
     * none matches, it falls back to defaultQuantity.
     */
    private final String findQuantity(int indexAt, boolean isMultipleSelect, boolean require, List<OrderOption> orderOptions, long optionId) {
        OrderOption orderOption = null;
        Iterator<OrderOption> it = orderOptions.iterator();
        while (it.hasNext()) {
            OrderOption next = it.next();
            if (next.getId() == optionId) {
                orderOption = next;
                break;
            }
        }
        String string = orderOption != null ? Integer.valueOf(orderOption.getQuantity()).toString() : null;
        return string == null ? defaultQuantity(indexAt, isMultipleSelect, require) : string;
    }

    /**
     * Same split as formatQuantity: the default is used when there are no earlier choices.
     * Otherwise the option counts as selected exactly when some order option has its id.
     */
    private final boolean isOptionSelected(int indexAt, boolean isMultipleSelect, boolean require, List<OrderOption> orderOptions, long optionId) {
        if (orderOptions == null || orderOptions.isEmpty()) {
            return isDefaultSelected(indexAt, isMultipleSelect, require);
        }
        return containsOrderOption(orderOptions, optionId);
    }

    /**
     * Example: index 1 of a required single-select group gives true. Index 2, or any index in a
     * multi-select or optional group, gives false.
     */
    private final boolean isDefaultSelected(int indexAt, boolean isMultipleSelect, boolean require) {
        return indexAt == 1 && !isMultipleSelect && require;
    }

    /**
     * Linear scan that returns true at the first id match and false once the iterator is
     * exhausted, so an empty list gives false.
     */
    private final boolean containsOrderOption(List<OrderOption> orderOptions, long optionId) {
        boolean z;
        Iterator<OrderOption> it = orderOptions.iterator();
        do {
            z = false;
            if (!it.hasNext()) {
                return false;
            }
            if (it.next().getId() == optionId) {
                z = true;
            }
        } while (!z);
        return true;
    }
}
