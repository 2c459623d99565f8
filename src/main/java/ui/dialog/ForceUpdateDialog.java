/*
 * Offers an app update with update and later buttons, and each button notifies the Listener and
 * then dismisses. Factory.newInstance requires a listener, stores it in a field, and writes the
 * force flag into the arguments bundle. bindViews reads that flag straight from getArguments and
 * hides the later button when the update is forced. The binding is read lazily through a delegate
 * built with ForceUpdateBinder.
 */
package ui.dialog;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import app.base.BaseDialogFragment;

import databinding.ForceUpdateVersionBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import me.melderix.foodstory.staff.core.base.FragmentViewBindingDelegate;
import me.melderix.foodstory.staff.core.base.FragmentViewBindings;

import res.LayoutIds;

public final class ForceUpdateDialog extends BaseDialogFragment {
    static final KProperty<?>[] bindingProperties = {Reflection.property1(new PropertyReference1Impl(ForceUpdateDialog.class, "binding", "getBinding()Lme/melderix/foodstory/staff/core/databinding/DialogForceUpdateVersionBinding;", 0))};
    public static final Factory Companion = new Factory((DefaultConstructorMarker) null);
    private final FragmentViewBindingDelegate bindingDelegate = FragmentViewBindings.viewBinding(this, ForceUpdateBinder.INSTANCE);
    /**
     * Set only by the factory; if it is null, both buttons simply dismiss.
     */
    private Listener listener;

    public interface Listener {
        void onLater();

        void onUpdate();
    }

    public ForceUpdateDialog() {
        super(LayoutIds.dialog_force_update_version);
    }

    private static final void onUpdateClick(ForceUpdateDialog this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Listener listener2 = this$0.listener;
        if (listener2 != null) {
            listener2.onUpdate();
        }
        this$0.dismiss();
    }

    /**
     * Follows the same order as onUpdateClick: onLater runs first, then the dialog is dismissed.
     */
    private static final void onLaterClick(ForceUpdateDialog this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Listener listener2 = this$0.listener;
        if (listener2 != null) {
            listener2.onLater();
        }
        this$0.dismiss();
    }

    private final ForceUpdateVersionBinding getBinding() {
        return (ForceUpdateVersionBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    @Override
    public void bindViews() {
        View btnLater = getBinding().laterButton;
        // Null arguments count as not forced, because the short-circuit skips getBoolean. Example:
        // newInstance(true, l) stores true, so the later button becomes GONE; newInstance(false,
        // l) or a missing key gives false, so it stays VISIBLE.
        BaseBundle it = getArguments();
        // The later button is only offered when the update is not forced
        btnLater.setVisibility(it != null && it.getBoolean("extra-is-force-update") ? View.GONE : View.VISIBLE);
        getBinding().updateButton.setOnClickListener(view -> onUpdateClick(this, view));
        getBinding().laterButton.setOnClickListener(view -> onLaterClick(this, view));
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final ForceUpdateDialog newInstance(boolean isForceUpdate, Listener listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            ForceUpdateDialog dialog = new ForceUpdateDialog();
            Bundle bundle = new Bundle();
            // This key must match the one read in bindViews.
            bundle.putBoolean("extra-is-force-update", isForceUpdate);
            dialog.setArguments(bundle);
            dialog.listener = listener;
            return dialog;
        }
    }
}
