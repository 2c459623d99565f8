/*
 * Tells DiffUtil how to compare old and new UiOrderSelected lists: rows are the same item when
 * their ids are equal, and unchanged when every field is equal.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class UiOrderSelectedDiff extends androidx.recyclerview.widget.DiffUtil.ItemCallback<UiOrderSelected> {
    @Override
    public boolean areContentsTheSame(UiOrderSelected oldItem, UiOrderSelected newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // The id comparison repeats part of equals, so the result is the same as equals alone.
        if (!Intrinsics.areEqual(oldItem, newItem) || !Intrinsics.areEqual(oldItem.getId(), newItem.getId())) {
            return false;
        }
        return true;
    }

    @Override
    public boolean areItemsTheSame(UiOrderSelected oldItem, UiOrderSelected newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Two entries with the same id are treated as one row even if other fields changed;
        // DiffUtil then calls areContentsTheSame to decide whether to rebind.
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }
}
