/*
 * Numeric keypad view: it inflates a key layout, reads an optional attribute controlling the dot
 * key, and wires each key to a single listener. Digit and dot keys call onDigitEntered with a
 * one-character string; the clear key calls onClear. Taps made before a listener is set are
 * dropped, since every handler checks for null. Construction order matters: attributes are read
 * before listeners are set up, so the dot key's visibility reflects the attribute.
 */
package me.melderix.foodstory.staff.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import databinding.NumPadViewBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import res.Styleable;

public final class NumPadView extends FrameLayout {
    private final NumPadViewBinding binding;
    /**
     * One listener at a time; setting a new one replaces the old.
     */
    private OnNumPadClickListener listener;
    /**
     * Defaults to false, so the dot key stays hidden unless the attribute enables it.
     */
    private boolean showDotKey;

    public interface OnNumPadClickListener {
        void onClear();

        void onDigitEntered(String str);
    }

    public /* synthetic */ NumPadView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 2 turns the attribute set into null and bit 4 turns the style into 0; the
        // two-argument constructor passes 4, so its attributes are kept and the style becomes 0.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public NumPadView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        // The three-argument constructor has already run by this point and checks the context
        // there first.
        Intrinsics.checkNotNullParameter(context, "context");
    }

    private final void readAttributes(AttributeSet attributeSet, int i) {
        // Without an attribute set the flag keeps its default of false.
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = getContext().getTheme().obtainStyledAttributes(attributeSet, Styleable.NumPadView, i, 0);
            // The message is the call's own source text; it only appears if the theme returns
            // null.
            Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.theme.obtainStyl\u2026          0\n            )");
            try {
                this.showDotKey = obtainStyledAttributes.getBoolean(Styleable.NumPadView_showDotKey, false);
            } finally {
                // Recycling in finally returns the TypedArray even if reading the boolean throws.
                obtainStyledAttributes.recycle();
            }
        }
    }

    public final void setupListeners() {
        // INVISIBLE rather than GONE keeps the dot key's space, so the other keys do not shift
        // when it is hidden.
        this.binding.keyDot.setVisibility(this.showDotKey ? View.VISIBLE : View.INVISIBLE);
        // Each key gets a new click listener; calling this method again replaces them and
        // reapplies the dot visibility from the current flag.
        this.binding.keyOne.setOnClickListener(view -> onKeyOne$lambda$0(this, view));
        this.binding.keyTwo.setOnClickListener(view -> onKeyTwo$lambda$4(this, view));
        this.binding.keyThree.setOnClickListener(view -> onKeyThree$lambda$5(this, view));
        this.binding.keyFour.setOnClickListener(view -> onKeyFour$lambda$6(this, view));
        this.binding.keyFive.setOnClickListener(view -> onKeyFive$lambda$7(this, view));
        this.binding.keySix.setOnClickListener(view -> onKeySix$lambda$8(this, view));
        this.binding.keySeven.setOnClickListener(view -> onKeySeven$lambda$9(this, view));
        this.binding.keyEight.setOnClickListener(view -> onKeyEight$lambda$10(this, view));
        this.binding.keyNine.setOnClickListener(view -> onKeyNine$lambda$11(this, view));
        this.binding.keyZero.setOnClickListener(view -> onKeyZero$lambda$1(this, view));
        // The dot key's handler is attached even when the key is hidden.
        this.binding.keyDot.setOnClickListener(view -> onKeyDot$lambda$2(this, view));
        // Clear is the only key routed to onClear; the other eleven go to onDigitEntered.
        this.binding.keyClear.setOnClickListener(view -> onKeyClear$lambda$3(this, view));
    }

    public NumPadView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflated without a parent and then attached with addView below, so the root takes this
        // frame's default layout parameters.
        NumPadViewBinding inflate = NumPadViewBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context))");
        this.binding = inflate;
        // Must come before setupListeners, which reads showDotKey.
        readAttributes(attributeSet, i);
        addView(this.binding.getRoot());
        setupListeners();
    }

    /**
     * Handlers fetch the listener on each tap rather than capturing it, so one set after
     * construction still receives taps.
     */
    private static final void onKeyOne$lambda$0(NumPadView numPadView, View view) {
        Intrinsics.checkNotNullParameter(numPadView, "this$0");
        OnNumPadClickListener onNumPadClickListener = numPadView.listener;
        if (onNumPadClickListener != null) {
            onNumPadClickListener.onDigitEntered("1");
        }
    }

    private static final void onKeyZero$lambda$1(NumPadView numPadView, View view) {
        Intrinsics.checkNotNullParameter(numPadView, "this$0");
        OnNumPadClickListener onNumPadClickListener = numPadView.listener;
        if (onNumPadClickListener != null) {
            onNumPadClickListener.onDigitEntered("0");
        }
    }

    /**
     * The dot arrives through onDigitEntered as ".", so receivers of that callback must handle a
     * non-digit string.
     */
    private static final void onKeyDot$lambda$2(NumPadView numPadView, View view) {
        Intrinsics.checkNotNullParameter(numPadView, "this$0");
        OnNumPadClickListener onNumPadClickListener = numPadView.listener;
        if (onNumPadClickListener != null) {
            onNumPadClickListener.onDigitEntered(".");
        }
    }

    /**
     * No text is sent; what clearing means is left to the listener.
     */
    private static final void onKeyClear$lambda$3(NumPadView numPadView, View view) {
        Intrinsics.checkNotNullParameter(numPadView, "this$0");
        OnNumPadClickListener onNumPadClickListener = numPadView.listener;
        if (onNumPadClickListener != null) {
            onNumPadClickListener.onClear();
        }
    }

    private static final void onKeyTwo$lambda$4(NumPadView numPadView, View view) {
        Intrinsics.checkNotNullParameter(numPadView, "this$0");
        OnNumPadClickListener onNumPadClickListener = numPadView.listener;
        if (onNumPadClickListener != null) {
            onNumPadClickListener.onDigitEntered("2");
        }
    }

    private static final void onKeyThree$lambda$5(NumPadView numPadView, View view) {
        Intrinsics.checkNotNullParameter(numPadView, "this$0");
        OnNumPadClickListener onNumPadClickListener = numPadView.listener;
        if (onNumPadClickListener != null) {
            onNumPadClickListener.onDigitEntered("3");
        }
    }

    private static final void onKeyFour$lambda$6(NumPadView numPadView, View view) {
        Intrinsics.checkNotNullParameter(numPadView, "this$0");
        OnNumPadClickListener onNumPadClickListener = numPadView.listener;
        if (onNumPadClickListener != null) {
            onNumPadClickListener.onDigitEntered("4");
        }
    }

    private static final void onKeyFive$lambda$7(NumPadView numPadView, View view) {
        Intrinsics.checkNotNullParameter(numPadView, "this$0");
        OnNumPadClickListener onNumPadClickListener = numPadView.listener;
        if (onNumPadClickListener != null) {
            onNumPadClickListener.onDigitEntered("5");
        }
    }

    private static final void onKeySix$lambda$8(NumPadView numPadView, View view) {
        Intrinsics.checkNotNullParameter(numPadView, "this$0");
        OnNumPadClickListener onNumPadClickListener = numPadView.listener;
        if (onNumPadClickListener != null) {
            onNumPadClickListener.onDigitEntered("6");
        }
    }

    private static final void onKeySeven$lambda$9(NumPadView numPadView, View view) {
        Intrinsics.checkNotNullParameter(numPadView, "this$0");
        OnNumPadClickListener onNumPadClickListener = numPadView.listener;
        if (onNumPadClickListener != null) {
            onNumPadClickListener.onDigitEntered("7");
        }
    }

    private static final void onKeyEight$lambda$10(NumPadView numPadView, View view) {
        Intrinsics.checkNotNullParameter(numPadView, "this$0");
        OnNumPadClickListener onNumPadClickListener = numPadView.listener;
        if (onNumPadClickListener != null) {
            onNumPadClickListener.onDigitEntered("8");
        }
    }

    private static final void onKeyNine$lambda$11(NumPadView numPadView, View view) {
        Intrinsics.checkNotNullParameter(numPadView, "this$0");
        OnNumPadClickListener onNumPadClickListener = numPadView.listener;
        if (onNumPadClickListener != null) {
            onNumPadClickListener.onDigitEntered("9");
        }
    }

    /**
     * Null is rejected here, so once set the listener can be replaced but not removed.
     */
    public final void setOnNumPadClickListener(OnNumPadClickListener onNumPadClickListener) {
        Intrinsics.checkNotNullParameter(onNumPadClickListener, "listener");
        this.listener = onNumPadClickListener;
    }
}
