/*
 * A RecyclerView ListAdapter for UiSelectMenuGroup items. UiSelectMenuGroupDiff works out the
 * changes between submitted lists. Every row is created by SelectableViewHolder.FACTORY with the
 * one click listener given to the adapter, whatever the view type. Binding hands each holder its
 * item and adapter position.
 */
package staff.table.view;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import app.base.BaseViewHolder;
import app.ui.UiSelectMenuGroup;
import app.ui.UiSelectMenuGroupDiff;

public final class TableItemAdapter extends ListAdapter<UiSelectMenuGroup,
        BaseViewHolder<? super UiSelectMenuGroup>> {
    private final SelectableViewHolder.OnSelectableClickListener listener;
    public TableItemAdapter(SelectableViewHolder.OnSelectableClickListener listener) {
        super(new UiSelectMenuGroupDiff());
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<? super UiSelectMenuGroup> holder, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        // The position is passed along with the item, so the holder can report it back through the
        // shared listener.
        holder.bind(getItem(position), position);
    }

    @Override
    public BaseViewHolder<UiSelectMenuGroup> onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        SelectableViewHolder.SelectableViewHolderFactory factory = SelectableViewHolder.FACTORY;
        return factory.create(parent, listener);
    }
}
