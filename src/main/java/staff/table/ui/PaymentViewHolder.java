/*
 * Renders a row for a table whose payment succeeded and reports taps on it. bind stores the item
 * and puts its name in the footer. The title shows the guest only when there is no merged table
 * name, and the subtitle shows the merged name only when there is one, so exactly one of the two
 * is visible. A tap forwards the stored item's id and status to the OptionListener and does
 * nothing while no item is stored.
 */
package staff.table.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.base.BaseViewHolder;
import app.ui.TableState;
import app.ui.binding.CoordinatorBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentViewHolder extends BaseViewHolder<TableState.PaymentSuccessState> {
    public static final Factory factory = new Factory((DefaultConstructorMarker) null);
    private final CoordinatorBinding binding;
    private final OptionListener listener;
    /**
     * Last value passed to bind and read by the tap handler. It is null before binding, or when
     * the adapter passed a state of another subtype.
     */
    private TableState.PaymentSuccessState item;

    public PaymentViewHolder(CoordinatorBinding binding, OptionListener listener) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(listener, "listener");

        this.binding = binding;
        this.listener = listener;

        // Registered once per holder. Because item is read at tap time, a recycled holder reports
        // whichever item was bound most recently.
        this.itemView.setOnClickListener((view) -> {
            onItemClick(this, view);
        });
    }

    private static final void onItemClick(PaymentViewHolder holder, View it) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        TableState.PaymentSuccessState servedOrderState = holder.item;
        // A tap before binding, or on a row bound with null, never reaches the listener.
        if (servedOrderState != null) {
            long tableId = servedOrderState.getId();
            TableState.TableStatus tableStatus = servedOrderState.getStatus();
            holder.listener.onItemClick(tableId, tableStatus);
        }
    }

    @Override
    public void bind(TableState.PaymentSuccessState item, int position) {
        this.item = item;
        // A null item gives a blank footer.
        this.binding.footerText.setText(item == null ? null : item.getName());

        TextView titleText = this.binding.titleText;
        // Example: guest "A" with no merged name shows "A" in the title and hides the subtitle. A
        // merged name "T2" hides the title and shows "T2" in the subtitle.
        if ((item == null ? null : item.getMergeTableName()) == null) {
            titleText.setText(item == null ? null : item.getGuest());
            titleText.setVisibility(View.VISIBLE);
        } else {
            titleText.setVisibility(View.GONE);
        }

        TextView subtitleText = this.binding.subtitleText;
        String mergeTableName;
        // When item is null the merged name counts as absent, so the subtitle is hidden and the
        // title stays visible with blank text.
        if (item == null) {
            mergeTableName = null;
        } else {
            mergeTableName = item.getMergeTableName();
        }

        if (mergeTableName != null) {
            subtitleText.setText(mergeTableName);
            subtitleText.setVisibility(View.VISIBLE);
        } else {
            subtitleText.setVisibility(View.GONE);
        }

    }

    public static final class Factory {
        /**
         * Inflates a CoordinatorBinding without attaching it and hands the holder the adapter's
         * shared listener.
         */
        public final BaseViewHolder<TableState.PaymentSuccessState> create(ViewGroup parent, OptionListener listener) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(listener, "listener");
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            Intrinsics.checkNotNull(inflater);
            CoordinatorBinding binding = CoordinatorBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(parent.inflater(), parent, false)");
            return new PaymentViewHolder(binding, listener);
        }

        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
