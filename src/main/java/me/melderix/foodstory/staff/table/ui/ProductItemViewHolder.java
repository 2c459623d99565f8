/*
 * Binds one search-result product row to a card layout and reports taps and long presses to a
 * listener as the product id. The factory inflates the card and creates the holder. Each bind
 * stores the item in a field that both click handlers read, so clicks refer to the most recently
 * bound product and are ignored while it is null. bind sets the name, image, quantity and price
 * first and applies sold-out styling last.
 */
package me.melderix.foodstory.staff.table.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.base.BaseViewHolder;

import app.ui.binding.CardBinding;

import app.ui.UiSearchMenu;

import res.ColorIds;

import app.util.ImageUtils;

public final class ProductItemViewHolder extends BaseViewHolder<UiSearchMenu> {

    private final CardBinding binding;
    private final ProductItemListener listener;

    // Item currently bound, read by the click listeners
    private UiSearchMenu boundItem = null;

    public ProductItemViewHolder(@NonNull CardBinding binding,
                                 @NonNull ProductItemListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;

        // The item is read when the click happens because the holder is reused for other rows.
        this.itemView.setOnClickListener(view -> {
            final UiSearchMenu item = this.boundItem;
            if (item != null)
                this.listener.onItemClicked(item.getId());
        });

        this.itemView.setOnLongClickListener(view -> {
            final UiSearchMenu item = this.boundItem;
            if (item != null)
                this.listener.onItemLongClicked(item.getId());
            // Returning true consumes the long press, so the plain click handler does not also
            // fire.
            return true;
        });
    }

    /**
     * null is styled like "not sold out". Unlike the subtitle in the menu card, this subtitle's
     * colour is never changed here.
     */
    private void applySoldOutState(Boolean isSoldOut) {
        if (Boolean.TRUE.equals(isSoldOut)) {
            this.binding.footerText.setTextColor(getItemContext().getColor(ColorIds.soldOutColor));
            this.binding.detailText.setTextColor(getItemContext().getColor(ColorIds.soldOutColor));
            this.binding.photoView.setAlpha(0.6f);
            this.binding.titleText.setVisibility(View.VISIBLE);
        } else {
            this.binding.footerText.setTextColor(getItemContext().getColor(ColorIds.normalColor));
            this.binding.detailText.setTextColor(getItemContext().getColor(ColorIds.normalColor));
            this.binding.photoView.setAlpha(1f);
            this.binding.titleText.setVisibility(View.GONE);
        }
    }

    @Override
    public void bind(UiSearchMenu item, int position) {
        // Put the item to state so we can access it when user clicks
        this.boundItem = item;

        this.binding.detailText.setText(item != null ? item.getName() : null);

        ImageUtils.loadImage(this.binding.photoView, item != null ? item.getImage() : null, null);

        // The quantity view is hidden rather than cleared, so a recycled row does not show stale
        // text.
        if (item != null && item.getQuantity() != null) {
            this.binding.priceText.setText(item.getQuantity());
            this.binding.priceText.setVisibility(View.VISIBLE);
        } else {
            this.binding.priceText.setVisibility(View.GONE);
        }

        // For a non-null item, a fixed price shows in the footer and a variable price shows the
        // subtitle instead. For a null item both stay hidden.
        if (item != null && !item.isVariablePrice()) {
            this.binding.footerText.setText(item.getPrice());
            this.binding.footerText.setVisibility(View.VISIBLE);
        } else {
            this.binding.footerText.setVisibility(View.GONE);
        }

        this.binding.subtitleText.setVisibility(item != null && item.isVariablePrice() ? View.VISIBLE : View.GONE);
        // A missing item passes null, which applySoldOutState treats as the normal style.
        this.applySoldOutState(item != null ? item.isOutOfStock() : null);
    }

    public interface ProductItemListener {
        void onItemClicked(long itemId);
        void onItemLongClicked(long itemId);
    }

    public static final ProductItemViewHolderFactory Companion = new ProductItemViewHolderFactory();

    public static final class ProductItemViewHolderFactory {

        public BaseViewHolder<UiSearchMenu> create(@NonNull ViewGroup parent, @NonNull ProductItemListener listener) {
            final CardBinding binding;

            // Inflate item layout with ViewBinding
            binding = CardBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            );

            return new ProductItemViewHolder(binding, listener);
        }
    }
}
