/*
 * Tells RecyclerView's DiffUtil how to compare bill rows: two rows count as the same item whenever
 * their ItemType matches, and their contents count as unchanged when the models are equal.
 */
package app.ui;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

public final class BillItemDiffCallback extends DiffUtil.ItemCallback<BillItem> {
    @Override
    public boolean areContentsTheSame(BillItem oldItem, BillItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem) && Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(BillItem oldItem, BillItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Under this rule, every BILL_ORDER row matches every other BILL_ORDER row, whatever its
        // id.
        return oldItem.getItemType() == newItem.getItemType();
    }
}
