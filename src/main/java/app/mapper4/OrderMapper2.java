/*
 * Rebuilds an OrderSelected from an OrderBundle, which carries one OrderSelectedEntity plus its
 * option and ingredient entities. Scalar values come straight from the order entity. Each option
 * goes through OrderItemOptionMapper and each ingredient through ItemMapper.toItem, keeping list
 * order, so the result lists have the same length and order as the bundle's.
 */
package app.mapper4;

import app.bill.OrderIngredient;
import app.bill.OrderOption;
import app.bill.OrderSelected;
import app.bill2.IngredientOrderEntity;
import app.bill2.OptionOrderEntity;
import app.bill2.OrderBundle;
import app.bill2.OrderSelectedEntity;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OrderMapper2 {
    public static final OrderMapper2 INSTANCE = new OrderMapper2();

    public final OrderSelected map(OrderBundle from) {
        Intrinsics.checkNotNullParameter(from, "from");
        final OrderSelectedEntity order = from.getOrder();
        final String id = order.getId();
        final long menuId = order.getMenuId();
        final long tableId = order.getTableId();
        final long menuGroupId = order.getMenuGroupId();
        final String menuGroupName = order.getMenuGroupName();
        final String billId = order.getBillId();
        final String name = order.getName();
        final String nameSecond = order.getNameSecond();
        final int quantity = order.getQuantity();
        final double price = order.getPrice();
        final double priceNonOption = order.getPriceNonOption();
        final boolean isVariablePrice = order.isVariablePrice();
        // isEmpty is called directly on getOptions and getIngredients, so the bundle must return
        // non-null lists for both.
        final List<OptionOrderEntity> optionEntities = from.getOptions();
        // Empty option and ingredient lists are passed on as null
        final Iterable<OptionOrderEntity> nonEmptyOptions = (!optionEntities.isEmpty()) ? optionEntities : null;
        ArrayList<OrderOption> options;
        if (nonEmptyOptions != null) {
            // collectionSizeOrDefault uses the size when the iterable is a Collection and 10
            // otherwise, so the result list is sized up front.
            options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonEmptyOptions, 10));
            for (OptionOrderEntity entity : nonEmptyOptions) {
                options.add(OrderItemOptionMapper.INSTANCE.map(entity));
            }
        } else {
            options = null;
        }
        List<IngredientOrderEntity> ingredientEntities = from.getIngredients();
        if (ingredientEntities.isEmpty()) {
            ingredientEntities = null;
        }
        ArrayList<OrderIngredient> ingredients;
        if (ingredientEntities != null) {
            ingredients = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ingredientEntities, 10));
            // One converted ingredient is added per entity, in the bundle's order.
            for (IngredientOrderEntity entity : ingredientEntities) {
                ingredients.add(ItemMapper.INSTANCE.toItem(entity));
            }
        } else {
            ingredients = null;
        }

        final String description = order.getDescription();
        final boolean isSetVariablePrice = order.isSetVariablePrice();
        final String imageKey = order.getImageKey();
        final boolean nonVat = order.isNonVat();
        // Arguments are positional. priceNonOption comes before isVariablePrice, and options and
        // ingredients sit between isVariablePrice and description. Either list can be null here,
        // so OrderSelected must accept null for both.
        return new OrderSelected(id, menuId, tableId, menuGroupId, menuGroupName,
                billId, name, nameSecond, quantity, price, priceNonOption, isVariablePrice,
                options, ingredients, description, 0x0,
                isSetVariablePrice, imageKey, nonVat);
    }

    private OrderMapper2() {
    }
}
