/*
 * Shows an arbitrary error message with one action button that notifies an optional Listener and
 * then dismisses. The message travels in the arguments bundle under extra-error:
 * Factory.newInstance writes it, readArguments copies it into errorText, and bindViews shows it in
 * messageText, so readArguments has to run first. The listener bypasses the bundle and lives only
 * in a field set by the factory. Three static routes share the same mask handling and end in the
 * two-argument newInstance: newInstance$default, the five-argument newInstance and
 * newInstanceWithDefaults$default.
 */
package ui.dialog;

import android.os.Bundle;
import android.view.View;

import app.base.BaseDialogFragment;

import databinding.OtherErrorEventBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import me.melderix.foodstory.staff.core.base.FragmentViewBindingDelegate;
import me.melderix.foodstory.staff.core.base.FragmentViewBindings;

import res.LayoutIds;

public final class OtherErrorDialog extends BaseDialogFragment {
    static final KProperty<?>[] bindingProperties = {Reflection.property1(new PropertyReference1Impl(OtherErrorDialog.class, "binding", "getBinding()Lme/melderix/foodstory/staff/core/databinding/DialogErrorOtherEventBinding;", 0))};
    public static final Factory Companion = new Factory((DefaultConstructorMarker) null);
    private final FragmentViewBindingDelegate bindingDelegate = FragmentViewBindings.viewBinding(this, OtherErrorBinder.INSTANCE);
    /**
     * Null until readArguments runs; setText then shows nothing.
     */
    private String errorText;
    private Listener listener;

    public interface Listener {
        void onAction();
    }

    public OtherErrorDialog() {
        super(LayoutIds.dialog_error_other_event);
    }

    /**
     * Calls the listener before dismissing; a null listener leaves only the dismiss.
     */
    private static final void onActionClick(OtherErrorDialog this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Listener listener2 = this$0.listener;
        if (listener2 != null) {
            listener2.onAction();
        }
        this$0.dismiss();
    }

    private final OtherErrorEventBinding getBinding() {
        return (OtherErrorEventBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    @Override
    public void readArguments(Bundle args) {
        Intrinsics.checkNotNullParameter(args, "arguments");
        // Must use the same key as Factory.newInstance.
        this.errorText = args.getString("extra-error");
    }

    @Override
    public void bindViews() {
        getBinding().messageText.setText(this.errorText);
        getBinding().actionButton.setOnClickListener(view -> onActionClick(this, view));
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        // Falls back to a null listener when bit 1 of the mask is set
        public static OtherErrorDialog newInstance$default(Factory factory, String str, Listener listener, int i, Object obj) {
            if ((i & 2) != 0) {
                listener = null;
            }
            // Only bit 1 is read: mask 2 or 3 drops the given listener, and mask 0 or 1 keeps it.
            // str is passed through unchanged whatever the mask, and obj is never read.
            return factory.newInstance(str, listener);
        }

        // The same as newInstance$default, under the names some callers use
        public static OtherErrorDialog newInstance(Factory factory, String str, Listener listener, int i, Object obj) {
            return newInstance$default(factory, str, listener, i, obj);
        }

        public static OtherErrorDialog newInstanceWithDefaults$default(Factory factory, String str, Listener listener, int i, Object obj) {
            return newInstance$default(factory, str, listener, i, obj);
        }

        public final OtherErrorDialog newInstance(String error, Listener listener) {
            // A null error throws here even when it arrives through the masked static routes,
            // since none of them supplies a default message.
            Intrinsics.checkNotNullParameter(error, "error");
            OtherErrorDialog dialog = new OtherErrorDialog();
            Bundle bundle = new Bundle();
            bundle.putString("extra-error", error);
            dialog.setArguments(bundle);
            dialog.listener = listener;
            return dialog;
        }
    }
}
