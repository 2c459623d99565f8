/*
 * Tells DiffUtil how to compare old and new CartItem lists. Two rows are the same item when their
 * Type2 tags match, and their contents are unchanged only when both are equal Package objects.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class CartItemDiff extends androidx.recyclerview.widget.DiffUtil.ItemCallback<CartItem> {
    @Override
    public boolean areContentsTheSame(CartItem oldItem, CartItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Any pair that includes ALaCarte reports changed contents, so such a row is rebound on
        // every diff. The id comparison adds nothing, because equals already requires equal ids.
        if (!(oldItem instanceof CartItem.Package) || !(newItem instanceof CartItem.Package) || !Intrinsics.areEqual(oldItem, newItem) || ((CartItem.Package) oldItem).getId() != ((CartItem.Package) newItem).getId()) {
            return false;
        }
        return true;
    }

    @Override
    public boolean areItemsTheSame(CartItem oldItem, CartItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Identity depends on the tag alone, so two Packages with different ids count as the same
        // item. DiffUtil then treats them as a content change rather than a move.
        return oldItem.getType() == newItem.getType();
    }
}
