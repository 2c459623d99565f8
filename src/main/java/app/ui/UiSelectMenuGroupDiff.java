/*
 * Tells DiffUtil how to compare old and new UiSelectMenuGroup lists: rows match by id, and
 * contents match when name and selection are unchanged.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class UiSelectMenuGroupDiff extends androidx.recyclerview.widget.DiffUtil.ItemCallback<UiSelectMenuGroup> {
    @Override
    public boolean areContentsTheSame(UiSelectMenuGroup oldItem, UiSelectMenuGroup newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // The isSelected check repeats part of equals, so the outcome is the same as equals alone.
        if (!Intrinsics.areEqual(oldItem, newItem) || oldItem.isSelected() != newItem.isSelected()) {
            return false;
        }
        return true;
    }

    @Override
    public boolean areItemsTheSame(UiSelectMenuGroup oldItem, UiSelectMenuGroup newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Matching on id alone lets a group whose selection toggled keep its row, and only its
        // contents are rebound.
        return oldItem.getId() == newItem.getId();
    }
}
