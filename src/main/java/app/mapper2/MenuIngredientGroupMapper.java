/*
 * Builds the rows for one ingredient group in an order editor: a group header, then one option row
 * per ingredient. An option is marked chosen when its id appears among the order's ingredients,
 * and the final ingredient is marked last. map drives the work and calls the private
 * containsIngredient through INSTANCE once per ingredient. Params holds the group and a list of
 * order ingredients that may be null.
 */
package app.mapper2;

import app.bill.OrderIngredient;
import app.ui.IngredientItem;
import domain.menu.MenuIngredient;
import domain.menu.MenuIngredientGroup;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MenuIngredientGroupMapper {
    public static final MenuIngredientGroupMapper INSTANCE = new MenuIngredientGroupMapper();

    private MenuIngredientGroupMapper() {
    }

    /**
     * Linear search that returns true at the first OrderIngredient whose id equals the given id.
     * Example: ids [3, 8] with id 8 give true, and with id 5 give false. A null list counts as no
     * match, so every option shows unchosen.
     */
    private final boolean containsIngredient(List<OrderIngredient> list, long id) {
        boolean found;
        if (list == null) {
            return false;
        }
        Iterator<OrderIngredient> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                found = false;
                break;
            } else if (it.next().getId() == id) {
                found = true;
                break;
            }
        }
        if (found) {
            return true;
        }
        return false;
    }

    public static List<IngredientItem> map(Params params) {
        Intrinsics.checkNotNullParameter(params, "from");
        List<IngredientItem> items = new ArrayList<>();
        MenuIngredientGroup menuIngredientGroup = params.getMenuIngredientGroup();
        List<OrderIngredient> orderIngredients = params.getOrderIngredients();
        // The header row always comes first. When the group has no ingredients, it is the only row
        // returned.
        items.add(new IngredientItem.IngredientGroupItem(menuIngredientGroup.getId(), menuIngredientGroup.getName()));
        Iterator<MenuIngredient> iterator = menuIngredientGroup.getIngredients().iterator();
        int index = 0;
        while (iterator.hasNext()) {
            boolean isLast = false;
            MenuIngredient menuIngredient = iterator.next();
            long groupId = menuIngredientGroup.getId();
            long ingredientId = menuIngredient.getId();
            String name = menuIngredient.getName();
            MenuIngredientGroupMapper menuIngredientGroupMapper = INSTANCE;
            long optionId = menuIngredient.getId();
            // Compares the running index with the ingredient count, so with 4 ingredients only
            // index 3 sets isLast.
            if (index == menuIngredientGroup.getIngredients().size() - 1) {
                isLast = true;
            }
            // The ingredient id serves both as the option id and as the value looked up among the
            // order's ingredients.
            items.add(new IngredientItem.IngredientOptionItem(optionId, groupId, name, menuIngredientGroupMapper.containsIngredient(orderIngredients, ingredientId), isLast));
            index++;
        }
        return items;
    }

    public static final class Params {
        private final MenuIngredientGroup menuIngredientGroup;
        private final List<OrderIngredient> orderIngredients;

        public Params(MenuIngredientGroup menuIngredientGroup, List<OrderIngredient> orderIngredients) {
            Intrinsics.checkNotNullParameter(menuIngredientGroup, "menuIngredientGroup");
            this.menuIngredientGroup = menuIngredientGroup;
            // orderIngredients is not checked for null, and containsIngredient treats null as an
            // empty order.
            this.orderIngredients = orderIngredients;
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
            if (!Intrinsics.areEqual(this.menuIngredientGroup, params.menuIngredientGroup)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.orderIngredients, params.orderIngredients)) {
                return false;
            }
            return true;
        }

        public final MenuIngredientGroup getMenuIngredientGroup() {
            return this.menuIngredientGroup;
        }

        public final List<OrderIngredient> getOrderIngredients() {
            return this.orderIngredients;
        }

        @Override
        public int hashCode() {
            // Uses the usual 31-multiplier hash, with 0 for a null ingredient list, so it stays
            // consistent with equals.
            int hashCode = this.menuIngredientGroup.hashCode() * 31;
            List<OrderIngredient> list = this.orderIngredients;
            return hashCode + (list == null ? 0 : list.hashCode());
        }

        @Override
        public String toString() {
            return "Params(menuIngredientGroup=" + this.menuIngredientGroup + ", orderIngredients=" + this.orderIngredients + ')';
        }
    }
}
