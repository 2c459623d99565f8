/*
 * Shows one table's order for staff to serve: a list of order items, the table name, a summary
 * value and a footer, with buttons to go back, open the table, or show bill information. The
 * navigation arguments carry the table id, which both Koin view models receive as their parameter.
 * ServeOrderViewModel supplies the list, text, message, loading and completion data.
 * PaymentViewModel supplies the payment-success and close events. bindViews creates the adapter
 * and click handlers, setupListeners subscribes the observers, and item clicks and dialog
 * callbacks call back into serveOrder or navigate to the zone screen.
 */
package me.melderix.foodstory.staff.table.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;

import app.base.BaseFragment;
import databinding.FragmentServeOrderBinding;
import ui.dialog.ConnectionErrorDialog;
import ui.dialog.PaymentSuccessDialog;
import app.ui.OrderItem;
import staff.table.ui.ServeOrderFragmentArgs;
import staff.table.ui.ServeOrderViewModel;
import payment.PaymentViewModel;
import res.IdRes;
import res.LayoutIds;
import res.StringIds;
import app.util.AppUtils;

import java.util.List;

import me.melderix.foodstory.staff.core.base.FragmentViewBindingDelegate;
import me.melderix.foodstory.staff.core.base.FragmentViewBindings;

/**
 * Implements three callback interfaces, so the order list, the cancel-serve dialog and the
 * payment-success dialog can each report straight back to this fragment.
 */
