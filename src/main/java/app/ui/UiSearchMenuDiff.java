/*
 * Tells DiffUtil how to compare old and new UiSearchMenu lists: rows match by numeric id, and
 * contents match by full equality.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class UiSearchMenuDiff extends androidx.recyclerview.widget.DiffUtil.ItemCallback<UiSearchMenu> {
    @Override
    public boolean areContentsTheSame(UiSearchMenu oldItem, UiSearchMenu newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Both halves of the condition make the same equals call, so the result is exactly
        // oldItem.equals(newItem).
        if (!Intrinsics.areEqual(oldItem, newItem) || !Intrinsics.areEqual(oldItem, newItem)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean areItemsTheSame(UiSearchMenu oldItem, UiSearchMenu newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Identity uses the numeric id only, so an entry whose name or price changed keeps its row
        // and is rebound.
        return oldItem.getId() == newItem.getId();
    }
}
