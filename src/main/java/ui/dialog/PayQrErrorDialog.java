/*
 * Shows a QR payment error with one close button and carries no data and no listener.
 * Factory.newInstance only calls the public constructor, so both routes give an identical dialog.
 * The binding is read lazily through a delegate created with PayQrErrorBinder, and bindViews
 * attaches onCloseClick, which only dismisses.
 */
package ui.dialog;

import android.view.View;

import me.melderix.foodstory.staff.core.base.FragmentViewBindingDelegate;
import me.melderix.foodstory.staff.core.base.FragmentViewBindings;

import app.base.BaseDialogFragment;

import databinding.PayWithQrErrorBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import res.LayoutIds;

public final class PayQrErrorDialog extends BaseDialogFragment {
    static final KProperty<?>[] bindingProperties = {Reflection.property1(new PropertyReference1Impl(PayQrErrorDialog.class, "binding", "getBinding()Lme/melderix/foodstory/staff/core/databinding/DialogPayWithQrErrorBinding;", 0))};
    public static final Factory Companion = new Factory((DefaultConstructorMarker) null);
    private final FragmentViewBindingDelegate bindingDelegate = FragmentViewBindings.viewBinding(this, PayQrErrorBinder.INSTANCE);

    public PayQrErrorDialog() {
        super(LayoutIds.dialog_pay_with_qr_error);
    }

    /**
     * Goes through the delegate with the sole KProperty in bindingProperties; that entry must stay
     * at index 0.
     */
    private final PayWithQrErrorBinding getBinding() {
        return (PayWithQrErrorBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    /**
     * The click informs nobody; it only closes the dialog.
     */
    private static final void onCloseClick(PayQrErrorDialog this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
    }

    @Override
    public void bindViews() {
        getBinding().closeButton.setOnClickListener(view -> onCloseClick(this, view));
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final PayQrErrorDialog newInstance() {
            return new PayQrErrorDialog();
        }
    }
}