public final class ServeOrderFragment extends BaseFragment implements ServeOrderViewHolder.ItemClickListener, OrderCancelServeDialogFragment.OrderCancelListener, PaymentSuccessDialog.Listener {
    // Property metadata handed to the binding delegate.
    static final kotlin.reflect.KProperty<?>[] properties = {kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(ServeOrderFragment.class, "binding", "getBinding()Lme/melderix/foodstory/staff/table/databinding/FragmentServeOrderBinding;", 0))};
    /**
     * Created in bindViews and set to null in onDestroyView. The list observer checks it for null
     * before submitting.
     */
    private OrderAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * Holds the lazily parsed ServeOrderFragmentArgs, not a view model. NavArgsLazy reads the
     * Bundle through FragmentArgumentsProvider when first accessed.
     */
    private final androidx.navigation.NavArgsLazy orderViewModel = new androidx.navigation.NavArgsLazy<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServeOrderFragmentArgs.class), new ServeOrderFragment$FragmentArgumentsProvider(this));
    /**
     * Creates the binding with the shared ViewBindingFactory. getBinding reads it using the
     * property metadata.
     */
    private final FragmentViewBindingDelegate bindingDelegate = FragmentViewBindings.viewBinding(this, ServeOrderFragment$ViewBindingFactory.INSTANCE);
    /**
     * Both view model lazies use LazyThreadSafetyMode.NONE, which has no synchronization, so their
     * first access must not race across threads.
     */
    private final kotlin.Lazy stateViewModel;
    private final kotlin.Lazy panelViewModel;

    /**
     * Passes the layout id to BaseFragment and wires the two Koin lazies without resolving
     * anything. Each parameter lambda reads the table id only when its view model is first
     * requested.
     */
    public ServeOrderFragment() {
        super(LayoutIds.fragment_serve_order);
        final class OrderParams extends kotlin.jvm.internal.Lambda<org.koin.core.parameter.ParametersHolder> implements kotlin.jvm.functions.Function0<org.koin.core.parameter.ParametersHolder> {
            OrderParams() {
                super(0);
            }

            @Override
            public final org.koin.core.parameter.ParametersHolder invoke() {
                // Deferred so the arguments are read at resolution time rather than during
                // construction, before a Bundle has been set on the fragment.
                return org.koin.core.parameter.ParametersHolderKt.parametersOf(ServeOrderFragment.this.getOrderViewModel().getTableId());
            }
        }
        // A null qualifier and a null extras producer select the default definition and the
        // fragment's default creation extras. FragmentProvider makes this fragment the store
        // owner.
        ServeOrderFragment$OrderViewModelProducer serveOrderFragment$OrderViewModelProducer = new ServeOrderFragment$OrderViewModelProducer(this, null, new ServeOrderFragment$FragmentProvider(this), null, new OrderParams());
        kotlin.LazyThreadSafetyMode lazyThreadSafetyMode = kotlin.LazyThreadSafetyMode.NONE;
        this.stateViewModel = kotlin.LazyKt.lazy(lazyThreadSafetyMode, serveOrderFragment$OrderViewModelProducer);
        final class PanelParams extends kotlin.jvm.internal.Lambda<org.koin.core.parameter.ParametersHolder> implements kotlin.jvm.functions.Function0<org.koin.core.parameter.ParametersHolder> {
            PanelParams() {
                super(0);
            }

            @Override
            public final org.koin.core.parameter.ParametersHolder invoke() {
                // Same table id parameter as the state view model, read only when the payment view
                // model is resolved.
                return org.koin.core.parameter.ParametersHolderKt.parametersOf(ServeOrderFragment.this.getOrderViewModel().getTableId());
            }
        }
        // ParentFragmentProvider also returns this fragment, so both view models share this
        // fragment's store and are cleared with it.
        ServeOrderFragment$PanelViewModelProducer serveOrderFragment$PanelViewModelProducer = new ServeOrderFragment$PanelViewModelProducer(this, null, new ServeOrderFragment$ParentFragmentProvider(this), null, new PanelParams());
        this.panelViewModel = kotlin.LazyKt.lazy(lazyThreadSafetyMode, serveOrderFragment$PanelViewModelProducer);
    }

    /**
     * The first call triggers argument parsing and throws IllegalStateException if the fragment
     * has no arguments.
     */
    private final ServeOrderFragmentArgs getOrderViewModel() {
        return (ServeOrderFragmentArgs) this.orderViewModel.getValue();
    }

    private final ServeOrderViewModel getStateViewModel() {
        return (ServeOrderViewModel) this.stateViewModel.getValue();
    }

    private final PaymentViewModel getPanelViewModel() {
        return (PaymentViewModel) this.panelViewModel.getValue();
    }

    /**
     * Usable only while the view exists. Observers and click handlers call it from view-lifecycle
     * callbacks.
     */
    private final FragmentServeOrderBinding getBinding() {
        return (FragmentServeOrderBinding) this.bindingDelegate.getValue(this, properties[0]);
    }

    /**
     * Navigates to the table screen for the current table id. If AppUtils finds no NavController
     * for nav_host, the tap is ignored.
     */
    private static final void onOrderClick(ServeOrderFragment serveOrderFragment, View view) {
        androidx.navigation.NavController findNavController = AppUtils.findNavController(serveOrderFragment, IdRes.nav_host);
        if (findNavController != null) {
            findNavController.navigate(ZoneNavigationActions.INSTANCE.actionToTable(serveOrderFragment.getOrderViewModel().getTableId()));
        }
    }

    /**
     * Pops back one destination when a NavController is found, and does nothing otherwise.
     */
    private static final void onBackClick(ServeOrderFragment serveOrderFragment, View view) {
        androidx.navigation.NavController findNavController = AppUtils.findNavController(serveOrderFragment, IdRes.nav_host);
        if (findNavController != null) {
            findNavController.navigateUp();
        }
    }

    /**
     * Shows a new bill information dialog in the child fragment manager with no tag.
     */
    private static final void onShowDialogClick(ServeOrderFragment serveOrderFragment, View view) {
        BillInformationDialogFragment.INSTANCE.newInstance().show(serveOrderFragment.getChildFragmentManager(), (String) null);
    }

    /**
     * Every observer is bound to getViewLifecycleOwner, so it stops with the view and a recreated
     * view starts with a fresh set. getViewLifecycleOwner throws IllegalStateException if this
     * runs while no view exists.
     */
    @Override
    public void setupListeners() {
        observeErrors(getStateViewModel());
        final class TableNameObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            TableNameObserver() {
                super(1);
            }

            public final void accept(String str) {
                getBinding().labelText.setText(str);
            }

            @Override
            public Object invoke(Object obj) {
                accept((String) obj);
                return kotlin.Unit.INSTANCE;
            }
        }
        // Each table name emission replaces labelText.
        getStateViewModel().getTableName().observe(getViewLifecycleOwner(), new ServeOrderFragment$FunctionObserver(new TableNameObserver()));
        final class ServeItemsObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            ServeItemsObserver() {
                super(1);
            }

            public final void accept(List<? extends OrderItem> list) {
                // The adapter is null outside the span from bindViews to onDestroyView, and
                // updates arriving then are dropped rather than failing.
                ListAdapter listAdapter = ServeOrderFragment.this.adapter;
                if (listAdapter != null) {
                    listAdapter.submitList(list);
                }
            }

            @Override
            public Object invoke(Object obj) {
                accept((List<? extends OrderItem>) obj);
                return kotlin.Unit.INSTANCE;
            }
        }
        getStateViewModel().getServeItems().observe(getViewLifecycleOwner(), new ServeOrderFragment$FunctionObserver(new ServeItemsObserver()));
        final class SummaryObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            SummaryObserver() {
                super(1);
            }

            public final void accept(kotlin.Pair<String, String> pair) {
                String first = pair.getFirst();
                String second = pair.getSecond();
                // first is formatted into the order summary string and second is shown unchanged.
                // For example, the pair ("3", "Paid") puts the formatted "3" in valueText and
                // "Paid" in footerText.
                getBinding().valueText.setText(ServeOrderFragment.this.getString(StringIds.order_summary_format, first));
                getBinding().footerText.setText(second);
            }

            @Override
            public Object invoke(Object obj) {
                accept((kotlin.Pair<String, String>) obj);
                return kotlin.Unit.INSTANCE;
            }
        }
        getStateViewModel().getSummary().observe(getViewLifecycleOwner(), new ServeOrderFragment$FunctionObserver(new SummaryObserver()));
        final class MessageObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            MessageObserver() {
                super(1);
            }

            public final void accept(String str) {
                OrderCancelServeDialogFragment.OrderCancelServeDialogFactory companion = OrderCancelServeDialogFragment.Companion;
                // Each message opens a new cancel-serve dialog with this fragment as its listener,
                // which can later reach onOrderCancelled.
                companion.newInstance(str, ServeOrderFragment.this).show(ServeOrderFragment.this.getChildFragmentManager(), (String) null);
            }

            @Override
            public Object invoke(Object obj) {
                accept((String) obj);
                return kotlin.Unit.INSTANCE;
            }
        }
        getStateViewModel().getMessages().observe(getViewLifecycleOwner(), new ServeOrderFragment$FunctionObserver(new MessageObserver()));
        final class PaymentSuccessObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            PaymentSuccessObserver() {
                super(1);
            }

            public final void accept(kotlin.Unit unit) {
                // Passes this fragment as the dialog's listener, so the dialog can call onDone,
                // which navigates to the zone screen.
                PaymentSuccessDialog.INSTANCE.newInstance(ServeOrderFragment.this).show(ServeOrderFragment.this.getChildFragmentManager(), (String) null);
            }

            @Override
            public Object invoke(Object obj) {
                accept((kotlin.Unit) obj);
                return kotlin.Unit.INSTANCE;
            }
        }
        getPanelViewModel().getPaymentSuccessEvent().observe(getViewLifecycleOwner(), new ServeOrderFragment$FunctionObserver(new PaymentSuccessObserver()));
        final class CloseObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            CloseObserver() {
                super(1);
            }

            public final void accept(kotlin.Unit unit) {
                androidx.navigation.NavController findNavController = AppUtils.findNavController(ServeOrderFragment.this, IdRes.nav_host);
                if (findNavController != null) {
                    // The close event leads to the same zone destination as onDone. Nothing
                    // happens when no NavController is found.
                    findNavController.navigate(ZoneNavigationActions.INSTANCE.actionToZone());
                }
            }

            @Override
            public Object invoke(Object obj) {
                accept((kotlin.Unit) obj);
                return kotlin.Unit.INSTANCE;
            }
        }
        getPanelViewModel().getCloseEvent().observe(getViewLifecycleOwner(), new ServeOrderFragment$FunctionObserver(new CloseObserver()));
        final class ConnectionErrorObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            ConnectionErrorObserver() {
                super(1);
            }

            public final void accept(kotlin.Unit unit) {
                // Every completion event opens a connection error dialog. newInstance$default with
                // mask 1 uses the default value for the factory's first parameter.
                ConnectionErrorDialog.Factory.newInstance$default(ConnectionErrorDialog.INSTANCE, null, 1, null).show(ServeOrderFragment.this.getChildFragmentManager(), (String) null);
            }

            @Override
            public Object invoke(Object obj) {
                accept((kotlin.Unit) obj);
                return kotlin.Unit.INSTANCE;
            }
        }
        getStateViewModel().getCompletionEvents().observe(getViewLifecycleOwner(), new ServeOrderFragment$FunctionObserver(new ConnectionErrorObserver()));
        final class LoadingObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            LoadingObserver() {
                super(1);
            }

            public final void accept(Boolean bool) {
                // A true value shows contentLayout. A false value sets it to GONE, so it also
                // takes no layout space.
                if (bool.booleanValue()) {
                    getBinding().contentLayout.setVisibility(View.VISIBLE);
                } else {
                    getBinding().contentLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public Object invoke(Object obj) {
                accept((Boolean) obj);
                return kotlin.Unit.INSTANCE;
            }
        }
        getStateViewModel().getLoading().observe(getViewLifecycleOwner(), new ServeOrderFragment$FunctionObserver(new LoadingObserver()));
    }

    @Override
    public void bindViews() {
        // The adapter receives this fragment as its ServeOrderViewHolder.ItemClickListener, so
        // item taps can reach onServeOrderClick.
        this.adapter = new OrderAdapter(this);
        // The layout manager needs a Context, so requireContext throws if the fragment is not
        // attached.
        this.layoutManager = new LinearLayoutManager(requireContext());
        getBinding().listView.setLayoutManager(this.layoutManager);
        getBinding().listView.setAdapter(this.adapter);
        getBinding().backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ServeOrderFragment.onBackClick(ServeOrderFragment.this, view);
            }
        });
        getBinding().primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ServeOrderFragment.onOrderClick(ServeOrderFragment.this, view);
            }
        });
        getBinding().imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ServeOrderFragment.onShowDialogClick(ServeOrderFragment.this, view);
            }
        });
    }

    @Override
    public void onDone() {
        // Called from the payment-success dialog, and goes to the zone screen like the close
        // event.
        androidx.navigation.NavController findNavController = AppUtils.findNavController(this, IdRes.nav_host);
        if (findNavController != null) {
            findNavController.navigate(ZoneNavigationActions.INSTANCE.actionToZone());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the adapter so it does not outlive the view. The next bindViews creates a new one.
        this.adapter = null;
    }

    @Override
    public void onOrderCancelled(String orderId) {
        // The cancel path passes true for both flags. The third argument is true only here, which
        // tells the view model the call came through the cancel dialog.
        getStateViewModel().serveOrder(orderId, true, true);
    }

    @Override
    public void onServeOrderClick(String orderId, boolean isServe) {
        // A plain item tap forwards the item's serve choice with the third flag false.
        getStateViewModel().serveOrder(orderId, isServe, false);
    }
}
