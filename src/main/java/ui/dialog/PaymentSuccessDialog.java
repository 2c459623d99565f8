/*
 * Shows a payment success notice with a done button that notifies an optional Listener and then
 * dismisses. Companion, INSTANCE and factory are one shared Factory. Callers reach
 * Factory.newInstance either directly or through newInstance$default, which can drop the listener
 * by mask. The listener is held only in a field, and the binding is read lazily through a delegate
 * built with PaymentSuccessBinder; bindViews wires the done button to onDoneClick.
 */
package ui.dialog;

import android.view.View;

import app.base.BaseDialogFragment;

import databinding.PaymentSuccessBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import me.melderix.foodstory.staff.core.base.FragmentViewBindingDelegate;
import me.melderix.foodstory.staff.core.base.FragmentViewBindings;

import res.LayoutIds;

public final class PaymentSuccessDialog extends BaseDialogFragment {
    static final KProperty<?>[] bindingProperties = {Reflection.property1(new PropertyReference1Impl(PaymentSuccessDialog.class, "binding", "getBinding()Lme/melderix/foodstory/staff/core/databinding/DialogPaymentSuccessBinding;", 0))};
    public static final Factory Companion = new Factory((DefaultConstructorMarker) null);
    /**
     * The same factory under the other names its callers use.
     */
    public static final Factory INSTANCE = Companion;
    public static final Factory factory = Companion;
    private final FragmentViewBindingDelegate bindingDelegate = FragmentViewBindings.viewBinding(this, PaymentSuccessBinder.INSTANCE);
    /**
     * Null when no listener was passed or the mask dropped it; onDoneClick then just dismisses.
     */
    private Listener listener;

    public interface Listener {
        void onDone();
    }

    public PaymentSuccessDialog() {
        super(LayoutIds.dialog_payment_success);
    }

    private static final void onDoneClick(PaymentSuccessDialog this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Listener listener2 = this$0.listener;
        if (listener2 != null) {
            listener2.onDone();
        }
        this$0.dismiss();
    }

    private final PaymentSuccessBinding getBinding() {
        // Reads through the delegate with the single bindingProperties entry as the property.
        return (PaymentSuccessBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    @Override
    public void bindViews() {
        getBinding().doneButton.setOnClickListener(view -> onDoneClick(this, view));
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        // Falls back to a null listener when bit 0 of the mask is set
        public static PaymentSuccessDialog newInstance$default(Factory factory, Listener listener, int i, Object obj) {
            if ((i & 1) != 0) {
                listener = null;
            }
            // Example: mask 1 with listener L yields a dialog without a listener, while mask 0
            // keeps L; obj is not read.
            return factory.newInstance(listener);
        }

        /**
         * Accepts null and writes nothing to the arguments bundle.
         */
        public final PaymentSuccessDialog newInstance(Listener listener) {
            PaymentSuccessDialog dialog = new PaymentSuccessDialog();
            dialog.listener = listener;
            return dialog;
        }
    }
}
