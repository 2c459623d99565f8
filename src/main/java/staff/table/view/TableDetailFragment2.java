/*
 * Bottom sheet that shows one table's status, bill details and action buttons, and reports the
 * chosen action to a TableActionListener. Factory.newInstance puts the table id and TableStatus
 * into the arguments and stores the listener. Both view models are resolved lazily through Koin
 * with that id as their parameter. createContentView must run first because it sets the binding
 * that bindViews and applyStatusStyle read. bindViews styles the status area by status and wires
 * the click handlers, and setupViews then pushes LiveData values from both view models into the
 * views. Most actions notify the listener, if one is set, and then dismiss the sheet.
 */
package staff.table.view;

import res.ColorIds;
import res.DrawableIds;
import res.StringIds;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.base.BaseBottomSheetFragment;
import app.ui.TableState.TableStatus;
import me.melderix.foodstory.staff.table.databinding.CheckoutBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

import ui.dialog.ConnectionErrorDialog;

import payment.PaymentViewModel;

public final class TableDetailFragment2 extends BaseBottomSheetFragment {
    /**
     * Null until createContentView runs. Each checked read below throws
     * UninitializedPropertyAccessException naming "binding" while it is still null. The setupViews
     * observers read it directly instead.
     */
    private CheckoutBinding binding;
    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first access must not race across threads.
     * The first getTableViewModel call builds the view model with this fragment as store owner, no
     * qualifier and default extras. The parameters lambda runs only at that point and reads
     * "extra-table-id" through requireArguments, which throws IllegalStateException if no
     * arguments are set.
     */
    private final Lazy tableViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TableViewModelInitializer(this, null, new FragmentProvider(this), null, new Function0() {
        @Override
        public final ParametersHolder invoke() {
            return ParametersHolderKt.parametersOf(TableDetailFragment2.this.requireArguments().getLong("extra-table-id"));
        }
    }));
    /**
     * Built the same way as tableViewModel but resolves PaymentViewModel. It has its own provider
     * instance and its own lambda reading the same "extra-table-id" argument.
     */
    private final Lazy orderViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OrderViewModelInitializer(this, null, new FragmentProvider2(this), null, new Function0() {
        @Override
        public final ParametersHolder invoke() {
            return ParametersHolderKt.parametersOf(TableDetailFragment2.this.requireArguments().getLong("extra-table-id"));
        }
    }));
    /**
     * Set only by Factory.newInstance. An instance created any other way, such as by the
     * no-argument constructor, keeps it null. In that case every callback below is skipped, but
     * the sheet is still dismissed.
     */
    private TableActionListener listener;
    public static final Factory Companion = new Factory(null);

    /**
     * Each callback receives the table id read from the "extra-table-id" argument at the moment
     * the action fires.
     */
    public interface TableActionListener {
        void onCancelTable(long tableId);

        void onCloseTable(long tableId);

        void onOpenTable(long tableId);

        void onServeOrder(long tableId);
    }

    /**
     * The first call triggers Koin resolution through TableViewModelInitializer; later calls
     * return the cached instance.
     */
    private final ManageTableViewModel getTableViewModel() {
        return (ManageTableViewModel) this.tableViewModel.getValue();
    }

    private final PaymentViewModel getOrderViewModel() {
        return (PaymentViewModel) this.orderViewModel.getValue();
    }

    /**
     * Inflates the layout with no parent and keeps the binding for every other method. The null
     * check after assignment cannot fire, because inflate's result was just checked non-null.
     */
    @Override
    public View createContentView() {
        CheckoutBinding checkoutBindingInflateWithoutParent = CheckoutBinding.inflate(LayoutInflater.from(requireContext()));
        Intrinsics.checkNotNullExpressionValue(checkoutBindingInflateWithoutParent, "inflate(LayoutInflater.from(requireContext()))");
        this.binding = checkoutBindingInflateWithoutParent;
        if (checkoutBindingInflateWithoutParent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            checkoutBindingInflateWithoutParent = null;
        }
        CoordinatorLayout root = checkoutBindingInflateWithoutParent.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void bindViews() {
        // The status is compared by reference to the TableStatus constants, which works because
        // enum constants are singletons. If the argument is missing or holds another value, no
        // branch runs and the status area keeps its layout defaults, though the click listeners
        // are still wired.
        Object obj = requireArguments().get("extra-table-type");
        TableStatus tableStatus = TableStatus.OPEN_TABLE;
        CheckoutBinding checkoutBinding = null;
        if (obj == tableStatus) {
            applyStatusStyle(DrawableIds.openTableBackground, ColorIds.openTableColor);
            CheckoutBinding checkoutBinding2 = this.binding;
            if (checkoutBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                checkoutBinding2 = null;
            }
            checkoutBinding2.statusOrderFoodTextView.setText(getString(StringIds.openTableLabel));
        } else if (obj == TableStatus.WAITING_ORDER) {
            applyStatusStyle(DrawableIds.waitingOrderBackground, ColorIds.waitingOrderColor);
            CheckoutBinding checkoutBinding3 = this.binding;
            if (checkoutBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                checkoutBinding3 = null;
            }
            checkoutBinding3.statusOrderFoodTextView.setText(getString(StringIds.orderStatusText));
        } else if (obj == TableStatus.SERVE_ORDER) {
            applyStatusStyle(DrawableIds.serveOrderBackground, ColorIds.serveOrderColor);
            CheckoutBinding checkoutBinding4 = this.binding;
            if (checkoutBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                checkoutBinding4 = null;
            }
            checkoutBinding4.statusOrderFoodTextView.setText(getString(StringIds.orderStatusText));
        }
        // Each of the five listeners below delegates to a static handler that receives this
        // fragment; only the final read assigns the shared checkoutBinding variable declared null
        // above.
        CheckoutBinding checkoutBinding5 = this.binding;
        if (checkoutBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            checkoutBinding5 = null;
        }
        checkoutBinding5.statusLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TableDetailFragment2.onStatusClicked(TableDetailFragment2.this, view);
            }
        });
        CheckoutBinding checkoutBinding6 = this.binding;
        if (checkoutBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            checkoutBinding6 = null;
        }
        checkoutBinding6.openTableButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TableDetailFragment2.onOpenTableClicked(TableDetailFragment2.this, view);
            }
        });
        CheckoutBinding checkoutBinding7 = this.binding;
        if (checkoutBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            checkoutBinding7 = null;
        }
        checkoutBinding7.customerTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TableDetailFragment2.onCustomerClicked(TableDetailFragment2.this, view);
            }
        });
        CheckoutBinding checkoutBinding8 = this.binding;
        if (checkoutBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            checkoutBinding8 = null;
        }
        checkoutBinding8.closeTableButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TableDetailFragment2.onCloseTableClicked(TableDetailFragment2.this, view);
            }
        });
        CheckoutBinding checkoutBinding9 = this.binding;
        if (checkoutBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            checkoutBinding = checkoutBinding9;
        }
        checkoutBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TableDetailFragment2.onConfirmClicked(TableDetailFragment2.this, view);
            }
        });
    }

    /**
     * Tapping the status area runs the status-dependent action in handleTableAction.
     */
    private static void onStatusClicked(TableDetailFragment2 tableDetailFragment2, View view) {
        tableDetailFragment2.handleTableAction();
    }

    /**
     * Only asks the table view model to check the network; this handler changes no view and does
     * not dismiss the sheet.
     */
    private static void onCustomerClicked(TableDetailFragment2 tableDetailFragment2, View view) {
        tableDetailFragment2.getTableViewModel().checkNetwork();
    }

    /**
     * The listener is notified only if one is set, but the sheet is dismissed in both cases.
     */
    private static void onOpenTableClicked(TableDetailFragment2 tableDetailFragment2, View view) {
        TableActionListener tableActionListener = tableDetailFragment2.listener;
        if (tableActionListener != null) {
            tableActionListener.onOpenTable(tableDetailFragment2.requireArguments().getLong("extra-table-id"));
        }
        tableDetailFragment2.dismiss();
    }

    /**
     * Same pattern as opening: the optional onCloseTable callback, then an unconditional dismiss.
     */
    private static void onCloseTableClicked(TableDetailFragment2 tableDetailFragment2, View view) {
        TableActionListener tableActionListener = tableDetailFragment2.listener;
        if (tableActionListener != null) {
            tableActionListener.onCloseTable(tableDetailFragment2.requireArguments().getLong("extra-table-id"));
        }
        tableDetailFragment2.dismiss();
    }

    /**
     * Shows a TableDetailFragment for the same table id on the parent fragment manager with no
     * tag. Unlike the other buttons, this does not dismiss the current sheet.
     */
    private static void onConfirmClicked(TableDetailFragment2 tableDetailFragment2, View view) {
        TableDetailFragment.factory.newInstance(tableDetailFragment2.requireArguments().getLong("extra-table-id")).show(tableDetailFragment2.getParentFragmentManager(), (String) null);
    }

    /**
     * All observers use the view lifecycle owner, so they stop receiving values once the sheet's
     * view is destroyed. The observeErrors call is also the first use of the table view model
     * here, which triggers its lazy resolution.
     */
    @Override
    public void setupViews() {
        observeErrors(getTableViewModel());
        // Copies each table name value straight into tableNameTextView.
        getTableViewModel().getTableName().observe(getViewLifecycleOwner(), new ObserverAdapter(new Function1() {
            public final void invoke(String str) {
                TableDetailFragment2.this.binding.tableNameTextView.setText(str);
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object obj) {
                invoke((String) obj);
                return Unit.INSTANCE;
            }
        }));
        // The confirm button label comes from the payment view model, not the table view model.
        getOrderViewModel().getConfirmText().observe(getViewLifecycleOwner(), new ObserverAdapter(new Function1() {
            public final void invoke(String str) {
                TableDetailFragment2.this.binding.confirmButton.setText(str);
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object obj) {
                invoke((String) obj);
                return Unit.INSTANCE;
            }
        }));
        // Any navigate-back event from the payment view model closes the sheet without notifying
        // the listener.
        getOrderViewModel().getNavigateBackEvent().observe(getViewLifecycleOwner(), new ObserverAdapter(new Function1() {
            public final void invoke(Unit unit) {
                TableDetailFragment2.this.dismiss();
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object obj) {
                invoke((Unit) obj);
                return Unit.INSTANCE;
            }
        }));
        // A null value hides customerTextView with GONE, so it takes no space. Otherwise the view
        // is shown with customerNameFormat filled with the value; for example "12.50" becomes that
        // format with "12.50" substituted.
        getTableViewModel().getBillTotalText().observe(getViewLifecycleOwner(), new ObserverAdapter(new Function1() {
            public final void invoke(String str) {
                if (str != null) {
                    TableDetailFragment2.this.binding.customerTextView.setVisibility(View.VISIBLE);
                    TableDetailFragment2.this.binding.customerTextView.setText(TableDetailFragment2.this.getString(StringIds.customerNameFormat, str));
                } else {
                    TableDetailFragment2.this.binding.customerTextView.setVisibility(View.GONE);
                }
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object obj) {
                invoke((String) obj);
                return Unit.INSTANCE;
            }
        }));
        // This re-reads the status through getArguments rather than requireArguments. OPEN_TABLE
        // ignores the pair and shows fixed text, while the two order states put first and second
        // into their format strings. For an unmatched status the value is dropped.
        getTableViewModel().getItemCountsPair().observe(getViewLifecycleOwner(), new ObserverAdapter(new Function1() {
            public final void invoke(Pair<String, String> pair) {
                Object obj = TableDetailFragment2.this.getArguments().get("extra-table-type");
                if (obj == TableStatus.OPEN_TABLE) {
                    TableDetailFragment2.this.binding.statusTextView.setText(TableDetailFragment2.this.getString(StringIds.openTableText));
                } else if (obj == TableStatus.WAITING_ORDER) {
                    TableDetailFragment2.this.binding.statusTextView.setText(TableDetailFragment2.this.getString(StringIds.waitingOrderTotalFormat, pair.getFirst(), pair.getSecond()));
                } else if (obj == TableStatus.SERVE_ORDER) {
                    TableDetailFragment2.this.binding.statusTextView.setText(TableDetailFragment2.this.getString(StringIds.serveOrderTotalFormat, pair.getFirst(), pair.getSecond()));
                }
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object obj) {
                invoke((Pair<String, String>) obj);
                return Unit.INSTANCE;
            }
        }));
        // Shows subtotalTextView only once the first pair arrives; it is never hidden again here.
        getTableViewModel().getBillDatesPair().observe(getViewLifecycleOwner(), new ObserverAdapter(new Function1() {
            public final void invoke(Pair<String, String> pair) {
                TableDetailFragment2.this.binding.subtotalTextView.setVisibility(View.VISIBLE);
                TableDetailFragment2.this.binding.subtotalTextView.setText(TableDetailFragment2.this.getString(StringIds.subtotalFormat, pair.getFirst(), pair.getSecond()));
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object obj) {
                invoke((Pair<String, String>) obj);
                return Unit.INSTANCE;
            }
        }));
        // The view is always made visible. A null bill number falls back to the defaultTotal
        // string, so the view never shows empty because of null.
        getTableViewModel().getBillNumber().observe(getViewLifecycleOwner(), new ObserverAdapter(new Function1() {
            public final void invoke(String str) {
                TableDetailFragment2.this.binding.billNumberTextView.setVisibility(View.VISIBLE);
                TextView textView = TableDetailFragment2.this.binding.billNumberTextView;
                if (str == null) {
                    str = TableDetailFragment2.this.getString(StringIds.defaultTotal);
                }
                textView.setText(str);
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object obj) {
                invoke((String) obj);
                return Unit.INSTANCE;
            }
        }));
        // Both this observer and the Triple one below write billTextView, so whichever emits last
        // decides its text.
        getTableViewModel().getBillDatesSingle().observe(getViewLifecycleOwner(), new ObserverAdapter(new Function1() {
            public final void invoke(Pair<String, String> pair) {
                TableDetailFragment2.this.binding.billTextView.setVisibility(View.VISIBLE);
                TableDetailFragment2.this.binding.billTextView.setText(TableDetailFragment2.this.getString(StringIds.billTotalFormat, pair.getFirst(), pair.getSecond()));
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object obj) {
                invoke((Pair<String, String>) obj);
                return Unit.INSTANCE;
            }
        }));
        // Fills detailFormat with the three values in order, replacing any text from the
        // single-pair observer.
        getTableViewModel().getBillDatesTriple().observe(getViewLifecycleOwner(), new ObserverAdapter(new Function1() {
            public final void invoke(Triple<String, String, String> triple) {
                TableDetailFragment2.this.binding.billTextView.setVisibility(View.VISIBLE);
                TableDetailFragment2.this.binding.billTextView.setText(TableDetailFragment2.this.getString(StringIds.detailFormat, triple.getFirst(), triple.getSecond(), triple.getThird()));
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object obj) {
                invoke((Triple<String, String, String>) obj);
                return Unit.INSTANCE;
            }
        }));
        // True shows the animator's child at index 1 and false shows index 0. A null value fails
        // the non-null check with NullPointerException.
        getTableViewModel().getIsLoading().observe(getViewLifecycleOwner(), new ObserverAdapter(new Function1() {
            public final void invoke(Boolean it) {
                ViewAnimator viewAnimator = TableDetailFragment2.this.binding.loadingAnimator;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                viewAnimator.setDisplayedChild(it.booleanValue() ? 1 : 0);
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object obj) {
                invoke((Boolean) obj);
                return Unit.INSTANCE;
            }
        }));
        // Reacts exactly like the open button: the optional onOpenTable callback, then dismiss.
        getTableViewModel().getRefreshEvent().observe(getViewLifecycleOwner(), new ObserverAdapter(new Function1() {
            public final void invoke(Unit unit) {
                TableActionListener tableActionListener = TableDetailFragment2.this.listener;
                if (tableActionListener != null) {
                    tableActionListener.onOpenTable(TableDetailFragment2.this.requireArguments().getLong("extra-table-id"));
                }
                TableDetailFragment2.this.dismiss();
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object obj) {
                invoke((Unit) obj);
                return Unit.INSTANCE;
            }
        }));
        // Reports onServeOrder for this table and closes the sheet.
        getTableViewModel().getNavigateEvent().observe(getViewLifecycleOwner(), new ObserverAdapter(new Function1() {
            public final void invoke(Unit unit) {
                TableActionListener tableActionListener = TableDetailFragment2.this.listener;
                if (tableActionListener != null) {
                    tableActionListener.onServeOrder(TableDetailFragment2.this.requireArguments().getLong("extra-table-id"));
                }
                TableDetailFragment2.this.dismiss();
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object obj) {
                invoke((Unit) obj);
                return Unit.INSTANCE;
            }
        }));
        // Disables the confirm button; the isDebugBuild observer below also writes this flag, and
        // the last write wins.
        getTableViewModel().getShowOfflineEvent().observe(getViewLifecycleOwner(), new ObserverAdapter(new Function1() {
            public final void invoke(Unit unit) {
                TableDetailFragment2.this.binding.confirmButton.setEnabled(false);
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object obj) {
                invoke((Unit) obj);
                return Unit.INSTANCE;
            }
        }));
        // Shows a ConnectionErrorDialog built with its default argument on the parent fragment
        // manager, leaving this sheet open.
        getTableViewModel().getConnectionErrorEvent().observe(getViewLifecycleOwner(), new ObserverAdapter(new Function1() {
            public final void invoke(Unit unit) {
                ConnectionErrorDialog.Factory.newInstance$default(ConnectionErrorDialog.Companion, null, 1, null).show(TableDetailFragment2.this.getParentFragmentManager(), (String) null);
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object obj) {
                invoke((Unit) obj);
                return Unit.INSTANCE;
            }
        }));
        // This event is the only path in this class that calls onCancelTable; the sheet is
        // dismissed afterwards.
        getTableViewModel().getShowDialogEvent().observe(getViewLifecycleOwner(), new ObserverAdapter(new Function1() {
            public final void invoke(Unit unit) {
                TableActionListener tableActionListener = TableDetailFragment2.this.listener;
                if (tableActionListener != null) {
                    tableActionListener.onCancelTable(TableDetailFragment2.this.requireArguments().getLong("extra-table-id"));
                }
                TableDetailFragment2.this.dismiss();
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object obj) {
                invoke((Unit) obj);
                return Unit.INSTANCE;
            }
        }));
        // The close button's enabled state follows each value; a null value fails the non-null
        // check.
        getTableViewModel().getBranchEnabled().observe(getViewLifecycleOwner(), new ObserverAdapter(new Function1() {
            public final void invoke(Boolean it) {
                View view = TableDetailFragment2.this.binding.closeTableButton;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                view.setEnabled(it.booleanValue());
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object obj) {
                invoke((Boolean) obj);
                return Unit.INSTANCE;
            }
        }));
        // True disables confirm and false enables it, which can undo a disable caused by the
        // offline event. A null value throws NullPointerException when unboxed.
        getTableViewModel().getIsDebugBuild().observe(getViewLifecycleOwner(), new ObserverAdapter(new Function1() {
            public final void invoke(Boolean it) {
                TableDetailFragment2.this.binding.confirmButton.setEnabled(!it.booleanValue());
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object obj) {
                invoke((Boolean) obj);
                return Unit.INSTANCE;
            }
        }));
    }

    // Reports the action matching the table's current status to the listener and closes the sheet.
    private final void handleTableAction() {
        // WAITING_ORDER and SERVE_ORDER both map to onServeOrder. For any other status nothing is
        // reported and the sheet stays open.
        Object obj = requireArguments().get("extra-table-type");
        if (obj == TableStatus.OPEN_TABLE) {
            TableActionListener tableActionListener = this.listener;
            if (tableActionListener != null) {
                tableActionListener.onOpenTable(requireArguments().getLong("extra-table-id"));
            }
            dismiss();
            return;
        }
        if (obj == TableStatus.WAITING_ORDER) {
            TableActionListener tableActionListener2 = this.listener;
            if (tableActionListener2 != null) {
                tableActionListener2.onServeOrder(requireArguments().getLong("extra-table-id"));
            }
            dismiss();
            return;
        }
        if (obj == TableStatus.SERVE_ORDER) {
            TableActionListener tableActionListener3 = this.listener;
            if (tableActionListener3 != null) {
                tableActionListener3.onServeOrder(requireArguments().getLong("extra-table-id"));
            }
            dismiss();
        }
    }

    /**
     * i is a drawable resource for the status layout background, and i2 is a colour resource
     * applied to both status texts and their icons. Icons are set before tinting because the tint
     * walks the drawables currently attached to each TextView.
     */
    private final void applyStatusStyle(int i, int i2) {
        CheckoutBinding checkoutBinding = this.binding;
        CheckoutBinding checkoutBinding2 = null;
        if (checkoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            checkoutBinding = null;
        }
        checkoutBinding.statusLayout.setBackground(ContextCompat.getDrawable(requireContext(), i));
        CheckoutBinding checkoutBinding3 = this.binding;
        if (checkoutBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            checkoutBinding3 = null;
        }
        checkoutBinding3.statusTextView.setTextColor(requireContext().getColor(i2));
        CheckoutBinding checkoutBinding4 = this.binding;
        if (checkoutBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            checkoutBinding4 = null;
        }
        // Arguments are left, top, right, bottom; 0 means no drawable, so only a left icon is set.
        checkoutBinding4.statusTextView.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.statusIcon, 0, 0, 0);
        CheckoutBinding checkoutBinding5 = this.binding;
        if (checkoutBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            checkoutBinding5 = null;
        }
        TextView textView = checkoutBinding5.statusTextView;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.statusTextView");
        tintCompoundDrawables(textView, i2);
        CheckoutBinding checkoutBinding6 = this.binding;
        if (checkoutBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            checkoutBinding6 = null;
        }
        checkoutBinding6.statusOrderFoodTextView.setTextColor(requireContext().getColor(i2));
        CheckoutBinding checkoutBinding7 = this.binding;
        if (checkoutBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            checkoutBinding7 = null;
        }
        // Here the order-food icon goes in the right slot, with the other slots cleared.
        checkoutBinding7.statusOrderFoodTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.orderFoodIcon, 0);
        CheckoutBinding checkoutBinding8 = this.binding;
        if (checkoutBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            checkoutBinding2 = checkoutBinding8;
        }
        TextView textView2 = checkoutBinding2.statusOrderFoodTextView;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.statusOrderFoodTextView");
        tintCompoundDrawables(textView2, i2);
    }

    /**
     * getCompoundDrawables returns the four slots left, top, right, bottom, and empty slots are
     * null and skipped. SRC_IN keeps each drawable's shape and alpha while replacing its colours
     * with the resolved colour.
     */
    private final void tintCompoundDrawables(TextView textView, int i) {
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(textView.getContext(), i), PorterDuff.Mode.SRC_IN));
            }
        }
    }

    /**
     * The private constructor plus the marker constructor mean the Companion field is the usual
     * way to reach newInstance.
     */
    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * A null tableType or listener throws NullPointerException naming the parameter. The id
         * goes into the bundle as a Long and the enum as a bundle value, under the keys read
         * elsewhere in this class. The listener is kept only in a field, not in the arguments.
         */
        public final TableDetailFragment2 newInstance(long j, TableStatus tableType, TableActionListener listener) {
            Intrinsics.checkNotNullParameter(tableType, "tableType");
            Intrinsics.checkNotNullParameter(listener, "listener");
            TableDetailFragment2 tableDetailFragment2 = new TableDetailFragment2();
            tableDetailFragment2.setArguments(BundleKt.bundleOf(TuplesKt.to("extra-table-id", Long.valueOf(j)), TuplesKt.to("extra-table-type", tableType)));
            tableDetailFragment2.setListener(listener);
            return tableDetailFragment2;
        }
    }

    private final void setListener(TableActionListener tableActionListener) {
        this.listener = tableActionListener;
    }
}
