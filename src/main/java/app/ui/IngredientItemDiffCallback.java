/*
 * Tells RecyclerView's DiffUtil how to compare IngredientItem rows. areItemsTheSame decides
 * whether two rows stand for the same entry, and only for matched pairs does DiffUtil ask
 * areContentsTheSame whether the row must be rebound.
 */
package app.ui;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

public final class IngredientItemDiffCallback extends DiffUtil.ItemCallback<IngredientItem> {

    @Override
    public boolean areContentsTheSame(IngredientItem oldItem, IngredientItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Contents match only when the items' equals holds, so a change to any field of an option
        // or group row counts as changed.
        boolean equal = Intrinsics.areEqual(oldItem, newItem);
        if (equal && Intrinsics.areEqual(oldItem, newItem)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean areItemsTheSame(IngredientItem oldItem, IngredientItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Option rows match by id; other rows compare only the row kind, so any two group rows pass.
        if (oldItem instanceof IngredientItem.IngredientOptionItem && newItem instanceof IngredientItem.IngredientOptionItem) {
            return ((IngredientItem.IngredientOptionItem) oldItem).getId() == ((IngredientItem.IngredientOptionItem) newItem).getId();
        }
        return oldItem.getType() == newItem.getType();
    }
}
