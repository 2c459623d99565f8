/*
 * Shows an alert whose confirm button reports to a Listener and then closes the dialog. Callers
 * create it through Companion.newInstance, which demands a non-null listener and stores it in a
 * field rather than in the arguments bundle. The layout binding is read lazily through a delegate
 * built from ChangeOrderAlertBinder. bindViews attaches onConfirmClick to the confirm button, and
 * that handler calls the listener before it dismisses.
 */
package ui.dialog;

import android.view.View;

import app.base.BaseDialogFragment;

import databinding.ChangeOrderAlertBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import me.melderix.foodstory.staff.core.base.FragmentViewBindingDelegate;
import me.melderix.foodstory.staff.core.base.FragmentViewBindings;

import res.LayoutIds;

public final class ChangeOrderAlertDialog extends BaseDialogFragment {
    /**
     * Holds the one property reference that getBinding passes to the delegate; getBinding always
     * reads index 0, so this array must keep exactly this entry first.
     */
    static final KProperty<?>[] bindingProperties = {Reflection.property1(new PropertyReference1Impl(ChangeOrderAlertDialog.class, "binding", "getBinding()Lme/melderix/foodstory/staff/core/databinding/DialogChangeOrderAlertBinding;", 0))};
    public static final Factory Companion = new Factory((DefaultConstructorMarker) null);
    private final FragmentViewBindingDelegate bindingDelegate = FragmentViewBindings.viewBinding(this, ChangeOrderAlertBinder.INSTANCE);
    /**
     * Set only by Factory.newInstance; a dialog made with the public constructor keeps this null,
     * and its confirm click then only dismisses.
     */
    private Listener listener;

    public interface Listener {
        void onConfirm();
    }

    public ChangeOrderAlertDialog() {
        super(LayoutIds.dialog_change_order_alert);
    }

    private static final void onConfirmClick(ChangeOrderAlertDialog this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Listener listener2 = this$0.listener;
        if (listener2 != null) {
            listener2.onConfirm();
        }
        this$0.dismiss();
    }

    private final ChangeOrderAlertBinding getBinding() {
        return (ChangeOrderAlertBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    @Override
    public void bindViews() {
        getBinding().confirmButton.setOnClickListener(view -> onConfirmClick(this, view));
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final ChangeOrderAlertDialog newInstance(Listener listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            ChangeOrderAlertDialog dialog = new ChangeOrderAlertDialog();
            dialog.listener = listener;
            return dialog;
        }
    }
}
