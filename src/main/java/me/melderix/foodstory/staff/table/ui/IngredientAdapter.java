/*
 * Shows a mixed list of ingredient group headers and selectable ingredient options in one
 * RecyclerView. Each item's type value doubles as the view type, so getItemViewType,
 * onCreateViewHolder and onBindViewHolder must agree on one mapping from IngredientType to holder
 * class. Option holders receive the listener passed to the constructor, so toggle taps go back to
 * whoever built the adapter, while new lists given to submitList are diffed with
 * IngredientItemDiffCallback.
 */
package me.melderix.foodstory.staff.table.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.IngredientItem;
import app.ui.IngredientItemDiffCallback;

/**
 * Adapter for displaying a list of ingredients.
 *
 * This adapter:
 * - Handles two types of ingredients:
 *   - Ingredient groups
 *   - Ingredient options
 * - Uses list diffing for updates
 * - Delegates option toggle events to the parent via callback
 */
public final class IngredientAdapter extends ListAdapter<IngredientItem, RecyclerView.ViewHolder> {

    /**
     * Shared by every option holder this adapter creates; group holders never receive it.
     */
    private final IngredientOptionViewHolder.OptionToggleListener listener;

    public IngredientAdapter(final IngredientOptionViewHolder.OptionToggleListener listener) {
        // The diff callback decides which rows are rebound when a new list is submitted.
        super(new IngredientItemDiffCallback());
        this.listener = listener;
    }

    @Override
    public int getItemViewType(final int position) {
        // This integer is what onCreateViewHolder later receives and turns back into an
        // IngredientType with fromValue.
        return getItem(position).getType().getValue();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        IngredientItem.IngredientType type = IngredientItem.IngredientType.Companion.fromValue(viewType);
        if (type == null) {
            // A view type value with no IngredientType goes through rethrow, so the checked
            // exception escapes without a throws clause.
            throw rethrow(new IllegalAccessException(String.valueOf(viewType)));
        }

        switch (type) {
           case INGREDIENT_GROUP:
                return IngredientGroupViewHolder.factory.create(parent);
           case INGREDIENT_OPTION:
                return IngredientOptionViewHolder.factory.create(parent, listener);
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Dispatch is by holder class, and the item is cast only when its class matches; on a
        // mismatch bind receives null.
        if (holder instanceof IngredientGroupViewHolder) {
            IngredientItem item = getItem(position);
            ((IngredientGroupViewHolder)holder).bind((IngredientItem.IngredientGroupItem)(item instanceof IngredientItem.IngredientGroupItem ? item : null), position);
        }
        else if(holder instanceof IngredientOptionViewHolder) {
            IngredientItem item = getItem(position);
            ((IngredientOptionViewHolder)holder).bind((IngredientItem.IngredientOptionItem)(item instanceof IngredientItem.IngredientOptionItem ? item : null), position);
        }
    }

    /** Throws a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the same throwable leaves unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
