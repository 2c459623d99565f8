/*
 * Quantity control with increment and decrement buttons and a text field showing the current
 * quantity. Taps on the buttons call onIncrement and onDecrement, and a tap on the quantity text
 * calls onRemove, all on one listener set through setOnOrderQuantityClickListener. The view stores
 * no number itself: the caller works out the new quantity from those callbacks and shows it with
 * setQuantity.
 */
package me.melderix.foodstory.staff.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import databinding.OrderQuantityViewBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OrderQuantityView extends FrameLayout {
    private final OrderQuantityViewBinding binding;
    /**
     * Null until set; taps before that are ignored.
     */
    private OnOrderQuantityClickListener listener;

    public interface OnOrderQuantityClickListener {
        void onDecrement();

        void onIncrement();

        void onRemove();
    }

    public /* synthetic */ OrderQuantityView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask nulls the attribute set and bit 4 zeroes the style; the two-argument
        // constructor passes 4, which keeps its attributes.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public OrderQuantityView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final void setupListeners() {
        this.binding.buttonIncrement.setOnClickListener(view -> onIncrementClick$lambda$0(this, view));
        this.binding.buttonDecrement.setOnClickListener(view -> onDecrementClick$lambda$1(this, view));
        // Removal is bound to tapping the quantity text, not to a dedicated button.
        this.binding.quantityText.setOnClickListener(view -> onRemoveClick$lambda$2(this, view));
    }

    public OrderQuantityView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflated without a parent and attached by addView below, before setupListeners wires its
        // children.
        OrderQuantityViewBinding inflate = OrderQuantityViewBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context))");
        this.binding = inflate;
        addView(this.binding.getRoot());
        setupListeners();
    }

    private static final void onIncrementClick$lambda$0(OrderQuantityView orderQuantityView, View view) {
        Intrinsics.checkNotNullParameter(orderQuantityView, "this$0");
        // The listener is read on each tap, so one set after construction takes effect
        // immediately.
        OnOrderQuantityClickListener onOrderQuantityClickListener = orderQuantityView.listener;
        if (onOrderQuantityClickListener != null) {
            onOrderQuantityClickListener.onIncrement();
        }
    }

    private static final void onDecrementClick$lambda$1(OrderQuantityView orderQuantityView, View view) {
        Intrinsics.checkNotNullParameter(orderQuantityView, "this$0");
        OnOrderQuantityClickListener onOrderQuantityClickListener = orderQuantityView.listener;
        if (onOrderQuantityClickListener != null) {
            onOrderQuantityClickListener.onDecrement();
        }
    }

    private static final void onRemoveClick$lambda$2(OrderQuantityView orderQuantityView, View view) {
        Intrinsics.checkNotNullParameter(orderQuantityView, "this$0");
        OnOrderQuantityClickListener onOrderQuantityClickListener = orderQuantityView.listener;
        if (onOrderQuantityClickListener != null) {
            onOrderQuantityClickListener.onRemove();
        }
    }

    public final void setOnOrderQuantityClickListener(OnOrderQuantityClickListener onOrderQuantityClickListener) {
        // Null is rejected, so a listener can be replaced but not cleared.
        Intrinsics.checkNotNullParameter(onOrderQuantityClickListener, "listener");
        this.listener = onOrderQuantityClickListener;
    }

    /**
     * Takes preformatted text; no parsing or bounds checking happens here, so the caller decides
     * what a quantity looks like.
     */
    public final void setQuantity(String str) {
        Intrinsics.checkNotNullParameter(str, "quantity");
        this.binding.quantityText.setText(str);
    }
}
