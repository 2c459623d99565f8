/*
 * Shows a connection error whose retry button notifies an optional Listener and then dismisses the
 * dialog. Every creation route ends in Factory.newInstance: the static newInstance(),
 * newInstance$default and newInstanceWithDefaults all call it, and it accepts a null listener.
 * Companion, INSTANCE and factory all refer to the same Factory object. The binding is read lazily
 * through a delegate built with ConnectionErrorBinder, and bindViews wires the retry button to
 * onRetryClick.
 */
package ui.dialog;

import android.view.View;

import app.base.BaseDialogFragment;

import databinding.ConnectionErrorEventBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import me.melderix.foodstory.staff.core.base.FragmentViewBindingDelegate;
import me.melderix.foodstory.staff.core.base.FragmentViewBindings;

import res.LayoutIds;

public final class ConnectionErrorDialog extends BaseDialogFragment {
    static final KProperty<?>[] bindingProperties = {Reflection.property1(new PropertyReference1Impl(ConnectionErrorDialog.class, "binding", "getBinding()Lme/melderix/foodstory/staff/core/databinding/DialogErrorConnectionEventBinding;", 0))};
    public static final Factory Companion = new Factory((DefaultConstructorMarker) null);
    /**
     * The same factory under the other names its callers use.
     */
    public static final Factory INSTANCE = Companion;
    public static final Factory factory = Companion;
    private final FragmentViewBindingDelegate bindingDelegate = FragmentViewBindings.viewBinding(this, ConnectionErrorBinder.INSTANCE);
    /**
     * Null when the dialog was built without a listener or the mask dropped it; onRetryClick then
     * only dismisses.
     */
    private Listener listener;

    public interface Listener {
        void onRetry2();
    }

    /**
     * A dialog with no listener: retry only closes it.
     */
    public static ConnectionErrorDialog newInstance() {
        return Companion.newInstance(null);
    }

    public ConnectionErrorDialog() {
        super(LayoutIds.dialog_error_connection_event);
    }

    /**
     * Notifies the listener first and dismisses second; a null listener skips straight to the
     * dismiss.
     */
    private static final void onRetryClick(ConnectionErrorDialog this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Listener listener2 = this$0.listener;
        if (listener2 != null) {
            listener2.onRetry2();
        }
        this$0.dismiss();
    }

    private final ConnectionErrorEventBinding getBinding() {
        return (ConnectionErrorEventBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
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

        // Falls back to a null listener when bit 0 of the mask is set
        public static ConnectionErrorDialog newInstance$default(Factory factory, Listener listener, int i, Object obj) {
            if ((i & 1) != 0) {
                listener = null;
            }
            // Example: mask 1 with listener L builds a dialog with no listener, while mask 0 keeps
            // L; obj is never read.
            return factory.newInstance(listener);
        }

        // The same as newInstance$default, under the name some callers use
        public static ConnectionErrorDialog newInstanceWithDefaults(Factory factory, Listener listener, int i, Object obj) {
            return newInstance$default(factory, listener, i, obj);
        }

        /**
         * Unlike the ChangeOrderAlertDialog factory this accepts null, and it stores the listener
         * only in the field, writing nothing to the arguments bundle.
         */
        public final ConnectionErrorDialog newInstance(Listener listener) {
            ConnectionErrorDialog dialog = new ConnectionErrorDialog();
            dialog.listener = listener;
            return dialog;
        }
    }
}
