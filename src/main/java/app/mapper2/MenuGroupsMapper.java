/*
 * Flattens a list of menu groups into one list of UI rows for the order menu. Each group gives a
 * header row, then one dish row for each item that really belongs to it, then a divider. One
 * trailing empty row is added after all groups when at least one group exists. OrderMenuItemMapper
 * builds the dish rows; it gets the package, name type and currency, plus a quantity summed from
 * the order lines already selected. Params bundles these inputs, and map only reads them.
 */
package app.mapper2;

import app.bill.OrderSelected;
import app.packages3.ServicePackage;
import app.ui.MenuItem;
import kotlin.collections.CollectionsKt;
import domain.model.MenuGroup;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import settings.MenuSetting.MenuNameType;

public final class MenuGroupsMapper {
    public static final MenuGroupsMapper INSTANCE = new MenuGroupsMapper();

    private MenuGroupsMapper() {
    }

    public static List<MenuItem> map(Params params) {
        Intrinsics.checkNotNullParameter(params, "from");
        List<MenuGroup> menuGroup = params.getMenuGroup();
        ServicePackage packageInfo = params.getPackageInfo();
        MenuNameType menuNameType = params.getMenuNameType();
        List<MenuItem> items = new ArrayList<>();
        for (MenuGroup group : menuGroup) {
            // The header row is added before the group's dishes, so every dish row follows its own
            // header.
            items.add(new MenuItem.MenuGroupItem(group.getId(), group.getName()));
            Iterable<domain.model.MenuItem> menuItems = group.getMenuItems();
            List<domain.model.MenuItem> groupItems = new ArrayList<>();
            for (domain.model.MenuItem menuItem : menuItems) {
                // Keeps only items whose group id matches the enclosing group, so an item listed
                // under one group but tagged with another group id is left out.
                if (menuItem.getMenuGroupId() == group.getId()) {
                    groupItems.add(menuItem);
                }
            }
            int index = 0;
            for (domain.model.MenuItem menuItem : groupItems) {
                // True only for the last kept item of the group. Example: with 3 kept items, only
                // index 2 gives true. This value is passed to OrderMenuItemMapper as its
                // menuGroupSelected argument.
                boolean isLast = groupItems.size() - 1 == index;
                // Total quantity already ordered for this menu item
                int orderQuantity = 0;
                // Adds up every selected line with the same menu id. Example: lines of 2 and 1 for
                // one dish give 3. With no match the total stays 0, and OrderMenuItemMapper then
                // shows no quantity label.
                for (OrderSelected orderSelected : params.getOrderSelected()) {
                    if (orderSelected.getMenuId() == menuItem.getMenuId()) {
                        orderQuantity += orderSelected.getQuantity();
                    }
                }
                items.add(OrderMenuItemMapper.INSTANCE.map(new OrderMenuItemMapper.Params(menuItem, isLast, packageInfo, menuNameType, orderQuantity, params.getCurrency())));
                index++;
            }
            // A divider follows every group, including the last one.
            items.add(MenuItem.DivideItem.INSTANCE);
        }
        // The empty row is added only when the input has groups, so an empty group list returns an
        // empty result.
        if (!menuGroup.isEmpty()) {
            items.add(MenuItem.EmptyItem.INSTANCE);
        }
        return CollectionsKt.toList(items);
    }

    public static final class Params {
        private final String currency;
        private final List<MenuGroup> menuGroup;
        private final MenuNameType menuNameType;
        private final List<OrderSelected> orderSelected;
        private final ServicePackage packageInfo;

        /**
         * Only servicePackage may be null. Each other argument is checked and throws at
         * construction when null.
         */
        public Params(List<MenuGroup> menuGroup, List<OrderSelected> orderSelected, ServicePackage servicePackage, MenuNameType menuNameType, String currency) {
            Intrinsics.checkNotNullParameter(menuGroup, "menuGroup");
            Intrinsics.checkNotNullParameter(orderSelected, "orderSelected");
            Intrinsics.checkNotNullParameter(menuNameType, "menuNameType");
            Intrinsics.checkNotNullParameter(currency, "currency");
            this.menuGroup = menuGroup;
            this.orderSelected = orderSelected;
            this.packageInfo = servicePackage;
            this.menuNameType = menuNameType;
            this.currency = currency;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params params = (Params) obj;
            if (!Intrinsics.areEqual(this.menuGroup, params.menuGroup)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.orderSelected, params.orderSelected)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.packageInfo, params.packageInfo)) {
                return false;
            }
            if (this.menuNameType != params.menuNameType) {
                return false;
            }
            if (!Intrinsics.areEqual(this.currency, params.currency)) {
                return false;
            }
            return true;
        }

        public final String getCurrency() {
            return this.currency;
        }

        public final List<MenuGroup> getMenuGroup() {
            return this.menuGroup;
        }

        public final MenuNameType getMenuNameType() {
            return this.menuNameType;
        }

        public final List<OrderSelected> getOrderSelected() {
            return this.orderSelected;
        }

        public final ServicePackage getPackageInfo() {
            return this.packageInfo;
        }

        @Override
        public int hashCode() {
            int i;
            // Uses the usual 31-multiplier chain over the fields in the same order as equals, with
            // 0 for a null package.
            int hashCode = ((this.menuGroup.hashCode() * 31) + this.orderSelected.hashCode()) * 31;
            ServicePackage servicePackage = this.packageInfo;
            if (servicePackage == null) {
                i = 0;
            } else {
                i = servicePackage.hashCode();
            }
            return ((((hashCode + i) * 31) + this.menuNameType.hashCode()) * 31) + this.currency.hashCode();
        }

        @Override
        public String toString() {
            return "Params(menuGroup=" + this.menuGroup + ", orderSelected=" + this.orderSelected + ", packageInfo=" + this.packageInfo + ", menuNameType=" + this.menuNameType + ", currency=" + this.currency + ')';
        }
    }
}
