/*
 * Asks the user to confirm cancelling an order item and reports the confirmed item id. The factory
 * stores the listener in a field and puts the id into the arguments under "extra-order-item-id".
 * bindViews wires the close and confirm buttons. On confirm, the fragment reads the id back, picks
 * a listener (the stored one first, then a parent fragment that implements the interface), calls
 * it when both id and listener exist, and then dismisses. The view binding comes lazily from a
 * delegate built with DialogBindingFunction.
 */
package me.melderix.foodstory.staff.table.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.os.BundleKt;

import app.base.BaseDialogFragment;

import kotlin.TuplesKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import me.melderix.foodstory.staff.core.base.FragmentViewBindingDelegate;
import me.melderix.foodstory.staff.core.base.FragmentViewBindings;
import me.melderix.foodstory.staff.table.databinding.DialogOrderCancelServeBinding;

import res.LayoutIds;

public final class OrderCancelServeDialogFragment extends BaseDialogFragment {

    private final FragmentViewBindingDelegate<DialogOrderCancelServeBinding> bindingDelegate =
            FragmentViewBindings.viewBinding(this, DialogBindingFunction.INSTANCE);
    /**
     * The listener lives only in this field; the arguments hold only the id. An instance without a
     * stored listener falls back to a parent fragment implementing OrderCancelListener.
     */
    private OrderCancelListener listener;


    public OrderCancelServeDialogFragment() {
        super(LayoutIds.dialogOrderCancelServe);
    }

    @Override
    public void bindViews() {
        // The first button only closes the dialog. The second confirms the cancellation.
        this.getBinding().firstButton.setOnClickListener(this::onCloseClick);
        this.getBinding().secondButton.setOnClickListener(this::onConfirmClick);
    }

    private void onCloseClick(View view) {
        this.dismiss();
    }

    private void onConfirmClick(View view) {
        // requireArguments throws IllegalStateException when no arguments were set. Instances made
        // through newInstance always have them.
        final String orderItemId = requireArguments().getString("extra-order-item-id");

        final OrderCancelListener target = this.resolveListener();
        if (orderItemId != null && target != null) {
            target.onOrderCancelled(orderItemId);
        }


        // The dialog is dismissed whether or not the listener was called, so a missing id or
        // listener closes it silently.
        this.dismiss();
    }

    private DialogOrderCancelServeBinding getBinding() {
        // The delegate is queried with the property metadata from $$delegatedProperties.
        return this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    private void storeListener(final OrderCancelListener listener) {
        this.listener = listener;
    }

    /**
     * Lookup order is the stored listener, then the parent fragment. The method returns null when
     * neither is available.
     */
    private OrderCancelListener resolveListener() {
        if (this.listener != null) {
            return this.listener;
        }
        if (getParentFragment() instanceof OrderCancelListener) {
            return (OrderCancelListener) getParentFragment();
        }
        return null;
    }

    public interface OrderCancelListener {
        void onOrderCancelled(final String orderItemId);
    }

    /**
     * Metadata for the "binding" property, passed to the delegate's getValue by getBinding.
     */
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{
            Reflection.property1(
                    new PropertyReference1Impl(
                            OrderCancelServeDialogFragment.class,
                            "binding",
                            "getBinding()Lme/melderix/foodstory/staff/table/databinding/DialogOrderCancelServeBinding;",
                            0
                    )
            )
    };

    public static final OrderCancelServeDialogFactory Companion = new OrderCancelServeDialogFactory();

    public static final class OrderCancelServeDialogFactory {

        @NonNull
        public OrderCancelServeDialogFragment newInstance(@NonNull final String id, @NonNull final OrderCancelListener listener) {
            final OrderCancelServeDialogFragment fragment = new OrderCancelServeDialogFragment();
            // The listener is kept in the field while the id goes into the bundle. The id is
            // stored as a String, and onConfirmClick reads it back as one.
            fragment.storeListener(listener);

            final Bundle args = BundleKt.bundleOf(
                    TuplesKt.to("extra-order-item-id", id)
            );
            fragment.setArguments(args);

            return fragment;
        }
    }
}
