/*
 * Shows an expanded bottom sheet with a number pad for entering a price for an order, backed by a
 * SetVariablePriceViewModel that Koin resolves with the order id taken from the fragment
 * arguments. Digit and clear presses go straight to the view model, which builds the price text.
 * The sheet observes that text, a subtitle, a loading flag and a close event, and updates the
 * input field, the label and the flipper or dismisses itself. Submitting parses the input field
 * and hands the price to the view model, while cancel only dismisses.
 */
package staff.table.view;

import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.base.BaseBottomSheetFragment;
import app.orderselected.viewmodel.SetVariablePriceViewModel;
import app.ui.binding.NumPadFormBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import me.melderix.foodstory.staff.core.view.NumPadView;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

public final class NumPadSheetFragment extends BaseBottomSheetFragment implements NumPadView.OnNumPadClickListener {
    public static final NumPadSheetFragment.Companion Companion = new NumPadSheetFragment.Companion(null);
    private NumPadFormBinding binding;
    /**
     * Built on the first getViewModel call without synchronization (LazyThreadSafetyMode.NONE), so
     * it must be touched from one thread only.
     */
    private final Lazy viewModel$delegate;

    public NumPadSheetFragment() {
        // Hands the order id from the arguments to the view model.
        final class OrderIdParameters extends Lambda<ParametersHolder> implements Function0<ParametersHolder> {
            OrderIdParameters() {
                super(0);
            }

            @Override
            public final ParametersHolder invoke() {
                Object[] parameters = new Object[1];
                BaseBundle arguments = NumPadSheetFragment.this.getArguments();
                // Missing arguments give a null order id rather than a failure.
                parameters[0] = arguments != null ? arguments.getString("extra-order-id") : null;
                return ParametersHolderKt.parametersOf(parameters);
            }
        }
        OrderIdParameters parameters = new OrderIdParameters();
        FragmentProvider ownerProducer = new FragmentProvider(this);
        // No qualifier and no extras producer are given, so ViewModelProvider falls back to the
        // fragment's default creation extras, and the fragment itself serves as the store owner.
        viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProvider(this, null, ownerProducer, null, parameters));
    }

    private static final void onSubmitClicked(NumPadSheetFragment fragment, View view) {
        NumPadFormBinding binding = fragment.binding;
        // Text that is not a number, such as an empty field or "1.2.3", parses to null and is sent
        // as 0.0, while "12.50" is sent as 12.5.
        Double parsed = StringsKt.toDoubleOrNull(String.valueOf(binding.inputField.getText()));
        double price = parsed != null ? parsed.doubleValue() : 0.0;
        fragment.getViewModel().setPrice(price);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), getTheme());
        // Opens fully expanded so the whole pad is visible without dragging.
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        return dialog;
    }

    @Override
    public View createContentView() {
        NumPadFormBinding inflated = NumPadFormBinding.inflate(LayoutInflater.from(requireContext()));
        binding = inflated;
        ViewFlipper root = inflated.getRoot();
        return root;
    }

    @Override
    public void setupViews() {
        // Every observer below is tied to the view lifecycle owner, so it is removed when the view
        // is destroyed and does not pile up if the view is recreated.
        LiveData priceText = getViewModel().getPriceText();
        LifecycleOwner priceTextOwner = getViewLifecycleOwner();
        final class PriceTextUpdater extends Lambda implements Function1 {
            PriceTextUpdater() {
                super(1);
            }

            public final void update(String text) {
                // Fetches the binding on each update instead of keeping a copy.
                NumPadFormBinding current = NumPadSheetFragment.getBinding(NumPadSheetFragment.this);
                current.inputField.setText(text);
            }

            @Override
            public Object invoke(Object value) {
                update((String) value);
                return Unit.INSTANCE;
            }
        }
        priceText.observe(priceTextOwner, new FunctionObserver(new PriceTextUpdater()));

        LiveData subtitleText = getViewModel().getSubtitleText();
        LifecycleOwner subtitleTextOwner = getViewLifecycleOwner();
        final class SubtitleTextUpdater extends Lambda implements Function1 {
            SubtitleTextUpdater() {
                super(1);
            }

            public final void update(String text) {
                NumPadFormBinding current = NumPadSheetFragment.getBinding(NumPadSheetFragment.this);
                current.label.setText(text);
            }

            @Override
            public Object invoke(Object value) {
                update((String) value);
                return Unit.INSTANCE;
            }
        }
        subtitleText.observe(subtitleTextOwner, new FunctionObserver(new SubtitleTextUpdater()));

        LiveData loading = getViewModel().getLoading();
        LifecycleOwner loadingOwner = getViewLifecycleOwner();
        final class LoadingUpdater extends Lambda implements Function1 {
            LoadingUpdater() {
                super(1);
            }

            public final void update(Boolean isLoading) {
                NumPadFormBinding current = NumPadSheetFragment.getBinding(NumPadSheetFragment.this);
                // The flag is unboxed: true shows child 1 of the flipper and false shows child 0.
                if (isLoading) {
                    current.contentFlipper.setDisplayedChild(1);
                } else {
                    current.contentFlipper.setDisplayedChild(0);
                }
            }

            @Override
            public Object invoke(Object value) {
                update((Boolean) value);
                return Unit.INSTANCE;
            }
        }
        loading.observe(loadingOwner, new FunctionObserver(new LoadingUpdater()));

        LiveData closeEvent = getViewModel().getCloseEvent();
        LifecycleOwner closeEventOwner = getViewLifecycleOwner();
        final class CloseEventHandler extends Lambda implements Function1 {
            CloseEventHandler() {
                super(1);
            }

            public final void handle(Unit event) {
                // The event carries no data; its arrival alone closes the sheet.
                NumPadSheetFragment.this.dismiss();
            }

            @Override
            public Object invoke(Object value) {
                handle((Unit) value);
                return Unit.INSTANCE;
            }
        }
        closeEvent.observe(closeEventOwner, new FunctionObserver(new CloseEventHandler()));
    }

    @Override
    public void bindViews() {
        observeErrors(getViewModel());
        // The fragment itself receives the pad's digit and clear callbacks, which it forwards to
        // the view model in onDigitEntered and onClear.
        binding.numPad.setOnNumPadClickListener(this);
        binding.actionButton.setOnClickListener(view -> onCancelClicked(this, view));
        binding.confirmButton.setOnClickListener(view -> onSubmitClicked(this, view));
    }

    /**
     * Static accessor through which the local updater classes read the binding.
     */
    public static final NumPadFormBinding getBinding(NumPadSheetFragment fragment) {
        return fragment.binding;
    }

    private final SetVariablePriceViewModel getViewModel() {
        return (SetVariablePriceViewModel) viewModel$delegate.getValue();
    }

    private static final void onCancelClicked(NumPadSheetFragment fragment, View view) {
        fragment.dismiss();
    }

    @Override
    public void onClear() {
        getViewModel().clearDigits();
    }

    @Override
    public void onDigitEntered(String number) {
        // The pressed key's string is appended by the view model, and the resulting text comes
        // back through getPriceText into the input field.
        getViewModel().appendDigit(number);
    }

    public static final class Companion {
        /**
         * The order id is stored under "extra-order-id", the key OrderIdParameters reads, so it
         * lives in the fragment arguments rather than a field.
         */
        public final NumPadSheetFragment create(String orderId) {
            NumPadSheetFragment fragment = new NumPadSheetFragment();
            Bundle bundle = new Bundle();
            bundle.putString("extra-order-id", orderId);
            fragment.setArguments(bundle);
            return fragment;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
