/*
 * Maps a network order option to an OrderOption by turning each field into text and parsing it, so
 * fields of any type are accepted and unparseable ones fall back to defaults.
 */
package app.convert;

import app.bill.OrderOption;
import app.network4.NetworkOrderOption;

public final class OptionMapper2 {
    public static final OptionMapper2 INSTANCE = new OptionMapper2();

    private OptionMapper2() {}

    public OrderOption map(NetworkOrderOption from) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
        // Ids become -1 when the text is not a long, price becomes 0.0 when it is not a double,
        // and quantity becomes 0 when it is not an int; e.g. a quantity of "2.0" fails toIntOrNull
        // and becomes 0.
        Long id = kotlin.text.StringsKt.toLongOrNull(String.valueOf(from.getId()));
        long idValue = id != null ? id.longValue() : -1L;
        Long optionGroupId = kotlin.text.StringsKt.toLongOrNull(String.valueOf(from.getOptionGroupId()));
        long optionGroupIdValue = optionGroupId != null ? optionGroupId.longValue() : -1L;
        // Names are not parsed; a null name becomes the text "null".
        String name = String.valueOf(from.getName());
        String optionGroupName = String.valueOf(from.getOptionGroupName());
        Double price = kotlin.text.StringsKt.toDoubleOrNull(String.valueOf(from.getOptionPrice()));
        double priceValue = price != null ? price.doubleValue() : 0.0;
        Integer quantity = kotlin.text.StringsKt.toIntOrNull(String.valueOf(from.getQuantity()));

        return new OrderOption(
            idValue,
            optionGroupIdValue,
            name,
            optionGroupName,
            priceValue,
            quantity != null ? quantity.intValue() : 0
        );
    }
}
