/*
 * Shows a staff-disconnected alert whose reconnect button notifies a Listener, if one was given,
 * and then dismisses. Companion.newInstance is the only place in this class that sets the
 * listener; it accepts null and keeps the listener in a field, not in the arguments. The binding
 * comes lazily from a delegate built with DisconnectedBinder, and bindViews connects the reconnect
 * button to onReconnectClick.
 */
package ui.dialog;

import android.view.View;

import app.base.BaseDialogFragment;

import databinding.StaffDisconnectedAlertBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import me.melderix.foodstory.staff.core.base.FragmentViewBindingDelegate;
import me.melderix.foodstory.staff.core.base.FragmentViewBindings;

import res.LayoutIds;

public final class DisconnectedDialog extends BaseDialogFragment {
    static final KProperty<?>[] bindingProperties = {Reflection.property1(new PropertyReference1Impl(DisconnectedDialog.class, "binding", "getBinding()Lme/melderix/foodstory/staff/core/databinding/DialogStaffDisconnectedAlertBinding;", 0))};
    public static final Factory Companion = new Factory((DefaultConstructorMarker) null);
    private final FragmentViewBindingDelegate bindingDelegate = FragmentViewBindings.viewBinding(this, DisconnectedBinder.INSTANCE);
    private Listener listener;

    public interface Listener {
        void onReconnect();
    }

    public DisconnectedDialog() {
        super(LayoutIds.dialog_staff_disconnected_alert);
    }

    /**
     * The listener runs before the dismiss; with no listener the button only closes the dialog.
     */
    private static final void onReconnectClick(DisconnectedDialog this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Listener listener2 = this$0.listener;
        if (listener2 != null) {
            listener2.onReconnect();
        }
        this$0.dismiss();
    }

    /**
     * Reads through the delegate using the one KProperty in bindingProperties; the delegate was
     * created with DisconnectedBinder, which builds this binding from the root view.
     */
    private final StaffDisconnectedAlertBinding getBinding() {
        return (StaffDisconnectedAlertBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    @Override
    public void bindViews() {
        getBinding().reconnectButton.setOnClickListener(view -> onReconnectClick(this, view));
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final DisconnectedDialog newInstance(Listener listener) {
            DisconnectedDialog dialog = new DisconnectedDialog();
            dialog.listener = listener;
            return dialog;
        }
    }
}
