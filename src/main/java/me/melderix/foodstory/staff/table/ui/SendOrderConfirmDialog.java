/*
 * Shows a two-button confirmation in dialog_table_confirm with fixed title and message strings.
 * Cancel only dismisses, while confirm dismisses and then calls Listener.onConfirm, which is the
 * only path back to the caller. The listener is set only by Factory.newInstance, and the binding
 * is read through a delegate keyed by bindingProperties.
 */
package me.melderix.foodstory.staff.table.ui;

import android.view.View;

import app.base.BaseDialogFragment;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import me.melderix.foodstory.staff.R;
import me.melderix.foodstory.staff.core.base.FragmentViewBindingDelegate;
import me.melderix.foodstory.staff.core.base.FragmentViewBindings;
import me.melderix.foodstory.staff.table.databinding.DialogTableConfirmBinding;

/**
 * Asked before sending an order to a table whose invoice is printed already: confirm sends the
 * order and reopens the table, cancel only closes the dialog.
 */
public final class SendOrderConfirmDialog extends BaseDialogFragment {
    static final KProperty<?>[] bindingProperties = {Reflection.property1(new PropertyReference1Impl(SendOrderConfirmDialog.class, "binding", "getBinding()Lme/melderix/foodstory/staff/table/databinding/DialogTableConfirmBinding;", 0))};
    public static final Factory Companion = new Factory();
    private final FragmentViewBindingDelegate<DialogTableConfirmBinding> bindingDelegate = FragmentViewBindings.viewBinding(this, DialogTableConfirmBinding::bind);

    /**
     * Kept only in memory; a dialog the system recreates only closes on confirm.
     */
    private Listener listener;

    public SendOrderConfirmDialog() {
        super(R.layout.dialog_table_confirm);
    }

    private DialogTableConfirmBinding getBinding() {
        return bindingDelegate.getValue(this, bindingProperties[0]);
    }

    @Override
    public void bindViews() {
        getBinding().titleText.setText(R.string.dialog_send_order_confirm_title);
        getBinding().messageText.setText(R.string.dialog_send_order_confirm_message);
        // Cancel never reaches the listener, so the caller hears nothing when the staff member
        // backs out.
        getBinding().cancelButton.setOnClickListener(view -> dismiss());
        getBinding().confirmButton.setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
        // Dismiss is requested first, so onConfirm runs after the dialog has been asked to close.
        // A null listener makes confirm behave like cancel.
        dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    public interface Listener {
        void onConfirm();
    }

    public static final class Factory {
        private Factory() {
        }

        public SendOrderConfirmDialog newInstance(Listener listener) {
            // The dialog is built with the no-arg constructor and then given the listener. The
            // system rebuilds it through the same constructor but without this assignment.
            SendOrderConfirmDialog dialog = new SendOrderConfirmDialog();
            dialog.listener = listener;
            return dialog;
        }
    }
}
