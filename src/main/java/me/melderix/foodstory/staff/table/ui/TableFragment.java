/*
 * Screen that shows a zone's tables in a three-column grid and turns view model events into
 * dialogs. prepareData creates the OrderAdapter with this fragment as its OptionListener.
 * bindViews starts loading for the "zone_id" argument and attaches the adapter. setupListeners
 * observes the loading state, the table list and one-shot events, and shows each event's dialog in
 * the child fragment manager. Clicks from the adapter and actions from TableDetailFragment2 come
 * back through the listener methods, which forward each one to a TableViewModel call. The view
 * model is resolved lazily through TableViewModelFactory, with TableFragmentProvider as owner.
 */
package me.melderix.foodstory.staff.table.ui;

import android.os.BaseBundle;
import android.widget.ViewAnimator;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListAdapter;

import app.base.BaseFragment;

import databinding.FragmentTableBinding;

import ui.dialog.PaymentSuccessDialog;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import me.melderix.foodstory.staff.core.base.FragmentViewBindingDelegate;
import me.melderix.foodstory.staff.core.base.FragmentViewBindings;

import app.ui.TableState;

import res.LayoutIds;

import staff.table.ui.OptionListener;
import staff.table.ui.OrderAdapter;
import staff.table.ui.TableViewModel;

import staff.table.view.TableBottomSheet;
import staff.table.view.TableDetailFragment2;
import staff.table.view.TableNumberFragment;

public final class TableFragment extends BaseFragment implements OptionListener, TableDetailFragment2.TableActionListener {
    public static final TableFragment.Companion Companion = new TableFragment.Companion((DefaultConstructorMarker)null);
    static final KProperty<Object>[] bindingProperties;

    private final FragmentViewBindingDelegate bindingDelegate;

    /**
     * Null until prepareData runs. If bindViews ran first, the list would get a null adapter, and
     * OnTablesChanged would skip submitList.
     */
    private OrderAdapter adapter;

    private final Lazy viewModel$delegate;

    static {
        KProperty[] properties = {Reflection.property1(new PropertyReference1Impl(TableFragment.class, "binding", "getBinding()Lme/melderix/foodstory/staff/table/databinding/FragmentTableBinding;", 0))};
        bindingProperties = properties;
    }

