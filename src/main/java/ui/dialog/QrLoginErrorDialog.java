/*
 * Shows a QR login error with a retry button that notifies an optional Listener and then dismisses
 * the dialog. Factory.newInstance is the only place in this class that sets the listener; it
 * writes it straight into the field rather than into the arguments, and passes no other data. The
 * binding is read lazily through a delegate built with QrLoginErrorBinder, and bindViews attaches
 * onRetryClick to the retry button.
 */
package ui.dialog;

import android.view.View;

import app.base.BaseDialogFragment;

import databinding.QrLoginErrorBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import me.melderix.foodstory.staff.core.base.FragmentViewBindingDelegate;
import me.melderix.foodstory.staff.core.base.FragmentViewBindings;

import res.LayoutIds;

public final class QrLoginErrorDialog extends BaseDialogFragment {
    static final KProperty<?>[] bindingProperties = {Reflection.property1(new PropertyReference1Impl(QrLoginErrorDialog.class, "binding", "getBinding()Lme/melderix/foodstory/staff/core/databinding/DialogErrorLoginWithQrBinding;", 0))};
    public static final Factory Companion = new Factory((DefaultConstructorMarker) null);
    private final FragmentViewBindingDelegate bindingDelegate = FragmentViewBindings.viewBinding(this, QrLoginErrorBinder.INSTANCE);
    /**
     * May stay null, since newInstance accepts null.
     */
    private Listener listener;

    public interface Listener {
        void onRetry();
    }

    public QrLoginErrorDialog() {
        super(LayoutIds.dialog_error_login_with_qr);
    }

    /**
     * The callback runs first and the dismiss follows; with a null listener only the dismiss
     * happens.
     */
    private static final void onRetryClick(QrLoginErrorDialog this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Listener listener2 = this$0.listener;
        if (listener2 != null) {
            listener2.onRetry();
        }
        this$0.dismiss();
    }

    private final QrLoginErrorBinding getBinding() {
        // Reads through the delegate, passing the one KProperty in bindingProperties as the
        // property being read.
        return (QrLoginErrorBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    @Override
    public void bindViews() {
        getBinding().retryButton.setOnClickListener(view -> onRetryClick(this, view));
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final QrLoginErrorDialog newInstance(Listener listener) {
            QrLoginErrorDialog dialog = new QrLoginErrorDialog();
            dialog.listener = listener;
            return dialog;
        }
    }
}
