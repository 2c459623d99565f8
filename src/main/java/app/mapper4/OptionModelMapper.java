package app.mapper4;

import app.bill.OrderOption;
import app.bill2.OrderOptionEntity;
import kotlin.jvm.internal.Intrinsics;

public final class OptionModelMapper {
    public static final OptionModelMapper INSTANCE = new OptionModelMapper();

    /**
     * Builds an OrderOption from the stored option fields. The first value comes from the entity's
     * option id.
     */
    public final OrderOption map(OrderOptionEntity from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new OrderOption(from.getOptionId(), from.getOptionGroupId(), from.getOptionName(), from.getOptionGroupName(), from.getPrice(), from.getQuantity());
    }

    private OptionModelMapper() {
    }
}
