/*
 * Binds OrderItem.Package rows through a SummaryItemBinding that is inflated by the Creator
 * exposed as Factory. bind only sets text: the name, the quantity formatted with orderQuantity,
 * and the price. It keeps no reference to the item, so the row has no click behaviour.
 */
package me.melderix.foodstory.staff.table.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.base.BaseViewHolder;
import app.ui.OrderItem;
import app.ui.binding.SummaryItemBinding;
import res.StringIds;

/**
 * A buffet package line on the serve-order screen: its name, quantity and price.
 */
public final class ZoneItemViewHolder extends BaseViewHolder<OrderItem.Package> {

    public static final Creator Factory = new Creator();

    private final SummaryItemBinding binding;

    public ZoneItemViewHolder(@NonNull SummaryItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(OrderItem.Package item, int position) {
        this.binding.titleText.setText(item != null ? item.getName() : null);
        // A null item still yields a formatted string, with null as the format's argument.
        this.binding.quantityText.setText(getItemContext().getString(StringIds.orderQuantity, item != null ? item.getQuantity() : null));
        this.binding.priceText.setText(item != null ? item.getPrice() : null);
    }

    public static final class Creator {
        private Creator() {
        }

        public BaseViewHolder<OrderItem.Package> create(@NonNull ViewGroup parent) {
            // The row is not attached here, because RecyclerView attaches it during layout.
            SummaryItemBinding binding = SummaryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ZoneItemViewHolder(binding);
        }
    }
}
