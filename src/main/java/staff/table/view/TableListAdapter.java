/*
 * Shows UiSubPackage items in a RecyclerView list, with SubPackageDiffCallback deciding which rows
 * changed when a new list is submitted.
 */
package staff.table.view;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import app.base.BaseViewHolder;
import app.ui.SubPackageDiffCallback;
import app.ui.UiSubPackage;

import kotlin.jvm.internal.Intrinsics;

public final class TableListAdapter extends ListAdapter<UiSubPackage, BaseViewHolder<? super UiSubPackage>> {
    private final SimpleOrderViewHolder.Listener listener;

    public TableListAdapter(SimpleOrderViewHolder.Listener listener) {
        super(new SubPackageDiffCallback());
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<? super UiSubPackage> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The item comes from the currently submitted list, and its position is passed along to
        // the holder.
        holder.bind(getItem(position), position);
    }

    @Override
    public BaseViewHolder<UiSubPackage> onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Every view type gets a SimpleOrderViewHolder, and all holders share the one listener
        // given to the adapter.
        return SimpleOrderViewHolder.factory.create(parent, this.listener);
    }
}
