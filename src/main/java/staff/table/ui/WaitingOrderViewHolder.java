/*
 * Renders a row for a table waiting on its order and reports taps on it. bind stores the item and
 * puts the name in the footer. The label shows the guest when the merged table name is absent, and
 * the value shows the merged name when present, so only one of them shows. A tap forwards the
 * stored item's id and status to OptionListener.onItemClick, but only after a non-null item has
 * been bound.
 */
package staff.table.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.base.BaseViewHolder;
import app.ui.TableState;
import app.ui.binding.RowValueBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WaitingOrderViewHolder extends BaseViewHolder<TableState.WaitingOrderState> {
    public static final Factory factory = new Factory((DefaultConstructorMarker) null);
    private final RowValueBinding binding;
    private final OptionListener listener;
    /**
     * Holds the latest binding for the tap handler. It is null before bind, or when the adapter's
     * item at this position is another state subtype.
     */
    private TableState.WaitingOrderState item;

    public WaitingOrderViewHolder(RowValueBinding binding, OptionListener listener) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(listener, "listener");

        this.binding = binding;
        this.listener = listener;

        // The listener reads item when the tap happens, not when it is registered, so recycling
        // needs no re-registration.
        this.itemView.setOnClickListener((view) -> {
            onItemClick(this, view);
        });
    }

    private static final void onItemClick(WaitingOrderViewHolder holder, View it) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        TableState.WaitingOrderState servedOrderState = holder.item;
        // A null item means no table id is sent.
        if (servedOrderState != null) {
            long tableId = servedOrderState.getId();
            TableState.TableStatus tableStatus = servedOrderState.getStatus();
            holder.listener.onItemClick(tableId, tableStatus);
        }
    }

    @Override
    public void bind(TableState.WaitingOrderState item, int position) {
        this.item = item;
        // A null item leaves the footer blank.
        this.binding.footerText.setText(item == null ? null : item.getName());

        TextView labelText = this.binding.labelText;
        // Example: guest "C" and no merged name show "C" in the label and hide the value. Merged
        // name "T4" hides the label and shows "T4" in the value.
        if ((item == null ? null : item.getMergeTableName()) == null) {
            labelText.setText(item == null ? null : item.getGuest());
            labelText.setVisibility(View.VISIBLE);
        } else {
            labelText.setVisibility(View.GONE);
        }

        TextView valueText = this.binding.valueText;
        String mergeTableName;
        // A null item is treated as having no merged name, which keeps the blank label visible and
        // the value hidden.
        if (item == null) {
            mergeTableName = null;
        } else {
            mergeTableName = item.getMergeTableName();
        }

        if (mergeTableName != null) {
            valueText.setText(mergeTableName);
            valueText.setVisibility(View.VISIBLE);
        } else {
            valueText.setVisibility(View.GONE);
        }

    }

    public static final class Factory {
        /**
         * Inflates a RowValueBinding unattached, leaving attachment to RecyclerView, and gives the
         * holder the shared listener.
         */
        public final BaseViewHolder<TableState.WaitingOrderState> create(ViewGroup parent, OptionListener listener) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(listener, "listener");
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            Intrinsics.checkNotNull(inflater);
            RowValueBinding binding = RowValueBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(parent.inflater(), parent, false)");
            return new WaitingOrderViewHolder(binding, listener);
        }

        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
