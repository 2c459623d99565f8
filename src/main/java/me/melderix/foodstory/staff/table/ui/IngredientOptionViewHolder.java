/*
 * Binds one selectable ingredient option row and reports taps upward. bind stores the item and its
 * adapter position in fields, and the click listener set once in the constructor reads them, so
 * each tap reports that position and the opposite of the item's current selection through
 * OptionToggleListener. The holder never changes its own icon on tap; the new state shows only
 * after the owner updates the list and the row is bound again.
 */
package me.melderix.foodstory.staff.table.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.BaseViewHolder;
import app.res.DrawableIds;
import app.ui.IngredientItem;
import app.ui.binding.ImageCardBinding;

/**
 * ViewHolder for displaying and managing individual ingredient options in a RecyclerView.
 *
 * This ViewHolder handles:
 * - Displaying ingredient option name
 * - Showing selection state with check icon
 * - Managing divider visibility for last item
 * - Click handling for option selection
 */
public final class IngredientOptionViewHolder extends BaseViewHolder<IngredientItem.IngredientOptionItem> {
    public IngredientOptionViewHolder(final ImageCardBinding binding, final OptionToggleListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        // Registered once per holder, not per bind, so it must read the latest item and position
        // from fields rather than capture them.
        itemView.setOnClickListener(v -> {
            // Taps before the first bind, or after null was bound, are ignored.
            if (this.item != null)
                listener.onOptionToggled(this.position, !this.item.isSelected());
        });
    }
    private final ImageCardBinding binding;

    private final OptionToggleListener listener;

    private IngredientItem.IngredientOptionItem item;

    private int position;

    @Override
    public void bind(final IngredientItem.IngredientOptionItem optionItem, final int position) {
        this.item = optionItem;
        this.position = position;
        // A null item clears the caption but leaves the divider and icon as the previous binding
        // set them.
        binding.captionText.setText(optionItem != null ? optionItem.getName() : null);
        if (optionItem != null)
            binding.frameContainer.setVisibility(optionItem.isLastIndex() ? View.INVISIBLE : View.VISIBLE);
        if (optionItem != null)
            updateCheckIcon(optionItem.isSelected());
    }
    private void updateCheckIcon(final boolean isSelected) {
        // Only the drawable changes here; the selection state itself lives in the item.
        if (isSelected)
            binding.iconImage.setImageResource(DrawableIds.iconIngredientSelected);
        else
            binding.iconImage.setImageResource(DrawableIds.iconUnselected);
    }
    /**
     * Interface for handling option selection events.
     * Allows bubbling up selection events to the parent component.
     */
    public static interface OptionToggleListener  {
        /**
         * position is the one last given to bind, and isSelected is the requested new state,
         * already inverted from the item.
         */
        public void onOptionToggled(final int position, final boolean isSelected);
    }
    public static final IngredientOptionViewHolderFactory factory = new IngredientOptionViewHolderFactory();
    public static final class IngredientOptionViewHolderFactory {
        private IngredientOptionViewHolderFactory() {
        }
        /**
         * Returns the holder typed by its item class, which IngredientAdapter hands back as a
         * RecyclerView.ViewHolder.
         */
        public BaseViewHolder<IngredientItem.IngredientOptionItem> create(final ViewGroup parent, final OptionToggleListener listener) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
           ImageCardBinding binding = ImageCardBinding.inflate(inflater, parent, false);
            return new IngredientOptionViewHolder(binding, listener);
        }
    }
}
