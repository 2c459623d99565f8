/*
 * Bottom sheet that passes num pad input to OpenTableViewModel and shows what it reports. Each
 * digit rebuilds the whole count from the shown text and sends it, a clear asks the view model to
 * drop a digit, and the confirm button asks it to open the table. The sheet dismisses itself when
 * the view model reports success. The table id travels in the arguments under extra-table-id,
 * which Companion.newInstance sets and which is read when the view model is first resolved.
 */
package staff.table.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.os.BundleKt;

import app.base.BaseBottomSheetFragment;
import app.ui.binding.PaymentBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import me.melderix.foodstory.staff.R;
import me.melderix.foodstory.staff.core.view.NumPadView;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.parameter.ParametersHolderKt;

/**
 * Opens a free table of a full-restaurant branch: the guest count typed on the num pad is checked
 * against the table's seats by OpenTableViewModel, and confirming opens the table. The sheet
 * closes once the table's bill appears (the view model then selects the table).
 */
public final class TableNumberFragment extends BaseBottomSheetFragment implements NumPadView.OnNumPadClickListener {
    /**
     * A single Companion holding newInstance; its marker constructor ignores the marker.
     */
    public static final Companion companion = new Companion(null);
    private PaymentBinding binding;
    /**
     * Resolved through Koin on first use, tied to this fragment's ViewModelStore and given the
     * table id as its parameter; requireArguments throws if the sheet was not built through
     * newInstance. NONE means no locking, which holds because every read comes from lifecycle and
     * click callbacks on the main thread.
     */
    private final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> GetViewModelKt.resolveViewModel(
            Reflection.getOrCreateKotlinClass(OpenTableViewModel.class), getViewModelStore(), null,
            getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this),
            () -> ParametersHolderKt.parametersOf(requireArguments().getLong("extra-table-id"))));

    private OpenTableViewModel getViewModel() {
        return (OpenTableViewModel) viewModel.getValue();
    }

    @Override
    public View createContentView() {
        binding = PaymentBinding.inflate(LayoutInflater.from(requireContext()));
        return binding.getRoot();
    }

    @Override
    public void bindViews() {
        binding.numPad.setOnNumPadClickListener(this);
        binding.buttonConfirm.setText(R.string.open_table_action);
        binding.buttonConfirm.setOnClickListener(view -> getViewModel().openTable());
    }

    @Override
    public void setupViews() {
        observeErrors(getViewModel());
        getViewModel().getTableName().observe(getViewLifecycleOwner(), name -> binding.textFirst.setText(name));
        getViewModel().getGuestCount().observe(getViewLifecycleOwner(), this::showMaxGuests);
        // A count above the table's seats is refused: the seats are shown again.
        getViewModel().getGuestCountTextLiveData().observe(getViewLifecycleOwner(), this::showMaxGuests);
        getViewModel().getGuestAmountTextLiveData().observe(getViewLifecycleOwner(), amount -> binding.textSecond.setText(amount));
        getViewModel().getLoadingLiveData().observe(getViewLifecycleOwner(), loading -> binding.flipper.setDisplayedChild(loading ? 1 : 0));
        getViewModel().getOpenTableSuccessLiveData().observe(getViewLifecycleOwner(), unit -> dismiss());
    }

    private void showMaxGuests(String maxGuests) {
        binding.textThird.setText(getString(R.string.table_number_max_guests, maxGuests));
    }

    @Override
    public void onDigitEntered(String number) {
        // The new count is the shown text plus the digit: with 1 shown, pressing 2 sends 12.
        // textSecond changes only through the guestAmountTextLiveData observer, so each digit
        // appends to the view model's latest text.
        getViewModel().setGuestAmount(binding.textSecond.getText().toString() + number);
    }

    @Override
    public void onClear() {
        // The view model trims the digit, not the view; the display follows through the same
        // observer.
        getViewModel().removeLastDigit();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final TableNumberFragment newInstance(long tableId) {
            TableNumberFragment fragment = new TableNumberFragment();
            // The key has to match the one the lazy view model reads above.
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("extra-table-id", Long.valueOf(tableId))));
            return fragment;
        }
    }
}
