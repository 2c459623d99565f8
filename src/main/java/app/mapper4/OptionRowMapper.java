/*
 * Converts an OrderOption into a NetworkOrderOption through the shared INSTANCE, boxing both ids
 * as Long and copying names and quantity.
 */
package app.mapper4;

import app.bill.OrderOption;
import app.network4.NetworkOrderOption;
import kotlin.jvm.internal.Intrinsics;

public final class OptionRowMapper {

    public static final OptionRowMapper INSTANCE = new OptionRowMapper();

    private OptionRowMapper() {
    }

    public final NetworkOrderOption map(OrderOption from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // A missing price becomes 0.0, so an option without a price is sent with price 0.0.
        return new NetworkOrderOption(Long.valueOf(from.getId()),
                Long.valueOf(from.getOptionGroupId()),
                from.getOptionName(),
                from.getOptionGroupName(),
                from.getPrice() != null ? from.getPrice() : 0.0,
                from.getQuantity());
    }
}
