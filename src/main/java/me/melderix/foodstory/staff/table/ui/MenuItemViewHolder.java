/*
 * Binds one dish row of a menu list to a card layout and reports taps and long presses to a
 * listener as the dish id. The factory inflates the card and builds the holder. Each call to bind
 * stores the item in a field that both click handlers read, so a click reports whichever dish was
 * bound most recently and does nothing while that item is null. bind sets texts and visibilities
 * first and applies the sold-out colours and alpha last.
 */
package me.melderix.foodstory.staff.table.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.base.BaseViewHolder;

import app.ui.binding.CardBinding;

import app.ui.MenuItem;

import res.ColorIds;

import app.util.ImageUtils;

public final class MenuItemViewHolder extends BaseViewHolder<MenuItem.MenuDish> {

    private final CardBinding binding;
    private final MenuItemListener listener;

    // Item currently bound, read by the click listeners
    private MenuItem.MenuDish boundItem = null;

    public MenuItemViewHolder(@NonNull CardBinding binding,
                              @NonNull MenuItemListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;

        // The item is read when the click happens, not when the listener is created, because the
        // same holder is rebound to different rows as the list scrolls.
        this.itemView.setOnClickListener(view -> {
            final MenuItem.MenuDish item = this.boundItem;
            if (item != null)
                this.listener.onItemClicked(item.getId());
        });

        this.itemView.setOnLongClickListener(view -> {
            final MenuItem.MenuDish item = this.boundItem;
            if (item != null)
                this.listener.onItemLongClicked(item.getId());
            // Returning true consumes the long press, so the plain click handler does not also run
            // for the same gesture.
            return true;
        });

    }

    /**
     * Boolean.TRUE.equals maps null (no item bound) to the normal style. In the normal style the
     * subtitle takes the variable-price colour rather than the normal text colour.
     */
    private void applySoldOutState(Boolean isSoldOut) {
        if (Boolean.TRUE.equals(isSoldOut)) {
            this.binding.footerText.setTextColor(getItemContext().getColor(ColorIds.soldOutColor));
            this.binding.detailText.setTextColor(getItemContext().getColor(ColorIds.soldOutColor));
            this.binding.subtitleText.setTextColor(getItemContext().getColor(ColorIds.soldOutColor));
            this.binding.photoView.setAlpha(0.6f);
            this.binding.titleText.setVisibility(View.VISIBLE);
        } else {
            this.binding.footerText.setTextColor(getItemContext().getColor(ColorIds.normalColor));
            this.binding.detailText.setTextColor(getItemContext().getColor(ColorIds.normalColor));
            this.binding.subtitleText.setTextColor(getItemContext().getColor(ColorIds.variablePriceColor));
            this.binding.photoView.setAlpha(1f);
            this.binding.titleText.setVisibility(View.GONE);
        }
    }

    @Override
    public void bind(MenuItem.MenuDish item, int position) {
        // Put the item to state so we can access it when user clicks
        this.boundItem = item;

        this.binding.detailText.setText(item != null ? item.getName() : null);

        ImageUtils.loadImage(this.binding.photoView, item != null ? item.getImage() : null, null);

        // The divider shows for a null item and hides only after the last item of its group.
        this.binding.divider.setVisibility(item != null && item.isLastFromMenuGroup() ? View.GONE : View.VISIBLE);

        // The view is hidden rather than cleared, so a recycled row never shows a previous dish's
        // quantity.
        if (item != null && item.getQuantity() != null) {
            this.binding.priceText.setText(item.getQuantity());
            this.binding.priceText.setVisibility(View.VISIBLE);
        } else {
            this.binding.priceText.setVisibility(View.GONE);
        }

        // For a non-null item, exactly one of the footer price and the variable-price subtitle is
        // visible. For a null item both are hidden.
        if (item != null && !item.isVariablePrice()) {
            this.binding.footerText.setText(item.getPrice());
            this.binding.footerText.setVisibility(View.VISIBLE);
        } else {
            this.binding.footerText.setVisibility(View.GONE);
        }

        this.binding.subtitleText.setVisibility(item != null && item.isVariablePrice() ? View.VISIBLE : View.GONE);
        // A missing item passes null, which applySoldOutState treats like "not sold out".
        this.applySoldOutState(item != null ? item.isOutOfStock() : null);
    }

    public interface MenuItemListener {
        void onItemClicked(long itemId);
        void onItemLongClicked(long itemId);
    }

    // Factory that inflates the item layout and creates the view holder
    public static final MenuItemViewHolderFactory Companion = new MenuItemViewHolderFactory();

    public static final class MenuItemViewHolderFactory {

        /**
         * Passing false inflates with the parent's layout params but does not attach, because the
         * RecyclerView attaches the row itself.
         */
        public  BaseViewHolder<MenuItem.MenuDish> create(@NonNull ViewGroup parent, @NonNull MenuItemListener listener) {
            final CardBinding binding;

            // Inflate item layout with ViewBinding
            binding = CardBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            );

            return new MenuItemViewHolder(binding, listener);
        }
    }
}
