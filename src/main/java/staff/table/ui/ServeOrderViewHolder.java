/*
 * Renders a row for a table whose order is being served and reports taps on it. bind stores the
 * item and shows the name in the footer. The label carries the guest when there is no merged table
 * name, and the value carries the merged name when there is one, so only one of them is ever
 * visible. A tap sends the stored item's id and status to OptionListener.onItemClick and is
 * ignored while no item is stored.
 */
package staff.table.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.base.BaseViewHolder;
import app.ui.TableState;
import app.ui.binding.RowLabelBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ServeOrderViewHolder extends BaseViewHolder<TableState.ServeOrderState> {
    public static final Factory factory = new Factory((DefaultConstructorMarker) null);
    private final RowLabelBinding binding;
    private final OptionListener listener;
    /**
     * Written by bind and read by the tap handler. It is null until bound, or when the adapter
     * found a different state subtype at this position.
     */
    private TableState.ServeOrderState item;

    public ServeOrderViewHolder(RowLabelBinding binding, OptionListener listener) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.binding = binding;
        this.listener = listener;

        // Registered once in the constructor. Because item is looked up at tap time, a recycled
        // holder reports its newest binding.
        this.itemView.setOnClickListener((view) -> {
            onItemClick(this, view);
        });
    }

    private static final void onItemClick(ServeOrderViewHolder holder, View it) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        TableState.ServeOrderState servedOrderState = holder.item;
        // Ignoring taps while item is null keeps an unbound or mismatched row from sending a table
        // id.
        if (servedOrderState != null) {
            long tableId = servedOrderState.getId();
            TableState.TableStatus tableStatus = servedOrderState.getStatus();
            holder.listener.onItemClick(tableId, tableStatus);
        }
    }

    @Override
    public void bind(TableState.ServeOrderState item, int position) {
        this.item = item;
        // Blank footer when item is null.
        this.binding.footerText.setText(item == null ? null : item.getName());

        TextView labelText = this.binding.labelText;
        // Example: guest "B" with no merged name shows "B" in the label and hides the value.
        // Merged name "T3" hides the label and shows "T3" in the value.
        if ((item == null ? null : item.getMergeTableName()) == null) {
            labelText.setText(item == null ? null : item.getGuest());
            labelText.setVisibility(View.VISIBLE);
        } else {
            labelText.setVisibility(View.GONE);
        }

        TextView valueText = this.binding.valueText;
        String mergeTableName;
        // A null item is treated as having no merged name, so the value is hidden and the blank
        // label stays visible.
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
         * Inflates a RowLabelBinding unattached, because RecyclerView attaches rows itself, and
         * passes on the shared listener.
         */
        public final BaseViewHolder<TableState.ServeOrderState> create(ViewGroup parent, OptionListener listener) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(listener, "listener");
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            Intrinsics.checkNotNull(inflater);
            RowLabelBinding binding = RowLabelBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(parent.inflater(), parent, false)");
            return new ServeOrderViewHolder(binding, listener);
        }

        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
