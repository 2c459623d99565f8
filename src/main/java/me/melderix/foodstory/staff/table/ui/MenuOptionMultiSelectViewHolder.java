/*
 * Binds one multi-select menu option row with its name, optional price, sold-out label, selection
 * icon and a quantity control. bind records the item and position and registers this holder as the
 * quantity view's listener; row taps, increments and decrements then report through
 * MultiSelectListener using those stored values. The holder never changes selection or quantity
 * itself, so the owner must update the list and rebind for the row to change.
 */
package me.melderix.foodstory.staff.table.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

import app.base.BaseViewHolder;
import app.res.DrawableIds;
import app.res.StringIds;
import app.ui.OptionItem;
import app.ui.binding.OrderItemBinding3;
import me.melderix.foodstory.staff.core.view.OrderQuantityView;

public final class MenuOptionMultiSelectViewHolder extends BaseViewHolder<OptionItem.OptionMultiSelectItem> implements OrderQuantityView.OnOrderQuantityClickListener {
    public MenuOptionMultiSelectViewHolder(final OrderItemBinding3 binding, final MultiSelectListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        // Set once in the constructor, so it reads item and position from fields at tap time and
        // reports the inverted selection with the option and group ids.
        itemView.setOnClickListener(v -> {
            OptionItem.OptionMultiSelectItem item = this.item;
            // Nothing is reported when no item has been bound or the bound item was null.
            if (item != null)
                listener.onOptionSelected(item.getId(), item.getMenuOptionGroupId(), this.position, !item.isSelected());
        });
    }
    private final OrderItemBinding3 binding;

    private final MultiSelectListener listener;

    private OptionItem.OptionMultiSelectItem item;

    private int position;

    @Override
    public void bind(final OptionItem.OptionMultiSelectItem multiItem, final int position) {
        this.item = multiItem;
        this.position = position;
        // Registered on every bind; it is always this holder, so the quantity view calls back into
        // this row.
        binding.quantityView.setOnOrderQuantityClickListener(this);
        binding.subtitleText.setText(multiItem != null ? multiItem.getName() : null);
        String price = multiItem != null ? multiItem.getPrice() : null;
        // A null price, or a null item, hides the price line entirely.
        if (price == null) {
            binding.detailText.setVisibility(View.GONE);
        } else {
            binding.detailText.setText(binding.detailText.getContext().getString(StringIds.optionPrice, multiItem != null ? multiItem.getPrice() : null));
            binding.detailText.setVisibility(View.VISIBLE);
        }
        if (multiItem != null)
            binding.frameContainer.setVisibility(multiItem.isLastIndex() ? View.INVISIBLE : View.VISIBLE);
        if (multiItem != null)
            updateSelectedIcon(multiItem.isSelected());
        // titleText acts as the sold-out label, shown only for a non-null sold-out item.
        binding.titleText.setVisibility((multiItem != null && multiItem.isSoldOut()) ? View.VISIBLE : View.GONE);
        // Nullable Boolean and String are passed so a null item hides the quantity control instead
        // of failing.
        updateQuantity(multiItem != null ? multiItem.isSelected() : null, multiItem != null ? multiItem.getQuantity() : null);
    }
    private void updateQuantity(final Boolean isSelected, final String quantity) {
        // Objects.equals treats null like false: only an explicit TRUE shows the quantity control.
        binding.quantityView.setVisibility(Objects.equals(isSelected, Boolean.TRUE) ? View.VISIBLE : View.GONE);
        // A missing quantity displays as "1", so a freshly selected option shows one unit.
        binding.quantityView.setQuantity(quantity != null ? quantity : "1");
    }
    private void updateSelectedIcon(final boolean isSelected) {
        if (isSelected)
            binding.thumbImage.setImageResource(DrawableIds.iconOptionSelected);
        else
            binding.thumbImage.setImageResource(DrawableIds.iconUnselected);
    }
    @Override
    public void onIncrement() {
        OptionItem.OptionMultiSelectItem item = this.item;
        // Increment sends the group id and position; the owner works out the new quantity.
        if (item != null)
            listener.onOptionQuantityClick(item.getMenuOptionGroupId(), this.position);
    }

    @Override
    public void onDecrement() {
        // Decrement reports only the position, which is set on every bind.
        listener.onOptionCleared(this.position);
    }

    @Override
    public void onRemove() {
    }

    public static final MenuOptionMultiSelectViewHolderFactory factory = new MenuOptionMultiSelectViewHolderFactory();
    public static final class MenuOptionMultiSelectViewHolderFactory {
        private MenuOptionMultiSelectViewHolderFactory() {
        }
        public BaseViewHolder<OptionItem.OptionMultiSelectItem> create(final ViewGroup parent, final MultiSelectListener listener) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
           OrderItemBinding3 binding = OrderItemBinding3.inflate(inflater, parent, false);
            return new MenuOptionMultiSelectViewHolder(binding, listener);
        }
    }
    /**
     * Callbacks the owning screen implements; each position is the one last given to bind.
     */
    public static interface MultiSelectListener  {
        public void onOptionCleared(final int position);

        public void onOptionQuantityClick(final long menuOptionGroupId, final int position);

        public void onOptionSelected(final long id, final long menuOptionGroupId, final int position, final boolean isSelected);
    }
}
