/*
 * Shows a bill error with a caller-supplied title and a close button that only dismisses.
 * Factory.newInstance puts the non-null title into the arguments bundle under extra-title.
 * readArguments copies it into the title field, and bindViews writes that field into titleText, so
 * readArguments must run before bindViews for the text to appear. There is no listener, so closing
 * reports nothing back to the caller.
 */
package ui.dialog;

import android.os.Bundle;
import android.view.View;

import app.base.BaseDialogFragment;

import databinding.ErrorBillEventBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import me.melderix.foodstory.staff.core.base.FragmentViewBindingDelegate;
import me.melderix.foodstory.staff.core.base.FragmentViewBindings;

import res.LayoutIds;

public final class ErrorBillDialog extends BaseDialogFragment {
    static final KProperty<?>[] bindingProperties = {Reflection.property1(new PropertyReference1Impl(ErrorBillDialog.class, "binding", "getBinding()Lme/melderix/foodstory/staff/core/databinding/DialogErrorBillEventBinding;", 0))};
    public static final Factory Companion = new Factory((DefaultConstructorMarker) null);
    private final FragmentViewBindingDelegate bindingDelegate = FragmentViewBindings.viewBinding(this, ErrorBillBinder.INSTANCE);
    /**
     * Null until readArguments runs, or if extra-title is absent from the bundle; setText then
     * shows empty text.
     */
    private String title;

    public ErrorBillDialog() {
        super(LayoutIds.dialog_error_bill_event);
    }

    private static final void onCloseClick(ErrorBillDialog this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
    }

    @Override
    public void readArguments(Bundle args) {
        Intrinsics.checkNotNullParameter(args, "arguments");
        // The key must match the one written in Factory.newInstance; renaming only one side leaves
        // title null.
        this.title = args.getString("extra-title");
    }

    private final ErrorBillEventBinding getBinding() {
        return (ErrorBillEventBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    @Override
    public void bindViews() {
        getBinding().titleText.setText(this.title);
        getBinding().closeButton.setOnClickListener(view -> onCloseClick(this, view));
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final ErrorBillDialog newInstance(String title) {
            Intrinsics.checkNotNullParameter(title, "title");
            ErrorBillDialog dialog = new ErrorBillDialog();
            Bundle bundle = new Bundle();
            bundle.putString("extra-title", title);
            dialog.setArguments(bundle);
            return dialog;
        }
    }
}
