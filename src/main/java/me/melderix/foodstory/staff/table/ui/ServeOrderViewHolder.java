/*
 * Binds one OrderItem.Order into an OrderSummaryBinding row and reports taps to an
 * ItemClickListener. The click handler is attached once in the constructor and reads boundItem,
 * which bind replaces each time the holder is recycled, so one listener serves every item the
 * holder shows. bind fills the text fields, hides sections whose data is null, rebuilds the option
 * lines and hides the serve action on served items.
 */
package me.melderix.foodstory.staff.table.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

import app.base.BaseViewHolder;
import app.ui.OrderItem;
import app.ui.binding.OrderSummaryBinding;
import res.StringIds;

import me.melderix.foodstory.staff.R;

/**
 * One ordered item on the serve-order screen: name, quantity, price, options, ingredients and
 * note, and whether it is served. A tap asks to serve it, or, when it is served already, to
 * cancel the serving.
 */
public final class ServeOrderViewHolder extends BaseViewHolder<OrderItem.Order> {

    public static final Factory Companion = new Factory();

    private final OrderSummaryBinding binding;
    private final ItemClickListener listener;

    // Item currently bound, read by the click listener
    private OrderItem.Order boundItem;

    public ServeOrderViewHolder(@NonNull OrderSummaryBinding binding, @NonNull ItemClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        // Before the first bind, boundItem is null and a tap does nothing. After that, a tap
        // reports the id and served state of the item bound last.
        this.itemView.setOnClickListener(view -> {
            final OrderItem.Order item = this.boundItem;
            if (item != null) {
                this.listener.onServeOrderClick(item.getId(), item.isServe());
            }
        });
    }

    @Override
    public void bind(OrderItem.Order item, int position) {
        this.boundItem = item;
        this.binding.subtitleText.setText(item != null ? item.getName() : null);
        // The quantity goes through the orderQuantity format string rather than being set raw. A
        // null item passes null as the format argument.
        this.binding.titleText.setText(getItemContext().getString(StringIds.orderQuantity, item != null ? item.getQuantity() : null));
        this.binding.noteText.setText(item != null ? item.getPrice() : null);

        String ingredients = item != null ? item.getIngredients() : null;
        this.binding.quantityText.setText(ingredients);
        // A null ingredients string hides quantityText, so the row shrinks instead of showing an
        // empty line.
        this.binding.quantityText.setVisibility(ingredients != null ? View.VISIBLE : View.GONE);

        String description = item != null ? item.getDescription() : null;
        // With no description, priceText keeps its old text, but the next line hides the view, so
        // stale text never shows.
        if (description != null) {
            this.binding.priceText.setText(getItemContext().getString(StringIds.remark, description));
        }
        this.binding.priceText.setVisibility(description != null ? View.VISIBLE : View.GONE);

        // Earlier option rows are removed first, since a recycled holder still has the last ones.
        this.binding.detailsLayout.removeAllViews();
        List<OrderItem.OptionOrderSelected> options = item != null ? item.getOptions() : null;
        if (options != null) {
            for (OrderItem.OptionOrderSelected option : options) {
                TextView optionText = new TextView(getItemContext());
                // A null option quantity is passed as "", so detail_format never receives null for
                // that argument.
                optionText.setText(getItemContext().getString(R.string.detail_format, option.getOptionGroupName(), option.getOptionName(), option.getQuantity() != null ? option.getQuantity() : ""));
                this.binding.detailsLayout.addView(optionText);
            }
        }

        // The serve action shows only on items not served yet.
        boolean served = item != null && item.isServe();
        // The label is reset on every bind, and only its visibility changes with the served state.
        this.binding.statusText.setText(R.string.serve_order_action);
        this.binding.statusText.setVisibility(served ? View.GONE : View.VISIBLE);
    }

    /**
     * Reports a tapped item: its order item id and whether it is served already.
     */
    public interface ItemClickListener {
        void onServeOrderClick(String orderId, boolean isServe);
    }

    public static final class Factory {
        private Factory() {
        }

        public BaseViewHolder<OrderItem.Order> create(@NonNull ViewGroup parent, @NonNull ItemClickListener listener) {
            // attachToRoot is false because RecyclerView adds the row itself.
            OrderSummaryBinding binding = OrderSummaryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ServeOrderViewHolder(binding, listener);
        }
    }
}
