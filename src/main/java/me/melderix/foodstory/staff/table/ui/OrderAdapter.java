/*
 * Shows a list that mixes package rows and order rows, diffed by OrderItemDiff. getItemViewType
 * turns each item's type into an int. onCreateViewHolder turns that int back into the type to
 * choose the holder. onBindViewHolder dispatches on the holder's class and casts the item to
 * match. Only order rows receive the click listener.
 */
package me.melderix.foodstory.staff.table.ui;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.OrderItem;
import app.ui.OrderItemDiff;

public final class OrderAdapter extends ListAdapter<OrderItem, RecyclerView.ViewHolder> {

    private final ServeOrderViewHolder.ItemClickListener listener;

    public OrderAdapter(ServeOrderViewHolder.ItemClickListener listener) {
        super(new OrderItemDiff());
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ZoneItemViewHolder) {
            final ZoneItemViewHolder zoneItemViewHolder = (ZoneItemViewHolder) holder;
             final OrderItem item = this.getItem(position);

            // If the item here is not a Package, the holder is given null instead of failing the
            // cast.
            zoneItemViewHolder.bind(item instanceof OrderItem.Package ? (OrderItem.Package) item : null, position);
        } else if (holder instanceof ServeOrderViewHolder) {
            final ServeOrderViewHolder serveOrderViewHolder = (ServeOrderViewHolder) holder;
            final OrderItem item = this.getItem(position);

            serveOrderViewHolder.bind(item instanceof OrderItem.Order ? (OrderItem.Order) item : null, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the value produced by getItemViewType, so fromValue reverses that mapping.
        final OrderItem.Type2 orderItemType = OrderItem.Type2.Companion.fromValue(viewType);

        if (orderItemType != null) {
            switch(orderItemType) {
                case PACKAGE:
                    return ZoneItemViewHolder.Factory.create(parent);
                case ORDER:
                    return ServeOrderViewHolder.Companion.create(parent, listener);
            }
        }

        // Reached when fromValue returns null or returns a type with no case above.
        throw new IllegalArgumentException("Invalid UiServeOrder Type " +  viewType);
    }


    @Override
    public int getItemViewType(int position) {
        final OrderItem item = this.getItem(position);
        // Each value returned here must be one that fromValue recognises, or creating the holder
        // throws.
        return item.getType().getValue();
    }
}
