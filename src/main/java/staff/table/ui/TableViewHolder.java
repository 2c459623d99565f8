/*
 * Renders a row for an empty table and reports taps on it. bind stores the item and shows its name
 * in the footer and its guest in the title. A tap passes only the stored item's id to
 * OptionListener.onItemRemoved. The other state rows in this package instead send an id and status
 * to onItemClick.
 */
package staff.table.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.BaseViewHolder;
import app.ui.TableState;
import app.ui.binding.LinearRowBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TableViewHolder extends BaseViewHolder<TableState.EmptyState> {
    public static final Factory factory = new Factory((DefaultConstructorMarker) null);
    private final LinearRowBinding binding;
    private final OptionListener listener;
    /**
     * Null until bound, or when the adapter passes a state of another subtype; taps are ignored
     * then.
     */
    private TableState.EmptyState item;

    public TableViewHolder(LinearRowBinding binding, OptionListener listener) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.binding = binding;
        this.listener = listener;

        // Set up once per holder. The handler reads item when tapped, so a recycled row acts on
        // its latest binding.
        this.itemView.setOnClickListener((view) -> {
           onItemClick(this, view);
        });
    }

    /**
     * Only the id is forwarded here, with no status, and it goes to onItemRemoved rather than
     * onItemClick.
     */
    private static final void onItemClick(TableViewHolder holder, View it) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        TableState.EmptyState state = holder.item;
        // Skips the listener when nothing usable is bound.
        if (state != null) {
            long tableId = state.getId();
            holder.listener.onItemRemoved(tableId);
        }

    }

    @Override
    public void bind(TableState.EmptyState item, int position) {
        this.item = item;
        this.binding.footerText.setText(item == null ? null : item.getName());
        this.binding.titleText.setText(item == null ? null : item.getGuest());
    }

    public static final class Factory {
        public final BaseViewHolder<TableState.EmptyState> create(ViewGroup parent, OptionListener listener) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(listener, "listener");
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            Intrinsics.checkNotNull(inflater);
            // Inflated unattached because RecyclerView adds the row to its parent itself.
            LinearRowBinding binding = LinearRowBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(parent.inflater(), parent, false)");

            return new TableViewHolder(binding, listener);
        }

        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
