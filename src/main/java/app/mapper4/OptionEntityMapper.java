/*
 * Builds an OrderOptionEntity from an OrderOption and an order reference string, through the
 * shared INSTANCE. Callers first wrap both values in an OptionParams. map copies the option's ids,
 * names, price and quantity and adds the reference. OptionParams only holds values: its equality,
 * hash and text form cover both fields.
 */
package app.mapper4;

import app.bill.OrderOption;
import app.bill2.OrderOptionEntity;
import kotlin.jvm.internal.Intrinsics;

public final class OptionEntityMapper {
    public static final OptionEntityMapper INSTANCE = new OptionEntityMapper();

    public final OrderOptionEntity map(OptionParams from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Values are read into locals first and then passed in the constructor's own order. The
        // option id goes before the group id, although the group id is read first; both are longs,
        // so a swap would still compile.
        final long optionGroupId = from.getOption().getOptionGroupId();
        final long v = from.getOption().getId();
        final String orderRefId = from.getOrderRefId();
        final String optionName = from.getOption().getOptionName();
        final String optionGroupName = from.getOption().getOptionGroupName();
        // The price stays a boxed Double, so a missing price stays missing in the entity; no
        // default is applied here.
        final Double price = from.getOption().getPrice();
        final int quantity = from.getOption().getQuantity();
        // The first constructor value is the constant 0L on every call, whatever the input.
        return new OrderOptionEntity(0L, v, optionGroupId, orderRefId,
                optionName, optionGroupName, price, quantity);
    }

    private OptionEntityMapper() {
    }

    public static final class OptionParams {
        private final OrderOption option;
        private final String orderRefId;

        /**
         * Both arguments are checked here, so hashCode can call methods on each field directly.
         */
        public OptionParams(OrderOption option, String orderRefId) {
            Intrinsics.checkNotNullParameter(option, "option");
            Intrinsics.checkNotNullParameter(orderRefId, "orderRefId");
            this.option = option;
            this.orderRefId = orderRefId;
        }

        public final OrderOption getOption() {
            return this.option;
        }

        public final String getOrderRefId() {
            return this.orderRefId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof OptionParams)) return false;
            OptionParams that = (OptionParams) other;
            if (!Intrinsics.areEqual(this.option, that.option)) return false;
            return Intrinsics.areEqual(this.orderRefId, that.orderRefId);
        }

        @Override
        public int hashCode() {
            int result = this.option.hashCode();
            // For example, an option hash of 1 and an orderRefId hash of 2 give 1 * 31 + 2 = 33.
            result = result * 31 + this.orderRefId.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "Params(option=" + this.option + ", orderRefId=" + this.orderRefId + ')';
        }

    }
}
