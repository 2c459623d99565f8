/*
 * Binds one sub-package to a quantity row and reports the row's increment, decrement and remove
 * taps as callbacks keyed by the sub-package's numeric id. bind stores the item, sets this holder
 * as the quantity view's listener, and fills the guest amount and text fields. The quantity
 * callbacks read the stored item when they fire, so they use the latest bound item. The nested
 * Factory inflates the row layout and creates holders.
 */
package staff.table.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.base.BaseViewHolder;

import app.ui.UiSubPackage;

import app.ui.binding.OrderQuantityItemBinding;

import me.melderix.foodstory.staff.core.view.OrderQuantityView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleOrderViewHolder extends BaseViewHolder<UiSubPackage> implements OrderQuantityView.OnOrderQuantityClickListener {
    /**
     * Shared factory instance, since Factory's public constructor only takes an ignored
     * placeholder argument.
     */
    public static final Factory factory = new Factory(null);
    private final OrderQuantityItemBinding binding;
    private final Listener listener;
    /**
     * Last bound sub-package. It stays null until the first bind, and every callback checks for
     * that before reading the id.
     */
    private UiSubPackage item;

    public SimpleOrderViewHolder(OrderQuantityItemBinding binding, Listener listener) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "binding.root");
        this.binding = binding;
        this.listener = listener;
    }

    /**
     * The id is a primitive long and can't be null, so the item itself is the only thing checked
     * before the listener is called.
     */
    @Override
    public void onDecrement() {
        UiSubPackage uiSubPackage = this.item;
        if (uiSubPackage != null) {
            long id = uiSubPackage.getId();
            this.listener.onDecreaseQuantity(id);
        }
    }

    @Override
    public void onIncrement() {
        UiSubPackage uiSubPackage = this.item;
        if (uiSubPackage != null) {
            long id = uiSubPackage.getId();
            this.listener.onIncreaseQuantity(id);
        }
    }

    @Override
    public void bind(UiSubPackage uiSubPackage, int position) {
        // The item is stored and the listener set again before the fields are filled, so a
        // recycled row reports the correct id.
        this.item = uiSubPackage;
        this.binding.quantityView.setOnOrderQuantityClickListener(this);
        // The guest amount is shown as the row's quantity, and it is only pushed to the view when
        // it is non-null.
        if (uiSubPackage != null) {
            String guestAmount = uiSubPackage.getGuestAmount();
            if (guestAmount != null) {
                this.binding.quantityView.setQuantity(guestAmount);
            }
        }
        // Name, price and currency go to nameText, priceText and totalText respectively, as the
        // layout binding names them.
        this.binding.nameText.setText(uiSubPackage != null ? uiSubPackage.getName() : null);
        this.binding.priceText.setText(uiSubPackage != null ? uiSubPackage.getPrice() : null);
        this.binding.totalText.setText(uiSubPackage != null ? uiSubPackage.getCurrency() : null);
    }

    @Override
    public void onRemove() {
        UiSubPackage uiSubPackage = this.item;
        if (uiSubPackage != null) {
            long id = uiSubPackage.getId();
            this.listener.onRemoveQuantity(id);
        }
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Inflates the quantity-row layout without attaching it to the parent, and leaves that
         * step to the list.
         */
        public final BaseViewHolder<UiSubPackage> create(ViewGroup parent, Listener listener) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(listener, "listener");
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            Intrinsics.checkNotNull(inflater);
            OrderQuantityItemBinding binding = OrderQuantityItemBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …  false\n                )");
            return new SimpleOrderViewHolder(binding, listener);
        }
    }

    /**
     * Receives quantity actions by sub-package id. The three methods match the quantity view's
     * remove, decrement and increment taps.
     */
    public interface Listener {
        void onRemoveQuantity(long subPackageId);

        void onDecreaseQuantity(long subPackageId);

        void onIncreaseQuantity(long subPackageId);
    }
}
