/*
 * Converts one menu item into a search-result row (UiSearchMenu) with a display name, a formatted
 * price and an optional quantity label. map takes the quantity from the first selected order line
 * with the item's menu id. It shows the price as zero when the optional service package lists the
 * same id. It picks the first or second name from the name type setting. Params carries the item,
 * the selected order lines, the nullable package, the name type and the currency code that
 * CurrencyFormatter receives.
 */
package app.mapper2;

import app.packages3.PackageItem;
import app.packages3.ServicePackage;
import app.bill.OrderSelected;
import app.ui.UiSearchMenu;
import app.util.CurrencyFormatter;
import domain.model.MenuItem;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import settings.MenuSetting.MenuNameType;

public final class MenuItemMapper {
    public static final MenuItemMapper INSTANCE = new MenuItemMapper();

    private MenuItemMapper() {
    }

    public static UiSearchMenu map(Params params) {
        String name;
        String quantityText;
        Intrinsics.checkNotNullParameter(params, "from");
        MenuItem menuItem = params.getMenuItem();
        MenuNameType menuNameType = params.getMenuNameType();
        Iterator<OrderSelected> it = params.getOrderSelected().iterator();
        OrderSelected orderSelected;
        // Stops at the first order line with a matching menu id, so quantities are not summed as
        // in MenuGroupsMapper. Example: lines of 2 and 1 for one dish show "2".
        while (true) {
            if (!it.hasNext()) {
                orderSelected = null;
                break;
            }
            orderSelected = it.next();
            if (orderSelected.getMenuId() == menuItem.getMenuId()) {
                break;
            }
        }
        ServicePackage packageInfo = params.getPackageInfo();
        Iterable<PackageItem> menus;
        PackageItem packageItem;
        // A null package and a package whose menu list is null both leave packageItem null, so the
        // item keeps its own price.
        if (packageInfo != null && (menus = packageInfo.getMenus()) != null) {
            Iterator<PackageItem> it2 = menus.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    packageItem = null;
                    break;
                }
                packageItem = it2.next();
                if (packageItem.getId() == menuItem.getMenuId()) {
                    break;
                }
            }
        } else {
            packageItem = null;
        }
        // Items included in the package are shown with a zero price
        double price = 0.0d;
        // Example: an item priced 50.0 that appears in the package's menus is formatted from 0.0,
        // and otherwise from 50.0.
        if (packageItem == null) {
            price = menuItem.getPrice();
        }
        // FIRST_NAME always uses the primary name. Any other name type prefers the second name and
        // falls back to the primary one when the second is null.
        if (menuNameType == MenuNameType.FIRST_NAME) {
            name = menuItem.getName();
        } else {
            String nameSecond = menuItem.getNameSecond();
            if (nameSecond == null) {
                name = menuItem.getName();
            } else {
                name = nameSecond;
            }
        }
        long menuId = menuItem.getMenuId();
        String image = menuItem.getImage();
        String format = CurrencyFormatter.INSTANCE.format(price, params.getCurrency());
        boolean isOutOfStock = menuItem.isOutOfStock();
        boolean isVariablePrice = menuItem.isVariablePrice();
        // With no matching order line the label is null. A matching line with quantity 0 still
        // gives "0".
        if (orderSelected == null) {
            quantityText = null;
        } else {
            quantityText = Integer.valueOf(orderSelected.getQuantity()).toString();
        }
        return new UiSearchMenu(menuId, name, image, format, isOutOfStock, isVariablePrice, quantityText);
    }

    public static final class Params {
        private final String currency;
        private final MenuItem menuItem;
        private final MenuNameType menuNameType;
        private final List<OrderSelected> orderSelected;
        private final ServicePackage packageInfo;

        /**
         * servicePackage may be null. The other four arguments throw at construction when null.
         */
        public Params(MenuItem menuItem, List<OrderSelected> orderSelected, ServicePackage servicePackage, MenuNameType menuNameType, String currency) {
            Intrinsics.checkNotNullParameter(menuItem, "menuItem");
            Intrinsics.checkNotNullParameter(orderSelected, "orderSelected");
            Intrinsics.checkNotNullParameter(menuNameType, "menuNameType");
            Intrinsics.checkNotNullParameter(currency, "currency");
            this.menuItem = menuItem;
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
            if (!Intrinsics.areEqual(this.menuItem, params.menuItem)) {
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

        public final MenuItem getMenuItem() {
            return this.menuItem;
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
            // Hashes the fields in the same order as equals with factor 31, using 0 for a null
            // package.
            int hashCode = ((this.menuItem.hashCode() * 31) + this.orderSelected.hashCode()) * 31;
            ServicePackage servicePackage = this.packageInfo;
            return ((((hashCode + (servicePackage == null ? 0 : servicePackage.hashCode())) * 31) + this.menuNameType.hashCode()) * 31) + this.currency.hashCode();
        }

        @Override
        public String toString() {
            return "Params(menuItem=" + this.menuItem + ", orderSelected=" + this.orderSelected + ", packageInfo=" + this.packageInfo + ", menuNameType=" + this.menuNameType + ", currency=" + this.currency + ')';
        }
    }
}
