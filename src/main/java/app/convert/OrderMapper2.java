/*
 * Converts a network order line into an OrderItem. Options are mapped first through OptionMapper2,
 * and their price times quantity is summed. The order price minus that sum is passed on alongside
 * the full price. Ingredients go through IngredientMapper2. Numeric and flag fields are read as
 * text and parsed, and flags then pass through BooleanConverter, so malformed values fall to
 * defaults instead of throwing.
 */
package app.convert;

import app.bill.OrderItem;
import app.bill.OrderOption;
import app.common.BooleanConverter;
import app.network4.NetworkOrder;
import app.network4.NetworkOrderIngredient;
import app.network4.NetworkOrderOption;
import java.util.ArrayList;
import java.util.Date;

public final class OrderMapper2 {
    public static final OrderMapper2 INSTANCE = new OrderMapper2();

    private OrderMapper2() {}

    public OrderItem map(NetworkOrder from) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
        Double price = kotlin.text.StringsKt.toDoubleOrNull(String.valueOf(from.getPrice()));
        double priceValue = price != null ? price.doubleValue() : 0.0;

        // destination stays null when the order has no option list, and the OrderItem then
        // receives null options, which also leaves optionPrice at 0.0.
        ArrayList destination = null;
        Iterable options = from.getOptions();
        if (options != null) {
            ArrayList collectionSize = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(options, 10));
            for (Object o : options) {
                NetworkOrderOption it = (NetworkOrderOption)o;
                collectionSize.add(OptionMapper2.INSTANCE.map(it));
            }

            destination = collectionSize;
        }

        double optionPrice = 0.0;
        if (destination != null) {
            for (Object o : destination) {
                OrderOption orderOption = (OrderOption)o;
                Double orderOptionPrice = orderOption.getPrice();
                // A null option price adds nothing; e.g. options of 1.5×2 and 3.0×1 give
                // optionPrice 6.0.
                double sum = orderOptionPrice != null ? orderOptionPrice.doubleValue() * orderOption.getQuantity() : 0.0;
                optionPrice += sum;
            }
        }

        // The item id joins orderId and sequence as text with no separator, e.g. orderId 12 and
        // sequence 3 give "123"; a null part appears as "null".
        String id = "" + from.getOrderId() + from.getSequence();
        String orderId = String.valueOf(from.getOrderId());
        Long menuId = kotlin.text.StringsKt.toLongOrNull(String.valueOf(from.getMenuId()));
        long menuIdValue = menuId != null ? menuId.longValue() : -1L;
        String name = String.valueOf(from.getName());
        Object nameSecondObject = from.getNameSecond();
        String nameSecond = nameSecondObject != null ? nameSecondObject.toString() : null;
        // An absent or empty second name is normalised to null.
        if (nameSecond == null || nameSecond.length() <= 0) {
            nameSecond = null;
        }

        Integer quantity = kotlin.text.StringsKt.toIntOrNull(String.valueOf(from.getQuantity()));
        // An unparseable quantity becomes 1 here, whereas OptionMapper2 uses 0 for options.
        int quantityValue = quantity != null ? quantity.intValue() : 1;
        BooleanConverter boolConverter = BooleanConverter.INSTANCE;
        // Each flag is parsed to an Integer, which is null when the text is not an int, before
        // BooleanConverter decides its boolean.
        Integer isServe = kotlin.text.StringsKt.toIntOrNull(String.valueOf(from.isServe()));
        boolean isServeValue = boolConverter.toBoolean(isServe);
        Integer isVariablePrice = kotlin.text.StringsKt.toIntOrNull(String.valueOf(from.isVariablePrice()));
        boolean isVariableValue = boolConverter.toBoolean(isVariablePrice);

        ArrayList destination1 = null;
        Iterable ingredients = from.getIngredients();
        if (ingredients != null) {
            ArrayList collectionSize = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(ingredients, 10));
            for (Object o : ingredients) {
                NetworkOrderIngredient it = (NetworkOrderIngredient)o;
                collectionSize.add(IngredientMapper2.INSTANCE.map(it));
            }

            destination1 = collectionSize;
        }

        Object descriptionObject = from.getDescription();
        String description = descriptionObject != null ? descriptionObject.toString() : null;
        // The description becomes the note only when non-empty; otherwise the note is null.
        String note = description != null && description.length() > 0 ? description : null;
        // e.g. price 10.0 with options worth 6.0 gives priceDiff 4.0; with no options it equals
        // the price.
        double priceDiff = this.subtract(priceValue, optionPrice);
        // The item counts as cancelled if either the cancel flag or the reject flag converts to
        // true; reject is only checked when cancel is false.
        boolean isCancel = boolConverter.toBoolean(kotlin.text.StringsKt.toIntOrNull(String.valueOf(from.isCancel())))
            || boolConverter.toBoolean(kotlin.text.StringsKt.toIntOrNull(String.valueOf(from.isReject())));

        Integer sequence = kotlin.text.StringsKt.toIntOrNull(String.valueOf(from.getSequence()));
        int sequenceValue = sequence != null ? sequence.intValue() : 0;
        Integer isSetVariablePrice = kotlin.text.StringsKt.toIntOrNull(String.valueOf(from.isSetVariablePrice()));
        boolean isSetVariableValue = boolConverter.toBoolean(isSetVariablePrice);

        // Two separate Date objects are created, each holding the current instant.
        Date date = new Date();
        Date date1 = new Date();

        return new OrderItem(
            id,
            orderId,
            menuIdValue,
            name,
            nameSecond,
            priceValue,
            quantityValue,
            isServeValue,
            isVariableValue,
            destination,
            destination1,
            note,
            priceDiff,
            isCancel,
            sequenceValue,
            isSetVariableValue,
            null,
            date,
            date1,
            null,
            589824,
            null
        );
    }

    /**
     * Plain difference, which can go negative when the options cost more than the price.
     */
    private final double subtract(double price, double optionsPrice) {
        return price - optionsPrice;
    }
}
