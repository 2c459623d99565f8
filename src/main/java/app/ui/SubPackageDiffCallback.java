/*
 * Tells a DiffUtil-driven list how to match and compare UiSubPackage rows. Rows match by id, and a
 * matched row is redrawn only when some field differs.
 */
package app.ui;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

public final class SubPackageDiffCallback extends DiffUtil.ItemCallback<UiSubPackage> {

    // Whether both items show the same contents
    @Override
    public boolean areContentsTheSame(UiSubPackage oldItem, UiSubPackage newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Relies on UiSubPackage.equals, which compares id, name, price, guestAmount and currency.
        return Intrinsics.areEqual(oldItem, newItem) && Intrinsics.areEqual(oldItem, newItem);
    }

    // Whether both items are the same sub package
    @Override
    public boolean areItemsTheSame(UiSubPackage oldItem, UiSubPackage newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Identity rests on id alone, so a package that keeps its id but changes price counts as
        // updated rather than replaced.
        return oldItem.getId() == newItem.getId();
    }
}
