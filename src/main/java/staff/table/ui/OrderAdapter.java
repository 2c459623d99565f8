/*
 * Lists table states in a RecyclerView, picking a row layout from each item's status and diffing
 * list updates with TableStateDiffCallback. getItemViewType turns an item's status into an int.
 * onCreateViewHolder turns that int back into a status and builds the matching holder.
 * onBindViewHolder then casts the item to the state subtype that holder expects. Every holder gets
 * the same OptionListener, so all row taps reach one callback.
 */
package staff.table.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.TableState;
import app.ui.TableStateDiffCallback;

import kotlin.jvm.internal.Intrinsics;

public final class OrderAdapter extends ListAdapter<TableState, RecyclerView.ViewHolder> {

    /**
     * Passed to every holder this adapter creates.
     */
    private final OptionListener listener;

    public OrderAdapter(OptionListener listener) {
        super(new TableStateDiffCallback());
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // In each branch the holder gets the item only when it is the matching state subtype.
        // Otherwise it binds null instead of failing on a bad cast.
        if (holder instanceof TableViewHolder) {
            TableState item = getItem(position);
            ((TableViewHolder)holder).bind(item instanceof TableState.EmptyState ? (TableState.EmptyState)item : null, position);
        } else if (holder instanceof PaymentViewHolder) {
            TableState item = getItem(position);
            ((PaymentViewHolder)holder).bind(item instanceof TableState.PaymentSuccessState ? (TableState.PaymentSuccessState)item : null, position);
        } else if (holder instanceof OptionViewHolder) {
            TableState item = getItem(position);
            ((OptionViewHolder)holder).bind(item instanceof TableState.OpenTableState ? (TableState.OpenTableState)item : null, position);
        } else if (holder instanceof WaitingOrderViewHolder) {
            TableState item = getItem(position);
            ((WaitingOrderViewHolder)holder).bind(item instanceof TableState.WaitingOrderState ? (TableState.WaitingOrderState)item : null, position);
        } else if (holder instanceof ServeOrderViewHolder) {
            TableState item = getItem(position);
            ((ServeOrderViewHolder)holder).bind(item instanceof TableState.ServeOrderState ? (TableState.ServeOrderState)item : null, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Reverses getItemViewType, so the int view type maps back to the status it came from. A
        // value with no matching status throws IllegalAccessException through sneakyThrow.
        TableState.TableStatus type = TableState.TableStatus.Companion.fromValue(viewType);
        if (type == null) throw sneakyThrow(new IllegalAccessException(String.valueOf(viewType)));

        // Each status has its own layout and holder. They must stay in step with the instanceof
        // checks in onBindViewHolder.
        switch (type) {
            case EMPTY : return TableViewHolder.factory.create(parent, listener);
            case PAYMENT_SUCCESS : return PaymentViewHolder.factory.create(parent, listener);
            case OPEN_TABLE : return OptionViewHolder.Companion.create(parent, listener);
            case WAITING_ORDER : return WaitingOrderViewHolder.factory.create(parent, listener);
            case SERVE_ORDER : return ServeOrderViewHolder.factory.create(parent, listener);
            // Reached only for a status that has no row layout here.
            default : throw sneakyThrow(new IllegalAccessException(String.valueOf(viewType)));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The status value doubles as the view type, so items with the same status reuse each
        // other's recycled holders.
        return getItem(position).getStatus().getValue();
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased, so the original exception propagates unchanged. The
        // RuntimeException return type exists only so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
