/*
 * Shows a bottom sheet for changing a table's guest amount, for the table whose id
 * Factory.newInstance stores in the arguments. The ChangeGuestSeatAmountViewModel is resolved
 * lazily through ViewModelCreator, scoped to this fragment and given that table id as a parameter.
 * Number-pad digits and clears go to the view model, and its LiveData feeds the table name, guest
 * amount, typed amount, loading flipper, close and completion handling back into the view. The
 * binding is assigned only in createContentView, so setupViews, bindViews and the confirm click
 * need that method to have run first. Otherwise they throw an uninitialized-property exception.
 */
package staff.table.view;

import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.os.BundleKt;

import app.base.BaseBottomSheetFragment;

import app.qrpayment.viewmodel.ChangeGuestSeatAmountViewModel;

import app.ui.binding.CheckoutBinding2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.TuplesKt;
import kotlin.Unit;

import me.melderix.foodstory.staff.core.view.NumPadView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.dialog.ConnectionErrorDialog;

public final class TableDetailFragment extends BaseBottomSheetFragment implements NumPadView.OnNumPadClickListener {
    /**
     * Entry point for building the sheet with its table id, through newInstance.
     */
    public static final Factory factory = new Factory(null);
    private CheckoutBinding2 binding;
    /**
     * The view model is resolved on the first call to getViewModel and then reused.
     * LazyThreadSafetyMode.NONE does no locking, so it relies on being read from a single thread.
     */
    private final Lazy viewModel$delegate;

    public TableDetailFragment() {
        // Supplies the table id from the fragment arguments as view model parameters.
        final class TableIdParameters extends Lambda<org.koin.core.parameter.ParametersHolder> implements Function0<org.koin.core.parameter.ParametersHolder> {
            TableIdParameters() {
                super(0);
            }

            @Override
            public final org.koin.core.parameter.ParametersHolder invoke() {
                // Reads the table id under the same key that newInstance writes. requireArguments
                // throws if no arguments were set, and getLong gives 0 when the key is missing.
                return org.koin.core.parameter.ParametersHolderKt.parametersOf(TableDetailFragment.this.requireArguments().getLong("extra-table-id"));
            }
        }
        TableIdParameters tableIdParameters = new TableIdParameters();
        // The fragment itself is the ViewModelStoreOwner, so the view model lives as long as this
        // sheet and not its activity.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // No qualifier and no extras producer are passed, so ViewModelCreator falls back to the
        // fragment's default creation extras.
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(this, null, fragmentProvider, null, tableIdParameters));
    }

    @Override
    public View createContentView() {
        CheckoutBinding2 inflate = CheckoutBinding2.inflate(LayoutInflater.from(requireContext()));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(requireContext()))");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        CoordinatorLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void setupViews() {
        observeErrors(getViewModel());
        // Each observer is tied to the view lifecycle owner, so updates stop when the sheet's view
        // is destroyed. The table name goes into textA.
        getViewModel().getTableName().observe(getViewLifecycleOwner(), new FunctionObserver(tableName -> {
            CheckoutBinding2 checkoutBinding2 = this.binding;
            if (checkoutBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                checkoutBinding2 = null;
            }
            checkoutBinding2.textA.setText((String) tableName);
            return Unit.INSTANCE;
        }));
        getViewModel().getGuestAmount().observe(getViewLifecycleOwner(), new FunctionObserver(guestAmount -> {
            CheckoutBinding2 checkoutBinding2 = this.binding;
            if (checkoutBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                checkoutBinding2 = null;
            }
            checkoutBinding2.textC.setText((String) guestAmount);
            return Unit.INSTANCE;
        }));
        // The typed amount is shown in textB, and this is the text that onConfirmClicked later
        // parses.
        getViewModel().getAmountInput().observe(getViewLifecycleOwner(), new FunctionObserver(amountInput -> {
            CheckoutBinding2 checkoutBinding2 = this.binding;
            if (checkoutBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                checkoutBinding2 = null;
            }
            checkoutBinding2.textB.setText((String) amountInput);
            return Unit.INSTANCE;
        }));
        // Any close event dismisses the sheet. The event value itself is ignored.
        getViewModel().getCloseEvent().observe(getViewLifecycleOwner(), new FunctionObserver(event -> {
            dismiss();
            return Unit.INSTANCE;
        }));
        // The flipper shows child 1 while loading is true and child 0 otherwise.
        getViewModel().getLoading().observe(getViewLifecycleOwner(), new FunctionObserver(loading -> {
            boolean isLoading = (Boolean) loading;
            CheckoutBinding2 checkoutBinding2 = this.binding;
            if (checkoutBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                checkoutBinding2 = null;
            }
            checkoutBinding2.flipper.setDisplayedChild(isLoading ? 1 : 0);
            return Unit.INSTANCE;
        }));
        // Each completion event opens a ConnectionErrorDialog in this fragment's child fragment
        // manager.
        getViewModel().getCompletionEvents().observe(getViewLifecycleOwner(), new FunctionObserver(event -> {
            ConnectionErrorDialog.Factory.newInstance$default(ConnectionErrorDialog.factory, null, 1, null).show(getChildFragmentManager(), null);
            return Unit.INSTANCE;
        }));
    }

    @Override
    public void bindViews() {
        CheckoutBinding2 currentBinding = this.binding;
        CheckoutBinding2 buttonBinding = null;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }
        currentBinding.numPad.setOnNumPadClickListener(this);
        CheckoutBinding2 latestBinding = this.binding;
        if (latestBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            buttonBinding = latestBinding;
        }
        TableDetailFragment fragment = this;
        // The submit button goes through onConfirmClicked, which reads the amount from the text
        // view rather than from the view model.
        buttonBinding.buttonSubmit.setOnClickListener(view -> onConfirmClicked(fragment, view));
    }

    private final ChangeGuestSeatAmountViewModel getViewModel() {
        return (ChangeGuestSeatAmountViewModel) this.viewModel$delegate.getValue();
    }

    private static final void onConfirmClicked(TableDetailFragment tableDetailFragment, View view) {
        Intrinsics.checkNotNullParameter(tableDetailFragment, "this$0");
        CheckoutBinding2 checkoutBinding2 = tableDetailFragment.binding;
        if (checkoutBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            checkoutBinding2 = null;
        }
        // toIntOrNull gives null for empty, non-numeric or out-of-int-range text, and the
        // submitted value then falls back to 1. For example, "" submits 1, "12" submits 12, and
        // "99999999999" submits 1.
        Integer amount = kotlin.text.StringsKt.toIntOrNull(checkoutBinding2.textB.getText().toString());
        tableDetailFragment.getViewModel().submitGuestAmount(amount != null ? amount.intValue() : 1);
    }

    @Override
    public void onClear() {
        getViewModel().deleteDigit();
    }

    @Override
    public void onDigitEntered(String number) {
        Intrinsics.checkNotNullParameter(number, "number");
        getViewModel().appendNumber(number);
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Stores the table id as a Long under "extra-table-id", the key that TableIdParameters
         * reads when the view model is first requested.
         */
        public final TableDetailFragment newInstance(long tableId) {
            TableDetailFragment tableDetailFragment = new TableDetailFragment();
            tableDetailFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("extra-table-id", Long.valueOf(tableId))));
            return tableDetailFragment;
        }
    }
}
