/*
 * Shows a list of UiOrderSelected rows. ListAdapter diffs each submitted list with
 * UiOrderSelectedDiff, and every row comes from OrderItemViewHolder's factory, which is handed the
 * listener given to the constructor.
 */
package staff.table.view;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import app.base.BaseViewHolder;

import app.ui.UiOrderSelected;
import app.ui.UiOrderSelectedDiff;

import kotlin.jvm.internal.Intrinsics;

public final class BuffetItemListAdapter extends ListAdapter<UiOrderSelected, BaseViewHolder<? super UiOrderSelected>> {
    private final OrderItemViewHolder.Listener listener;

    public BuffetItemListAdapter(OrderItemViewHolder.Listener listener) {
        super(new UiOrderSelectedDiff());
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<? super UiOrderSelected> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // getItem reads from the list most recently submitted and applied by the differ, so
        // position indexes that snapshot rather than any list the caller still holds.
        UiOrderSelected item = getItem(position);
        holder.bind(item, position);
    }

    @Override
    public BaseViewHolder<UiOrderSelected> onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is ignored, so every row is built the same way, with the same listener.
        return OrderItemViewHolder.FACTORY.create(parent, this.listener);
    }
}
