/*
 * Shows a bottom-sheet number pad for entering an order quantity and reports the confirmed amount
 * to an OrderSelectionListener. Digit and clear presses go to NumPadViewModel, whose displayValue
 * is echoed into textSecond; the confirm button parses textSecond and calls setQuantity. A nonzero
 * quantity comes back through quantityText, which reports to the listener and dismisses the sheet.
 * Zero comes back through clearEvent and restores the editable look. createContentView must set
 * binding before setupViews and bindViews run.
 */
package staff.table.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.base.BaseBottomSheetFragment;
import app.ui.binding.NumPadFlipperBinding;

import res.DrawableIds;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import me.melderix.foodstory.staff.core.view.NumPadView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NumPadFragment extends BaseBottomSheetFragment implements NumPadView.OnNumPadClickListener {

    /**
     * The single shared factory object; Companion below points to this same instance.
     */
    public static final Companion companion = new Companion(null);
    /** The name the Java callers use. */
    public static final Companion Companion = companion;
    /**
     * Set in createContentView and read by every view callback afterward. The explicit checks
     * throw Kotlin's uninitialized-property error if it is still null.
     */
    private NumPadFlipperBinding binding;
    private OrderSelectionListener orderSelectionListener;

    /**
     * Resolved on first use without locking (LazyThreadSafetyMode.NONE), so getViewModel must be
     * called from one thread only, the main thread where fragment callbacks run.
     */
    private final Lazy viewModel;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * bundle may be null. When given, it carries "extra-order-selected-id" and
         * "extra-sub-package-id", which are read back when a quantity is confirmed.
         */
        public final NumPadFragment newInstance(Bundle bundle, OrderSelectionListener listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            NumPadFragment numPadFragment = new NumPadFragment();
            numPadFragment.setArguments(bundle);
            // The listener lives only in this field, never in the bundle. An instance made without
            // newInstance (one the system recreates) falls back to a parent fragment implementing
            // OrderSelectionListener, or else the quantity observer skips the callback.
            numPadFragment.orderSelectionListener = listener;
            return numPadFragment;
        }

        // Bit 1 of mask passes a null bundle.
        public static NumPadFragment newInstance$default(Companion companion, Bundle bundle, OrderSelectionListener listener, int mask, Object marker) {
            return companion.newInstance((mask & 1) != 0 ? null : bundle, listener);
        }
    }

    /** The Kotlin callers' form of Companion.newInstance. */
    public static NumPadFragment newInstance(Bundle bundle, OrderSelectionListener listener) {
        return companion.newInstance(bundle, listener);
    }

    public interface OrderSelectionListener {
        /**
         * quantity is the text of textSecond at confirm time. selectedId is null when there are no
         * arguments or the key is missing; subPackageId is null only when there are no arguments.
         */
        void onOrderSelected(String quantity, String selectedId, Long subPackageId);
    }

    public NumPadFragment() {
        // The provider returns this fragment itself, so the view model lives in this fragment's
        // own ViewModelStore rather than a parent's.
        ParentFragmentProvider parentFragmentProvider = new ParentFragmentProvider(this);
        // With a null qualifier, extras producer and parameters, Koin resolves NumPadViewModel
        // with the fragment's default creation extras and no extra parameters.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, null, parentFragmentProvider, null, null));
    }

    private final NumPadViewModel getViewModel() {
        return (NumPadViewModel) this.viewModel.getValue();
    }

    private static final void onConfirmClick(NumPadFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        NumPadViewModel viewModel = this$0.getViewModel();
        NumPadFlipperBinding numPadFlipperBinding = this$0.binding;
        if (numPadFlipperBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            numPadFlipperBinding = null;
        }
        // Parses the shown text rather than the view model's value. "12" becomes 12 and reaches
        // quantityText, while empty or non-numeric text becomes 0 and fires clearEvent instead.
        Integer parsed = kotlin.text.StringsKt.toIntOrNull(numPadFlipperBinding.textSecond.getText().toString());
        viewModel.setQuantity(parsed != null ? parsed.intValue() : 0);
    }

    @Override
    public View createContentView() {
        NumPadFlipperBinding numPadFlipperBindingInflate = NumPadFlipperBinding.inflate(LayoutInflater.from(requireContext()));
        Intrinsics.checkNotNullExpressionValue(numPadFlipperBindingInflate, "inflate(LayoutInflater.from(requireContext()))");
        // This must happen first, because setupViews and bindViews read binding and throw if it is
        // unset.
        this.binding = numPadFlipperBindingInflate;
        if (numPadFlipperBindingInflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            numPadFlipperBindingInflate = null;
        }
        ViewFlipper viewFlipperRoot = numPadFlipperBindingInflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(viewFlipperRoot, "binding.root");
        // The ViewFlipper root becomes the sheet's content view.
        return viewFlipperRoot;
    }

    @Override
    public void setupViews() {
        // The observers are tied to the view lifecycle owner, so they stop when the view is
        // destroyed and do not pile up across view recreations.
        LiveData displayValue = getViewModel().getDisplayValue();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        Function1<String, Unit> displayValueObserver = new Function1<String, Unit>() {
            @Override
            public Unit invoke(String text) {
                NumPadFlipperBinding binding = NumPadFragment.this.binding;

                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding = null;
                }

                // Echoes every change of displayValue, including the initial "0" that LiveData
                // delivers when the observer becomes active.
                binding.textSecond.setText(text);

                return Unit.INSTANCE;
            }
        };
        displayValue.observe(viewLifecycleOwner, new FunctionObserver(displayValueObserver));

        LiveData quantityText = getViewModel().getQuantityText();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Function1<String, Unit> quantityObserver = new Function1<String, Unit>() {
            @Override
            public Unit invoke(String text) {
                // Marks the confirmed state by giving the quantity field the inactive background
                // and hiding textFirst; clearEvent reverses both.
                binding.textSecond.setBackground(
                        ContextCompat.getDrawable(
                                NumPadFragment.this.requireContext(),
                                DrawableIds.inactiveBackground
                        )
                );

                binding.textFirst.setVisibility(View.INVISIBLE);

                // Prefers the listener passed to newInstance, then a parent fragment that
                // implements OrderSelectionListener. With neither, the sheet just closes without
                // reporting.
                OrderSelectionListener listener = orderSelectionListener != null ? orderSelectionListener
                        : getParentFragment() instanceof OrderSelectionListener ? (OrderSelectionListener) getParentFragment() : null;

                if (listener != null) {
                    // The quantity is sent as the displayed text, not as the number that
                    // setQuantity received.
                    String quantity = NumPadFragment.this.binding.textSecond.getText().toString();

                    Bundle bundle = NumPadFragment.this.getArguments();
                    String orderId = bundle != null ? bundle.getString("extra-order-selected-id") : null;

                    Bundle bundle2 = NumPadFragment.this.getArguments();
                    // Bundle.getLong returns 0 for a missing key, so an existing bundle without
                    // "extra-sub-package-id" yields 0, not null. Null comes only when there are no
                    // arguments.
                    Long subPackageId = bundle2 != null ? Long.valueOf(bundle2.getLong("extra-sub-package-id")) : null;

                    listener.onOrderSelected(quantity, orderId, subPackageId);
                }

                // The sheet is dismissed after reporting, whether or not a listener was found.
                NumPadFragment.this.dismiss();

                return Unit.INSTANCE;
            }
        };
        quantityText.observe(viewLifecycleOwner2, new FunctionObserver(quantityObserver));

        LiveData clearEvent = getViewModel().getClearEvent();
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        Function1<Unit, Unit> clearObserver = new Function1<Unit, Unit>() {
            @Override
            public Unit invoke(Unit unit) {
                // Fired when confirm parses to 0. It restores the active background and leaves the
                // sheet open for another entry.
                NumPadFragment.this.binding.textSecond.setBackground(
                        ContextCompat.getDrawable(
                                NumPadFragment.this.requireContext(),
                                DrawableIds.activeBackground
                        )
                );

                NumPadFlipperBinding numPadFlipperBinding = NumPadFragment.this.binding;
                NumPadFlipperBinding binding = numPadFlipperBinding;
                if (numPadFlipperBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding = null;
                }
                // Undoes the INVISIBLE set when a quantity is confirmed.
                binding.textFirst.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            }
        };
        clearEvent.observe(viewLifecycleOwner3, new FunctionObserver(clearObserver));
    }

    @Override
    public void bindViews() {
        NumPadFlipperBinding numPadFlipperBinding = this.binding;
        NumPadFlipperBinding actionBinding = null;
        if (numPadFlipperBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            numPadFlipperBinding = null;
        }
        // Digit and clear presses from the pad arrive at onDigitEntered and onClear on this
        // fragment.
        numPadFlipperBinding.numPad.setOnNumPadClickListener(this);
        NumPadFlipperBinding numPadFlipperBinding2 = this.binding;
        if (numPadFlipperBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            actionBinding = numPadFlipperBinding2;
        }
        // The confirm button goes through onConfirmClick, which parses the text and calls
        // setQuantity.
        actionBinding.buttonAction.setOnClickListener(view -> onConfirmClick(this, view));
    }

    @Override
    public void onClear() {
        // Changes displayValue, and the displayValue observer then updates textSecond.
        getViewModel().deleteLastDigit();
    }

    @Override
    public void onDigitEntered(String number) {
        Intrinsics.checkNotNullParameter(number, "number");
        // Appends to displayValue, which the view model caps at 999.
        getViewModel().appendDigit(number);
    }
}
