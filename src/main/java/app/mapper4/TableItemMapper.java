/*
 * Converts a selected order from the domain model into its network form for sending. Scalar fields
 * are copied, and the three boolean flags are turned into ints by EnumIntMapper. Each option is
 * mapped by OptionRowMapper and each ingredient by ItemEntryMapper. TableSessionMapper calls
 * toTableItem once per selected order.
 */
package app.mapper4;

import app.bill.OrderIngredient;
import app.bill.OrderOption;
import app.bill.OrderSelected;
import app.network4.NetworkOrderIngredient;
import app.network4.NetworkOrderOption;
import app.network4.NetworkOrderSelected;
import converter.EnumIntMapper;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TableItemMapper {

    public NetworkOrderSelected toTableItem(OrderSelected from) {
        Intrinsics.checkNotNullParameter(from, "from");

        var menuId = from.getMenuId();
        var menuGroupId = from.getMenuGroupId();
        var menuGroupName = from.getMenuGroupName();
        var itemId = from.getId();
        var itemName = from.getName();
        // A null second name is sent as an empty string, and a non-null one is passed through, so
        // this network field is never null.
        var itemNameSecond = from.getNameSecond() != null ? from.getNameSecond() : "";
        var quantity = from.getQuantity();
        var price = from.getPrice();
        var priceNonOption = from.getPriceNonOption();
        var hasVariedPrice = EnumIntMapper.INSTANCE.toInt(from.isVariablePrice());
        var optionList = from.getOptions();
        ArrayList<NetworkOrderOption> options;
        // Unlike OrderMapper, an empty option list stays an empty list here. Only a null source
        // list yields null, and the same holds for ingredients below.
        if (optionList != null) {
            options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(optionList, 10));
            for (OrderOption option : optionList) {
                options.add(OptionRowMapper.INSTANCE.map(option));
            }
        } else {
            options = null;
        }
        var itemEntryList = from.getIngredients();
        ArrayList<NetworkOrderIngredient> ingredients;
        if (itemEntryList != null) {
            ingredients = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemEntryList, 10));
            for (OrderIngredient ingredient : itemEntryList) {
                ingredients.add(ItemEntryMapper.INSTANCE.toEntry(ingredient));
            }
        } else {
            ingredients = null;
        }
        // The description becomes the network note, with null replaced by an empty string, as for
        // the second name.
        var note = from.getDescription() != null ? from.getDescription() : "";
        var sequence = from.getSequence();
        var imageKey = from.getImageKey();
        // isNonVat and isSetVariablePrice go through the same int conversion as the variable-price
        // flag, so all three flags are sent as ints.
        var isNonVat = EnumIntMapper.INSTANCE.toInt(from.isNonVat());
        var isSetVariablePrice = EnumIntMapper.INSTANCE.toInt(from.isSetVariablePrice());

        return new NetworkOrderSelected(
                menuId,
                menuGroupId,
                menuGroupName,
                itemId,
                itemName,
                itemNameSecond,

                quantity,

                price,
                priceNonOption,
                hasVariedPrice,
                options,
                ingredients,
                note,
                sequence,
                imageKey,
                isNonVat,
                isSetVariablePrice
        );
    }


    public static final TableItemMapper INSTANCE = new TableItemMapper();

    private TableItemMapper() {
    }
}
