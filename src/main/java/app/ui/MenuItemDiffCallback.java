/*
 * Compares MenuItem rows for RecyclerView's DiffUtil. Dishes are matched by id and other rows by
 * kind, and matched rows are then checked for changed contents through the rows' own equals.
 */
package app.ui;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

public final class MenuItemDiffCallback extends DiffUtil.ItemCallback<MenuItem> {

    @Override
    public boolean areContentsTheSame(MenuItem oldItem, MenuItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");

        // Two group headers count as unchanged only when both id and name are equal.
        if (oldItem instanceof MenuItem.MenuGroupItem && newItem instanceof MenuItem.MenuGroupItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }

        // For dishes, full field equality decides. Any other pairing of kinds returns false here.
        return oldItem instanceof MenuItem.MenuDish && newItem instanceof MenuItem.MenuDish && Intrinsics.areEqual(oldItem, newItem)
                && ((MenuItem.MenuDish) oldItem).getId() == ((MenuItem.MenuDish) newItem).getId();
    }

    @Override
    public boolean areItemsTheSame(MenuItem oldItem, MenuItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Dishes match by id; other rows compare only the row kind, so any two groups pass.
        if (oldItem instanceof MenuItem.MenuDish && newItem instanceof MenuItem.MenuDish) {
            return ((MenuItem.MenuDish) oldItem).getId() == ((MenuItem.MenuDish) newItem).getId();
        }
        return oldItem.getType() == newItem.getType();
    }
}
