/*
 * Binds one selected order line to a list row and turns its taps into callbacks keyed by the
 * order's string id. bind stores the item, fills the name, quantity, ingredients, description,
 * option price and option rows, and then calls updateStatus to pick the price view and the status
 * text. Each click handler and each quantity-view callback reads the stored item at the time of
 * the tap, so it acts on whatever bind last set. No callback fires while the item or its id is
 * null. Holders are built through the nested Factory, which inflates the row layout.
 */
package staff.table.view;

import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.base.BaseViewHolder;

import app.res.StringIds;

import app.ui.UiOrderSelected;

import app.ui.binding.OrderItemBinding;

import me.melderix.foodstory.staff.core.view.OrderQuantityView;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class OrderItemViewHolder extends BaseViewHolder<UiOrderSelected> implements OrderQuantityView.OnOrderQuantityClickListener {
    /**
     * Shared factory instance, since Factory's only public constructor takes a placeholder
     * argument that it ignores.
     */
    public static final Factory FACTORY = new Factory(null);
    private final OrderItemBinding binding;
    private final Listener listener;
    /**
     * Set on each bind and read by every click handler. It stays null until the first bind, and
     * every handler tests for that.
     */
    private UiOrderSelected item;

    public OrderItemViewHolder(OrderItemBinding binding, Listener listener) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "binding.root");
        this.binding = binding;
        this.listener = listener;
        final OrderItemViewHolder orderItemViewHolder = this;
        // The handlers are registered once in the constructor rather than in bind. They look up
        // the current item when they run, so a recycled holder reports the id of its latest item.
        binding.imageView.setOnClickListener(view -> onRemoveClicked(orderItemViewHolder, view));
        binding.totalText.setOnClickListener(view -> onEditQuantityClicked(orderItemViewHolder, view));
        itemView.setOnClickListener(view -> onItemClicked(orderItemViewHolder, view));
        itemView.setOnLongClickListener(view -> onItemLongClicked(orderItemViewHolder, view));
    }

    private static final void onRemoveClicked(OrderItemViewHolder orderItemViewHolder, View view) {
        Intrinsics.checkNotNullParameter(orderItemViewHolder, "this$0");
        UiOrderSelected uiOrderSelected = orderItemViewHolder.item;
        if (uiOrderSelected != null) {
            String id = uiOrderSelected.getId();
            if (id != null) {
                orderItemViewHolder.listener.onDeleteOrder(id);
            }
        }
    }

    private static final void onEditQuantityClicked(OrderItemViewHolder orderItemViewHolder, View view) {
        Intrinsics.checkNotNullParameter(orderItemViewHolder, "this$0");
        UiOrderSelected uiOrderSelected = orderItemViewHolder.item;
        if (uiOrderSelected != null) {
            String id = uiOrderSelected.getId();
            if (id != null) {
                orderItemViewHolder.listener.onEditQuantity(id);
            }
        }
    }

    private static final void onItemClicked(OrderItemViewHolder orderItemViewHolder, View view) {
        Intrinsics.checkNotNullParameter(orderItemViewHolder, "this$0");
        UiOrderSelected uiOrderSelected = orderItemViewHolder.item;
        if (uiOrderSelected != null) {
            String id = uiOrderSelected.getId();
            if (id != null) {
                orderItemViewHolder.listener.onOpenOrder(id);
            }
        }
    }

    /**
     * Opens the same order as a plain click, and returns true so the long press counts as handled.
     */
    private static final boolean onItemLongClicked(OrderItemViewHolder orderItemViewHolder, View view) {
        Intrinsics.checkNotNullParameter(orderItemViewHolder, "this$0");
        UiOrderSelected uiOrderSelected = orderItemViewHolder.item;
        if (uiOrderSelected != null) {
            String id = uiOrderSelected.getId();
            if (id != null) {
                orderItemViewHolder.listener.onOpenOrder(id);
            }
        }
        return true;
    }

    /**
     * Chooses the flipper child. Items without a variable price, and a null item, show child 0.
     * Variable-price items show child 1 XOR isSetVariablePrice: a price that is set gives 1 ^ 1 =
     * 0, and one that is not yet set gives 1 ^ 0 = 1.
     */
    private final void updateStatus(UiOrderSelected uiOrderSelected) {
        boolean z;
        if (uiOrderSelected == null || !uiOrderSelected.isVariablePrice()) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            this.binding.flipper.setDisplayedChild(1 ^ (uiOrderSelected.isSetVariablePrice() ? 1 : 0));
        } else {
            this.binding.flipper.setDisplayedChild(0);
        }
        // The status text takes the item's price, or null when there is no item.
        this.binding.statusText.setText(uiOrderSelected != null ? uiOrderSelected.getPrice() : null);
    }

    @Override
    public void onDecrement() {
        UiOrderSelected uiOrderSelected = this.item;
        if (uiOrderSelected != null) {
            String id = uiOrderSelected.getId();
            if (id != null) {
                this.listener.onDecreaseQuantity(id);
            }
        }
    }

    @Override
    public void onIncrement() {
        UiOrderSelected uiOrderSelected = this.item;
        if (uiOrderSelected != null) {
            String id = uiOrderSelected.getId();
            if (id != null) {
                this.listener.onIncreaseQuantity(id);
            }
        }
    }

    @Override
    public void bind(UiOrderSelected uiOrderSelected, int position) {
        Iterable<UiOrderSelected.Option> iterable;
        this.item = uiOrderSelected;
        this.binding.quantityView.setOnOrderQuantityClickListener(this);
        this.binding.quantityText.setText(uiOrderSelected != null ? uiOrderSelected.getName() : null);
        if (uiOrderSelected != null) {
            String quantity = uiOrderSelected.getQuantity();
            if (quantity != null) {
                this.binding.quantityView.setQuantity(quantity);
            }
        }
        // The ingredients go into priceText, which is hidden when there are no ingredients, so
        // rows without ingredients take no space.
        TextView ingredientsView = this.binding.priceText;
        if ((uiOrderSelected != null ? uiOrderSelected.getIngredients() : null) != null) {
            ingredientsView.setText(uiOrderSelected.getIngredients());
            ingredientsView.setVisibility(View.VISIBLE);
        } else {
            ingredientsView.setVisibility(View.GONE);
        }
        TextView descriptionView = this.binding.titleText;
        if ((uiOrderSelected != null ? uiOrderSelected.getDescription() : null) != null) {
            // The description is wrapped in the DESCRIPTION_FORMAT string resource rather than
            // shown raw.
            descriptionView.setText(descriptionView.getContext().getString(StringIds.DESCRIPTION_FORMAT, uiOrderSelected.getDescription()));
            descriptionView.setVisibility(View.VISIBLE);
        } else {
            descriptionView.setVisibility(View.GONE);
        }
        TextView optionPriceView = this.binding.noteText;
        if ((uiOrderSelected != null ? uiOrderSelected.getOptionPrice() : null) != null) {
            optionPriceView.setText(uiOrderSelected.getOptionPrice());
            optionPriceView.setVisibility(View.VISIBLE);
        } else {
            optionPriceView.setVisibility(View.GONE);
        }
        View optionLayout = this.binding.detailsLayout;
        Intrinsics.checkNotNullExpressionValue(optionLayout, "binding.orderOptionLayout");
        // The option container is visible whenever the options list is non-null, even when that
        // list is empty.
        optionLayout.setVisibility(((uiOrderSelected != null ? uiOrderSelected.getOptions() : null) == null ? 0 : 1) != 0 ? View.VISIBLE : View.GONE);
        if (!(uiOrderSelected == null || (iterable = uiOrderSelected.getOptions()) == null)) {
            // Old option views are cleared before new ones are added, so a reused row does not
            // pile up options from earlier items. When options is null this step is skipped, but
            // the container is already hidden.
            this.binding.detailsLayout.removeAllViews();
            for (UiOrderSelected.Option option : iterable) {
                // One OptionView is built for each option, in list order, and each shows its group
                // name, option name and quantity.
                OptionView orderOptionView = new OptionView(getItemContext(), (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
                this.binding.detailsLayout.addView(orderOptionView);
                orderOptionView.setOptionGroupName(option.getOptionGroupName());
                orderOptionView.setOptionName(option.getOptionName());
                orderOptionView.setOptionQuantity(option.getQuantity());
            }
        }
        // Runs last, after all text is set, and so decides the price display for the item just
        // bound.
        updateStatus(uiOrderSelected);
    }

    @Override
    public void onRemove() {
        UiOrderSelected uiOrderSelected = this.item;
        if (uiOrderSelected != null) {
            String id = uiOrderSelected.getId();
            if (id != null) {
                this.listener.onRemoveQuantity(id);
            }
        }
    }

    /**
     * Builds holders for a parent list view. Callers reach it through the FACTORY field.
     */
    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final BaseViewHolder<UiOrderSelected> create(ViewGroup parent, Listener listener) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(listener, "listener");
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            Intrinsics.checkNotNull(inflater);
            // The row is inflated with attachToRoot set to false, because the list adds the row
            // view itself. Attaching it here as well would add it to the parent twice.
            OrderItemBinding binding = OrderItemBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(parent.inflater(), parent, false)");
            return new OrderItemViewHolder(binding, listener);
        }
    }

    /**
     * Receives row actions by order id. Both a tap and a long press on the row call onOpenOrder,
     * the remove icon calls onDeleteOrder, and the total text calls onEditQuantity.
     */
    public interface Listener {
        void onRemoveQuantity(String orderId);

        void onDecreaseQuantity(String orderId);

        void onEditQuantity(String orderId);

        void onOpenOrder(String orderId);

        void onIncreaseQuantity(String orderId);

        void onDeleteOrder(String orderId);
    }
}
