/*
 * Serves as the base for the table screens' one-button notices. Subclasses pass a title and a
 * message string id, and this class inflates dialog_table_message, fills both texts and wires the
 * close button. Closing goes through onClosed, an empty hook that a subclass overrides to report
 * back. The binding is reached through a delegate keyed by the KProperty in bindingProperties.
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
import me.melderix.foodstory.staff.table.databinding.DialogTableMessageBinding;

/**
 * A titled message with a close button, for the table screens' notices. Close dismisses the
 * dialog and then calls onClosed.
 */
abstract class MessageDialogFragment extends BaseDialogFragment {
    /**
     * Holds the Kotlin property metadata for "binding". getBinding passes it to the delegate's
     * getValue as the property being read.
     */
    static final KProperty<?>[] bindingProperties = {Reflection.property1(new PropertyReference1Impl(MessageDialogFragment.class, "binding", "getBinding()Lme/melderix/foodstory/staff/table/databinding/DialogTableMessageBinding;", 0))};
    private final FragmentViewBindingDelegate<DialogTableMessageBinding> bindingDelegate = FragmentViewBindings.viewBinding(this, DialogTableMessageBinding::bind);
    private final int titleId;
    private final int messageId;

    MessageDialogFragment(int titleId, int messageId) {
        super(R.layout.dialog_table_message);
        this.titleId = titleId;
        this.messageId = messageId;
    }

    private DialogTableMessageBinding getBinding() {
        return bindingDelegate.getValue(this, bindingProperties[0]);
    }

    @Override
    public void bindViews() {
        getBinding().titleText.setText(titleId);
        getBinding().messageText.setText(messageId);
        // A method reference is used, so every click goes through onCloseClick and keeps its
        // dismiss-then-notify order.
        getBinding().closeButton.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        dismiss();
        onClosed();
    }

    void onClosed() {
    }
}
