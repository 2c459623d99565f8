package app.ui;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

public final class TableStateDiffCallback extends DiffUtil.ItemCallback<TableState> {

    // Whether both items show the same contents
    @Override
    public boolean areContentsTheSame(TableState oldItem, TableState newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    // Whether both items are the same table in the same status
    @Override
    public boolean areItemsTheSame(TableState oldItem, TableState newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Status is compared because each status is its own subclass, and the contents of two
        // different subclasses can never compare equal.
        return oldItem.getStatus() == newItem.getStatus() && oldItem.getId() == newItem.getId();
    }
}
