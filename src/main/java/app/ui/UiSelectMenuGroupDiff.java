package app.ui;

import oc.Intrinsics;

public final class UiSelectMenuGroupDiff extends androidx.recyclerview.widget.DiffUtil.ItemCallback<UiSelectMenuGroup> {
    @Override
    public boolean a(UiSelectMenuGroup oldItem, UiSelectMenuGroup newItem) {
        Intrinsics.g(oldItem, "oldItem");
        Intrinsics.g(newItem, "newItem");
        // True only when every field matches. A change to isSelected alone makes this false.
        if (!Intrinsics.areEqual(oldItem, newItem) || oldItem.isSelected() != newItem.isSelected()) {
            return false;
        }
        return true;
    }

    @Override
    public boolean b(UiSelectMenuGroup oldItem, UiSelectMenuGroup newItem) {
        Intrinsics.g(oldItem, "oldItem");
        Intrinsics.g(newItem, "newItem");
        // Matched on id, so a group whose selection flips still matches here while the check above
        // returns false.
        return oldItem.getId() == newItem.getId();
    }
}
