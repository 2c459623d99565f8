/*
 * Builds an OptionOrderEntity from an OrderOption and an order id string, through the shared
 * INSTANCE. Callers first wrap both values in an OptionOrderParams. map copies the option's ids,
 * names, price and quantity and adds the order id. OptionOrderParams only holds values: its
 * equality, hash and text form cover both fields.
 */
package app.mapper4;

import app.bill.OrderOption;
import app.bill2.OptionOrderEntity;
import kotlin.jvm.internal.Intrinsics;

public final class OptionOrderMapper {
    public static final OptionOrderMapper INSTANCE = new OptionOrderMapper();

    public final OptionOrderEntity map(OptionOrderParams from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // The group id is read before the option id, but the constructor takes the option id
        // first. Both are longs, so passing them in the wrong order would still compile.
        final long optionGroupId = from.getOption().getOptionGroupId();
        final long optionId = from.getOption().getId();
        final String orderId = from.getOrderId();
        final String optionName = from.getOption().getOptionName();
        final String optionGroupName = from.getOption().getOptionGroupName();
        // The price stays a boxed Double, so a missing price stays missing in the entity.
        final Double price = from.getOption().getPrice();
        final int quantity = from.getOption().getQuantity();
        // The first constructor value is the constant 0L on every call, whatever the input.
        return new OptionOrderEntity(0L, optionId, optionGroupId, orderId,
                optionName, optionGroupName, price, quantity);
    }

    private OptionOrderMapper() {
    }

    public static final class OptionOrderParams {
        private final OrderOption option;
        private final String orderId;

        /**
         * Both arguments are checked here, so hashCode can call methods on each field directly.
         */
        public OptionOrderParams(OrderOption option, String orderId) {
            Intrinsics.checkNotNullParameter(option, "option");
            Intrinsics.checkNotNullParameter(orderId, "orderId");
            this.option = option;
            this.orderId = orderId;
        }

        public final OrderOption getOption() {
            return this.option;
        }

        public final String getOrderId() {
            return this.orderId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof OptionOrderParams)) return false;
            OptionOrderParams that = (OptionOrderParams) other;
            if (!Intrinsics.areEqual(this.option, that.option)) return false;
            return Intrinsics.areEqual(this.orderId, that.orderId);
        }

        @Override
        public int hashCode() {
            int result = this.option.hashCode();
            // For example, an option hash of 2 and an orderId hash of 9 give 2 * 31 + 9 = 71.
            result = result * 31 + this.orderId.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "Params(option=" + this.option + ", orderId=" + this.orderId + ')';
        }

    }
}
