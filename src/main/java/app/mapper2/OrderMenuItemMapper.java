/*
 * Turns one menu item into the MenuDish row of the order menu list, with a display name, a
 * formatted price, an optional quantity label and several flags. MenuGroupsMapper calls map
 * through INSTANCE once per item. It supplies the summed order quantity and a flag that is true
 * for the last item of each group. map shows a zero price when the nullable service package lists
 * the item's menu id. It picks the first or second name from the name type and passes the price
 * and currency code to CurrencyFormatter.
 */
package app.mapper2;

import app.packages3.PackageItem;
import app.packages3.ServicePackage;
import app.ui.MenuItem;
import app.util.CurrencyFormatter;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import settings.MenuSetting.MenuNameType;

public final class OrderMenuItemMapper {
    public static final OrderMenuItemMapper INSTANCE = new OrderMenuItemMapper();

    private OrderMenuItemMapper() {
    }

    /**
     * Unlike the other mappers in this package, map is an instance method, so callers must go
     * through INSTANCE.
     */
    public MenuItem map(Params params) {
        String name;
        Intrinsics.checkNotNullParameter(params, "from");
        domain.model.MenuItem menu = params.getMenu();
        boolean isMenuGroupSelected = params.getMenuGroupSelected();
        MenuNameType menuNameType = params.getMenuNameType();
        ServicePackage packageInfo = params.getPackageInfo();
        Iterable<PackageItem> menus;
        PackageItem packageItem;
        // The first package entry whose id equals the menu id is used. A null package or a null
        // menu list means there is no entry.
        if (packageInfo != null && (menus = packageInfo.getMenus()) != null) {
            Iterator<PackageItem> it = menus.iterator();
            while (true) {
                if (!it.hasNext()) {
                    packageItem = null;
                    break;
                }
                packageItem = it.next();
                if (packageItem.getId() == menu.getMenuId()) {
                    break;
                }
            }
        } else {
            packageItem = null;
        }
        // Items included in the package are shown with a zero price
        double price = 0.0d;
        // Example: an item priced 120.0 with a matching package entry is formatted from 0.0.
        // Without a match it is formatted from 120.0.
        if (packageItem == null) {
            price = menu.getPrice();
        }
        // FIRST_NAME always uses the primary name. Any other name type uses the second name when
        // present and the primary name when it is null.
        if (menuNameType == MenuNameType.FIRST_NAME) {
            name = menu.getName();
        } else {
            String nameSecond = menu.getNameSecond();
            if (nameSecond != null) {
                name = nameSecond;
            } else {
                name = menu.getName();
            }
        }
        long menuId = menu.getMenuId();
        long menuGroupId = menu.getMenuGroupId();
        String image = menu.getImage();
        boolean isOutOfStock = menu.isOutOfStock();
        boolean isVariablePrice = menu.isVariablePrice();
        String format = CurrencyFormatter.INSTANCE.format(price, params.getCurrency());
        String quantityText = null;
        // A quantity of 0 gives no label; MenuGroupsMapper passes 0 when no order line matches.
        // Any other value, including a negative one, is shown as decimal text, so 3 gives "3".
        if (params.getOrderQuantity() != 0) {
            quantityText = String.valueOf(params.getOrderQuantity());
        }
        // The last argument is Params' menuGroupSelected value, placed after the out-of-stock and
        // variable-price flags.
        return new MenuItem.MenuDish(menuId, menuGroupId, name, image, format, quantityText, isOutOfStock, isVariablePrice, isMenuGroupSelected);
    }

    public static final class Params {
        private final String currency;
        private final domain.model.MenuItem menu;
        /**
         * MenuGroupsMapper sets this to true only for the final item kept in a group.
         */
        private final boolean menuGroupSelected;
        private final MenuNameType menuNameType;
        private final int orderQuantity;
        private final ServicePackage packageInfo;

        /**
         * servicePackage may be null. menu, menuNameType and currency throw at construction when
         * null.
         */
        public Params(domain.model.MenuItem menuItem, boolean menuGroupSelected, ServicePackage servicePackage, MenuNameType menuNameType, int orderQuantity, String currency) {
            Intrinsics.checkNotNullParameter(menuItem, "menu");
            Intrinsics.checkNotNullParameter(menuNameType, "menuNameType");
            Intrinsics.checkNotNullParameter(currency, "currency");
            this.menu = menuItem;
            this.menuGroupSelected = menuGroupSelected;
            this.packageInfo = servicePackage;
            this.menuNameType = menuNameType;
            this.orderQuantity = orderQuantity;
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
            if (!Intrinsics.areEqual(this.menu, params.menu)) {
                return false;
            }
            if (this.menuGroupSelected != params.menuGroupSelected) {
                return false;
            }
            if (!Intrinsics.areEqual(this.packageInfo, params.packageInfo)) {
                return false;
            }
            if (this.menuNameType != params.menuNameType) {
                return false;
            }
            if (this.orderQuantity != params.orderQuantity) {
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

        public final domain.model.MenuItem getMenu() {
            return this.menu;
        }

        public final boolean getMenuGroupSelected() {
            return this.menuGroupSelected;
        }

        public final MenuNameType getMenuNameType() {
            return this.menuNameType;
        }

        public final int getOrderQuantity() {
            return this.orderQuantity;
        }

        public final ServicePackage getPackageInfo() {
            return this.packageInfo;
        }

        @Override
        public int hashCode() {
            int i;
            int hashCode = this.menu.hashCode() * 31;
            // The boolean counts as 1 or 0, so it joins the same 31-multiplier chain as the other
            // fields.
            int selectedHash = this.menuGroupSelected ? 1 : 0;
            int result = (hashCode + selectedHash) * 31;
            ServicePackage servicePackage = this.packageInfo;
            if (servicePackage == null) {
                i = 0;
            } else {
                i = servicePackage.hashCode();
            }
            return ((((((result + i) * 31) + this.menuNameType.hashCode()) * 31) + Integer.hashCode(this.orderQuantity)) * 31) + this.currency.hashCode();
        }

        @Override
        public String toString() {
            return "Params(menu=" + this.menu + ", menuGroupSelectedId=" + this.menuGroupSelected + ", packageInfo=" + this.packageInfo + ", menuNameType=" + this.menuNameType + ", orderQuantity=" + this.orderQuantity + ", currency=" + this.currency + ')';
        }
    }
}
