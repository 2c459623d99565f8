/*
 * Row holder for the à la carte entry. Its Factory inflates ItemBinding for the parent without
 * attaching it, the constructor hooks the listener to the whole row, and bind writes a fixed
 * caption.
 */
package staff.table.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.base.BaseViewHolder;
import app.ui.CartItem;
import app.ui.binding.ItemBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import me.melderix.foodstory.staff.R;

/**
 * The à la carte row of the buffet package list: a tap opens the table without a package.
 */
public final class MenuOptionSingleViewHolder extends BaseViewHolder<CartItem.ALaCarte> {
    /**
     * A single Factory reached as MenuOptionSingleViewHolder.Companion; TableMenuAdapter builds
     * rows through it.
     */
    public static final Factory Companion = new Factory(null);
    private final ItemBinding binding;

    public interface OptionSingleClickListener {
        void onItemClick();
    }

    public MenuOptionSingleViewHolder(ItemBinding binding, OptionSingleClickListener listener) {
        super(binding.getRoot());
        // A null listener throws at once, before anything is stored.
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.binding = binding;
        this.itemView.setOnClickListener(view -> listener.onItemClick());
    }

    @Override
    public void bind(CartItem.ALaCarte item, int position) {
        // Neither the item nor the position is read, so a null item from the adapter binds the
        // same fixed text.
        binding.textView.setText(R.string.open_table_a_la_carte);
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * The marker is ignored; callers pass null.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final MenuOptionSingleViewHolder create(ViewGroup parent, OptionSingleClickListener listener) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // attachToParent is false because RecyclerView adds the row to the list itself.
            ItemBinding binding = ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new MenuOptionSingleViewHolder(binding, listener);
        }
    }
}
