/*
 * Binds one selectable option row of a sub-menu and reports a tap as the option id together with
 * its option group id. The factory inflates the list-item layout and creates the holder. bind
 * stores the item for the click listener, fills name and price, shows the checked or unchecked
 * icon from the item's selection state, and toggles the sold-out label.
 */
package me.melderix.foodstory.staff.table.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.base.BaseViewHolder;

import app.ui.binding.ListItemBinding;

import app.ui.OptionItem;

import res.DrawableIds;
import res.StringIds;

// Sub-menu option item view holder
public final class MenuOptionViewHolder extends BaseViewHolder<OptionItem.OptionSingleItem> {

    private final ListItemBinding binding;
    private final MenuOptionListener listener;

    // Item currently bound, read by the click listener
    private OptionItem.OptionSingleItem boundItem = null;

    public MenuOptionViewHolder(@NonNull ListItemBinding binding, @NonNull MenuOptionListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;

        // Taps on a holder whose bound item is null are ignored, so the listener never receives
        // ids from an empty row.
        this.itemView.setOnClickListener(view -> {
            final OptionItem.OptionSingleItem item = this.boundItem;
            if (item != null)
                this.listener.onOptionClicked(item.getId(), item.getMenuOptionGroupId());
        });
    }

    private void updateIcon(boolean isChecked) {
        if (isChecked)
            this.binding.iconImage.setImageResource(DrawableIds.checkedIcon);
        else
            this.binding.iconImage.setImageResource(DrawableIds.uncheckedIcon);
    }

    @Override
    public void bind(OptionItem.OptionSingleItem item, int position) {
        // Put the item to state so we can access it when user clicks
        this.boundItem = item;

        this.binding.subtitleText.setText(item != null ? item.getName() : null);

        // The price is formatted through the priceFormat string resource and shown only when the
        // option has one. Otherwise the line is hidden.
        if (item != null && item.getPrice() != null) {
            this.binding.detailText.setVisibility(View.VISIBLE);
            this.binding.detailText.setText(this.binding.detailText.getContext().getString(StringIds.priceFormat, item.getPrice()));
        } else {
            this.binding.detailText.setVisibility(View.GONE);
        }

        if (item != null) {
            final boolean hideFrameContainer = item.isLastIndex();
            // INVISIBLE keeps the container's space in the layout, so the row for the last option
            // keeps the same height as the others.
            this.binding.frameContainer.setVisibility(hideFrameContainer ? View.INVISIBLE : View.VISIBLE);
        }

        if (item != null) {
            this.updateIcon(item.isSelected());
        }

        // A null item counts as not sold out, so the sold-out label is hidden for it.
        final boolean isSoldOut = item != null && item.isSoldOut();
        this.binding.titleText.setVisibility(isSoldOut ? View.VISIBLE : View.GONE);
    }

    public interface MenuOptionListener {
        void onOptionClicked(long optionId, long groupId);
    }

    // Factory that inflates the item layout and creates the view holder
    public static final MenuOptionViewHolderFactory Companion = new MenuOptionViewHolderFactory();

    public static final class MenuOptionViewHolderFactory {

        public BaseViewHolder<OptionItem.OptionSingleItem> create(@NonNull ViewGroup parent, @NonNull MenuOptionListener listener) {
            final ListItemBinding binding;

            // Inflate item layout with ViewBinding
            binding = ListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

            return new MenuOptionViewHolder(binding, listener);
        }
    }
}
