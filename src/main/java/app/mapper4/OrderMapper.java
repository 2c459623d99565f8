/*
 * Converts a stored order, together with its options and ingredients, into a domain OrderItem.
 * Each option goes through OptionModelMapper and each ingredient through IngredientMapper. The
 * resulting lists are passed to the OrderItem constructor with the row's scalar fields.
 * SessionOrderMapper calls this for every order of a bill.
 */
package app.mapper4;

import app.bill.OrderItem;
import app.bill2.BillOrderWithDetails;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OrderMapper {

    public OrderItem toOrder(BillOrderWithDetails from) {
        Intrinsics.checkNotNullParameter(from, "from");

        var orderItem = from.getOrderItem();
        var orderOptionList = from.getOptions();
        var itemEntryList = from.getIngredients();

        // Empty lists are mapped to null.
        if (orderOptionList.isEmpty()) {
            orderOptionList = null;
        }
        ArrayList options;
        if (orderOptionList != null) {
            // The list is presized to the source size. collectionSizeOrDefault returns a
            // collection's size and falls back to 10 only for inputs that are not collections.
            options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orderOptionList, 10));
            for (var option : orderOptionList) {
                options.add(OptionModelMapper.INSTANCE.map(option));
            }
        } else {
            options = null;
        }

        // Ingredients follow the same rule as options. An item with no ingredients therefore
        // carries null, never an empty list, and code reading either field must handle null.
        if (itemEntryList.isEmpty()) {
            itemEntryList = null;
        }
        ArrayList ingredients;
        if (itemEntryList != null) {
            ingredients = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemEntryList, 10));
            for (var ingredient : itemEntryList) {
                ingredients.add(IngredientMapper.INSTANCE.map(ingredient));
            }
        } else {
            ingredients = null;
        }

        // The row's description fills the slot after ingredients. The literal nulls and the
        // integer constant are passed as given for the remaining constructor parameters.
        return new OrderItem(
                orderItem.getId(),
                orderItem.getOrderId(),
                orderItem.getMenuId(),
                orderItem.getName(),
                orderItem.getNameSecond(),
                orderItem.getPrice(),
                orderItem.getQuantity(),
                orderItem.isServe(),
                orderItem.isVariablePrice(),
                options,
                ingredients,
                orderItem.getDescription(),
                orderItem.getPriceNonOption(),
                orderItem.isCancel(),
                orderItem.getSequence(),
                orderItem.isSetVariablePrice(),
                null,
                orderItem.getCreateAt(),
                orderItem.getUpdateAt(),
                null,
                589824,
                null
        );
    }

    public static final OrderMapper INSTANCE = new OrderMapper();

    private OrderMapper() {
    }

}
