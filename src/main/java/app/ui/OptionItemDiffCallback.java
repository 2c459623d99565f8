/*
 * Compares OptionItem rows for RecyclerView's DiffUtil using the row tag and the rows' own equals.
 */
package app.ui;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

public final class OptionItemDiffCallback extends DiffUtil.ItemCallback<OptionItem> {

    @Override
    public boolean areContentsTheSame(OptionItem oldItem, OptionItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Contents match only when every field of the two rows is equal.
        boolean equal = Intrinsics.areEqual(oldItem, newItem);
        if (equal && Intrinsics.areEqual(oldItem, newItem)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean areItemsTheSame(OptionItem oldItem, OptionItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Rows match by kind alone, so any two rows with the same OptionType count as the same
        // item. Only areContentsTheSame tells them apart.
        return oldItem.getType() == newItem.getType();
    }
}
