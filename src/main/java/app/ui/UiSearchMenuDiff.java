package app.ui;

import oc.Intrinsics;

public final class UiSearchMenuDiff extends androidx.recyclerview.widget.DiffUtil.ItemCallback<UiSearchMenu> {
    @Override
    public boolean a(UiSearchMenu oldItem, UiSearchMenu newItem) {
        Intrinsics.g(oldItem, "oldItem");
        Intrinsics.g(newItem, "newItem");
        // True only when the two items are equal in every field.
        if (!Intrinsics.areEqual(oldItem, newItem) || !Intrinsics.areEqual(oldItem, newItem)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean b(UiSearchMenu oldItem, UiSearchMenu newItem) {
        Intrinsics.g(oldItem, "oldItem");
        Intrinsics.g(newItem, "newItem");
        // Items match on id alone, so a changed price or stock flag keeps the same item.
        return oldItem.getId() == newItem.getId();
    }
}
