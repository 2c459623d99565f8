package app.ui;

import oc.Intrinsics;

public final class UiOrderSelectedDiff extends androidx.recyclerview.widget.DiffUtil.ItemCallback<UiOrderSelected> {
    @Override
    public boolean a(UiOrderSelected oldItem, UiOrderSelected newItem) {
        Intrinsics.g(oldItem, "oldItem");
        Intrinsics.g(newItem, "newItem");
        // True only for items equal in every field that also share an id.
        if (!Intrinsics.areEqual(oldItem, newItem) || !Intrinsics.areEqual(oldItem.getId(), newItem.getId())) {
            return false;
        }
        return true;
    }

    @Override
    public boolean b(UiOrderSelected oldItem, UiOrderSelected newItem) {
        Intrinsics.g(oldItem, "oldItem");
        Intrinsics.g(newItem, "newItem");
        // Items match on id alone, so a line edited under the same id is still matched here.
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }
}