    public TableFragment() {
        super(LayoutIds.fragment_table);

        bindingDelegate = FragmentViewBindings.viewBinding(this, TableBindingFactory.INSTANCE);

        // Unsynchronized lazy resolution, so reads must stay on one thread; TableFragmentProvider
        // makes this fragment's own store hold the view model.
        viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TableViewModelFactory(this, null, new TableFragmentProvider(this), null, null));
    }


    @Override
    public void prepareData() {
        this.adapter = new OrderAdapter(this);
    }

    @Override
    public void bindViews() {
        BaseBundle arguments = this.getArguments();
        if (arguments != null) {
            // Arguments without "zone_id" are treated like no arguments at all, so no load starts
            // and the grid stays as the view model leaves it.
            arguments = arguments.containsKey("zone_id") ? arguments : null;
        }

        BaseBundle it = arguments;
        if (it != null) {
            // getLong returns 0 when the stored value is not a long, and that 0 is still passed to
            // loadTables.
            long zoneId = it.getLong("zone_id");
            this.getViewModel().loadTables(zoneId);
        }

        FragmentTableBinding binding = this.getBinding();
        // Fixed span count: each row of the grid holds three tables.
        binding.tableList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.tableList.setAdapter(adapter);

    }

    @Override
    public void setupListeners() {
        this.observeErrors(this.getViewModel());
        LiveData loadingData = this.getViewModel().getLoading();
        LifecycleOwner loadingOwner = this.getViewLifecycleOwner();

        class OnLoadingChanged extends Lambda implements Function1 {
            public final void handle(Boolean it) {
                ViewAnimator animator = bindingOf(TableFragment.this).viewAnimator;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // true shows child 1 and false shows child 0; a null value fails
                // checkNotNullExpressionValue.
                animator.setDisplayedChild(it ? 1 : 0);
            }

            OnLoadingChanged() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                handle((Boolean) o);
                return Unit.INSTANCE;
            }
        }

        loadingData.observe(loadingOwner, new TableFunctionObserver(new OnLoadingChanged()));
        LiveData tablesData = this.getViewModel().getTables();
        LifecycleOwner tablesOwner = this.getViewLifecycleOwner();

        class OnTablesChanged extends Lambda implements Function1 {
            public final void handle(List<? extends TableState> list) {
                ListAdapter listAdapter = adapterOf(TableFragment.this);
                if (listAdapter != null) {
                    // ListAdapter diffs the new list against the current one off the main thread
                    // and then applies the changes; with no adapter yet, the list is dropped.
                    listAdapter.submitList(list);
                }

            }

            OnTablesChanged() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                handle((List) o);
                return Unit.INSTANCE;
            }
        }

        tablesData.observe(tablesOwner, new TableFunctionObserver(new OnTablesChanged()));
        LiveData fullRestaurantTableData = this.getViewModel().getFullRestaurantTableEvent();
        LifecycleOwner fullRestaurantTableOwner = this.getViewLifecycleOwner();

        class OnFullRestaurantTableEvent extends Lambda implements Function1 {
            public final void handle(Long it) {
                // Each event shows a new TableNumberFragment for the emitted id, untagged, on the
                // child manager so that it belongs to this fragment.
                TableNumberFragment.companion.newInstance(it).show(TableFragment.this.getChildFragmentManager(), null);
            }

            OnFullRestaurantTableEvent() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                handle((Long) o);
                return Unit.INSTANCE;
            }
        }

        fullRestaurantTableData.observe(fullRestaurantTableOwner, new TableFunctionObserver(new OnFullRestaurantTableEvent()));
        LiveData tableBottomSheetData = this.getViewModel().getTableBottomSheetEvent();
        LifecycleOwner tableBottomSheetOwner = this.getViewLifecycleOwner();

        class OnTableBottomSheetEvent extends Lambda implements Function1 {
            public final void handle(Long it) {
                // Each event shows a new TableBottomSheet for the emitted id on the child manager.
                TableBottomSheet.Companion.newInstance(it).show(TableFragment.this.getChildFragmentManager(), null);
            }

            OnTableBottomSheetEvent() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                handle((Long) o);
                return Unit.INSTANCE;
            }
        }

        tableBottomSheetData.observe(tableBottomSheetOwner, new TableFunctionObserver(new OnTableBottomSheetEvent()));
        LiveData paymentSuccessData = this.getViewModel().getPaymentSuccessEvent();
        LifecycleOwner paymentSuccessOwner = this.getViewLifecycleOwner();

        class OnPaymentSuccessEvent extends Lambda implements Function1 {
            public final void handle(Unit unit) {
                // Calling newInstance$default with mask 1 makes the first parameter take its
                // default value, so the null passed in its place is not used.
                PaymentSuccessDialog.Companion.newInstance$default(PaymentSuccessDialog.Companion, null, 1, null).show(TableFragment.this.getChildFragmentManager(), null);
            }

            OnPaymentSuccessEvent() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                handle((Unit) o);
                return Unit.INSTANCE;
            }
        }

        paymentSuccessData.observe(paymentSuccessOwner, new TableFunctionObserver(new OnPaymentSuccessEvent()));
        LiveData tableSelectedData = this.getViewModel().getTableSelectedEvent();
        LifecycleOwner tableSelectedOwner = this.getViewLifecycleOwner();

        class OnTableSelectedEvent extends Lambda implements Function1 {
            public final void handle(Pair<Long, ? extends TableState.TableStatus> pair) {
                // The pair's first element is unboxed to the table id and the second is its
                // status. Passing this fragment lets the dialog's actions come back through the
                // listener methods below.
                TableDetailFragment2.Companion.newInstance(((Number)pair.getFirst()).longValue(), (TableState.TableStatus)pair.getSecond(), TableFragment.this).show(TableFragment.this.getChildFragmentManager(), null);
            }

            OnTableSelectedEvent() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                handle((Pair) o);
                return Unit.INSTANCE;
            }
        }

        tableSelectedData.observe(tableSelectedOwner, new TableFunctionObserver(new OnTableSelectedEvent()));
    }

    private final FragmentTableBinding getBinding() {
        return (FragmentTableBinding)this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    private final TableViewModel getViewModel() {
        return (TableViewModel)this.viewModel$delegate.getValue();
    }

    /**
     * Static accessor so the local observer classes can reach the private getBinding.
     */
    public static final FragmentTableBinding bindingOf(TableFragment fragment) {
        return fragment.getBinding();
    }

    /**
     * Returns null before prepareData has run, which is why OnTablesChanged checks the result.
     */
    public static final OrderAdapter adapterOf(TableFragment fragment) {
        return fragment.adapter;
    }

    @Override
    public void onItemClick(long id, TableState.TableStatus tableType) {
        // A null tableType fails this check before handleItemClick is reached.
        Intrinsics.checkNotNullParameter(tableType, "tableType");
        this.getViewModel().handleItemClick(id, tableType);
    }

    @Override
    public void onOpenTable(long id) {
        this.getViewModel().selectTable(id);
    }

    @Override
    public void onCloseTable(long id) {
        this.getViewModel().closeTable(id);
    }

    @Override
    public void onItemRemoved(long id) {
        // Forwards the id to onEmptyTableClick.
        this.getViewModel().onEmptyTableClick(id);
    }

    @Override
    public void onServeOrder(long id) {
        this.getViewModel().serveOrder(id);
    }

    @Override
    public void onCancelTable(long id) {
        // Forwards the id to requestPayment.
        this.getViewModel().requestPayment(id);
    }

    /**
     * Holds no members beyond its constructors; the public one ignores its marker argument and
     * defers to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
