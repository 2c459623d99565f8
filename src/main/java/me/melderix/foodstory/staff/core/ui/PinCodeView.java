/*
 * Renders a four-dot pin pad: digit and delete buttons send append, remove or clear actions to a
 * view-owned PinCodeViewModel, and the view turns that model's LiveData back into UI. While
 * attached to a window, the view finds a LifecycleOwner from its context and observes seven
 * streams: pinLength1 to pinLength5 repaint the dots, getPinComplete forwards the pin to the
 * listener, and getCleared shows the error view. On detach the same streams drop their observers
 * for that owner, so each attach starts from a fresh registration. The binding must come from
 * inflateContent before onLayoutReady wires the buttons.
 */
package me.melderix.foodstory.staff.core.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import databinding.PinCodeBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import me.melderix.foodstory.staff.core.view.BaseDataView;

import resources.PinColors;

public final class PinCodeView extends BaseDataView<Unit> {


//=======
//  var
//=======

    private PinCodeBinding binding;

    /**
     * Each view constructs its own view model instead of getting one from a provider, so the pin
     * state belongs to this view object.
     */
    private final PinCodeViewModel viewModel;

    /**
     * Optional receiver of completed pins; it stays null until setOnPinCodeListener is called, and
     * pins emitted before then are dropped.
     */
    @Nullable
    private PinCodeListener listener;

//=======
//  init
//=======

    public PinCodeView(@NonNull Context context, AttributeSet attrs) {
        // Delegates with a defStyleAttr of 0, so no default style attribute is taken from the
        // theme.
        this(context, attrs,0);
    }

    public PinCodeView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.viewModel = new PinCodeViewModel();
    }

//=======
//  override
//=======

    @Override
    public void inflateContent(LayoutInflater inflater){
        // Inflates without a parent and attaches the root with addView, so the XML root's layout
        // params are not applied; binding must be set here before onLayoutReady touches any
        // button.
        this.binding = PinCodeBinding.inflate(inflater);
        this.addView(this.binding.getRoot());
    }

    @Override
    protected void onLayoutReady(){
//=======
//  event
//=======

// digit keys of the pin code
        this.binding.buttonOne.setOnClickListener(v -> this.onKeyDigitOne(this,v));
        this.binding.buttonTwo.setOnClickListener(v -> this.onKeyDigitTwo(this,v));
        this.binding.buttonThree.setOnClickListener(v -> this.onKeyDigitThree(this,v));
        this.binding.buttonFour.setOnClickListener(v -> this.onKeyDigitFour(this,v));
        this.binding.buttonFive.setOnClickListener(v -> this.onKeyDigitFive(this,v));
        this.binding.buttonSix.setOnClickListener(v -> this.onKeyDigitSix(this,v));
        this.binding.buttonSeven.setOnClickListener(v -> this.onKeyDigitSeven(this,v));
        this.binding.buttonEight.setOnClickListener(v -> this.onKeyDigitEight(this,v));
        this.binding.buttonNine.setOnClickListener(v -> this.onKeyDigitNine(this,v));
        this.binding.buttonZero.setOnClickListener(v -> this.onKeyDigitZero(this,v));
//delete digit of the pin code
        this.binding.buttonDelete.setOnClickListener(v -> this.onBackspaceClick(this,v));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The owner is looked up afresh on each attach; if none is found in the context chain,
        // nothing is observed and the dots and listener stay idle.
        LifecycleOwner lifecycleOwner = findLifecycleOwner(this.getContext());
        if (lifecycleOwner != null) {
            // observeViewModel runs once per attach with this owner, and onDetachedFromWindow
            // repeats the same lookup, so both must resolve to the same owner for the removal to
            // match.
            this.observeViewModel(lifecycleOwner);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LifecycleOwner lifecycleOwner = findLifecycleOwner(this.getContext());
        if (lifecycleOwner != null) {
            // removeObservers(owner) drops every observer tied to that owner on each stream,
            // including ones registered outside this view; without it a later re-attach would add
            // a second set, since each attach builds new lambda instances that never equal the old
            // ones.
            this.viewModel.getPinLength1().removeObservers(lifecycleOwner);
            this.viewModel.getPinLength2().removeObservers(lifecycleOwner);
            this.viewModel.getPinLength3().removeObservers(lifecycleOwner);
            this.viewModel.getPinLength4().removeObservers(lifecycleOwner);
            this.viewModel.getPinLength5().removeObservers(lifecycleOwner);
            this.viewModel.getPinComplete().removeObservers(lifecycleOwner);
            this.viewModel.getCleared().removeObservers(lifecycleOwner);
        }
    }

//=======
//  function
//=======


    public final void setOnPinCodeListener(@NonNull PinCodeListener listener) {
        // A second call replaces the previous listener; the check rejects a null argument with an
        // exception rather than clearing the listener.
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    public final void clear() {
        // Sends a CLEAR action through the same entry point as the keys, with the digit argument
        // left to its default, unlike reset, which calls clearPin directly.
        PinCodeViewModel.onPinAction$default(this.viewModel, null, PinCodeView.PinCodeAction.CLEAR, 1, null);
    }

    public final void reset() {
        // Bypasses onPinAction and empties the pin through clearPin directly.
        this.viewModel.clearPin();
    }

    private void observeViewModel(LifecycleOwner lifecycleOwner) {

//=======
//  style
//=======

        final class ApplyStyleOne extends Lambda implements Function1 {

            /**
             * Length one: first dot active, the other three inactive; the Unit payload is ignored,
             * only the emission matters.
             */
            public final void applyStyleOne(Unit it) {
                binding.firstDot.setBackgroundResource(PinColors.ACTIVE);
                binding.secondDot.setBackgroundResource(PinColors.INACTIVE);
                binding.thirdDot.setBackgroundResource(PinColors.INACTIVE);
                binding.fourthDot.setBackgroundResource(PinColors.INACTIVE);
            }

            ApplyStyleOne() {
                // Arity 1, matching the single value each LiveData emission delivers.
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                // The cast assumes the stream carries Unit; invoke returns Unit.INSTANCE because a
                // Function1 must return a value.
                applyStyleOne((Unit) o);
                return Unit.INSTANCE;
            }
        }
        // Each function is wrapped in PinCodeFunctionObserver so it can be passed where LiveData
        // expects an Observer.
        this.viewModel
                .getPinLength1()
                .observe(lifecycleOwner, new PinCodeFunctionObserver(new ApplyStyleOne()));

        final class ApplyStyleTwo extends Lambda implements Function1 {

            public final void applyStyleTwo(Unit it) {
                // Length two: dots one and two active, three and four inactive.
                binding.firstDot.setBackgroundResource(PinColors.ACTIVE);
                binding.secondDot.setBackgroundResource(PinColors.ACTIVE);
                binding.thirdDot.setBackgroundResource(PinColors.INACTIVE);
                binding.fourthDot.setBackgroundResource(PinColors.INACTIVE);
            }

            ApplyStyleTwo() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                applyStyleTwo((Unit) o);
                return Unit.INSTANCE;
            }
        }
        this.viewModel.getPinLength2().observe(lifecycleOwner,new PinCodeFunctionObserver(new ApplyStyleTwo()));

        final class ApplyStyleThree extends Lambda implements Function1 {

            public final void applyStyleThree(Unit it) {
                // Length three fills the first three dots; all four dots are set on every
                // emission, so the result never depends on the earlier dot state.
                binding.firstDot.setBackgroundResource(PinColors.ACTIVE);
                binding.secondDot.setBackgroundResource(PinColors.ACTIVE);
                binding.thirdDot.setBackgroundResource(PinColors.ACTIVE);
                binding.fourthDot.setBackgroundResource(PinColors.INACTIVE);
            }

            ApplyStyleThree() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                applyStyleThree((Unit) o);
                return Unit.INSTANCE;
            }
        }
        this.viewModel.getPinLength3().observe(lifecycleOwner,
                new PinCodeFunctionObserver(new ApplyStyleThree()));

        final class ApplyStyleFour extends Lambda implements Function1 {

            public final void applyStyleFour(Unit it) {
                // Length four: all four dots active.
                binding.firstDot.setBackgroundResource(PinColors.ACTIVE);
                binding.secondDot.setBackgroundResource(PinColors.ACTIVE);
                binding.thirdDot.setBackgroundResource(PinColors.ACTIVE);
                binding.fourthDot.setBackgroundResource(PinColors.ACTIVE);
            }

            ApplyStyleFour() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                applyStyleFour((Unit) o);
                return Unit.INSTANCE;
            }
        }
        this.viewModel.getPinLength4().observe(lifecycleOwner,
                new PinCodeFunctionObserver(new ApplyStyleFour()));

        final class ApplyStyleFive extends Lambda implements Function1 {

            public final void applyStyleFive(Unit it) {
                // The fifth stream turns all four dots back to inactive, the same look as an empty
                // pin.
                binding.firstDot.setBackgroundResource(PinColors.INACTIVE);
                binding.secondDot.setBackgroundResource(PinColors.INACTIVE);
                binding.thirdDot.setBackgroundResource(PinColors.INACTIVE);
                binding.fourthDot.setBackgroundResource(PinColors.INACTIVE);
            }


            ApplyStyleFive() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                applyStyleFive((Unit) o);
                return Unit.INSTANCE;
            }
        }
        this.viewModel.getPinLength5().observe(lifecycleOwner,
                new PinCodeFunctionObserver(new ApplyStyleFive()));

//=======
//  callback
//=======

        final class OnPinText extends Lambda implements Function1 {

            OnPinText() {
                super(1);
            }

            public final void onPinText(String it) {
                // The listener field is read at each emission, so one set after attach still
                // receives later pins; with no listener the pin is dropped.
                PinCodeListener listener = PinCodeView.this.listener;
                if (listener != null) {
                    listener.onPinChanged(it);
                }
            }

            @Override
            public Object invoke(Object o) {
                // getPinComplete is expected to emit Strings; any other type fails this cast.
                this.onPinText((String) o);
                return Unit.INSTANCE;
            }
        }
        // Registered like the style streams, so the listener is only called while the view is
        // attached and the owner is at least started.
        this.viewModel
                .getPinComplete()
                .observe(lifecycleOwner,new PinCodeFunctionObserver(new OnPinText()));

        final class ShowError extends Lambda implements Function1 {
            ShowError() {
                super(1);
            }

            public final void showError(Unit it) {
                // Each getCleared emission shows the error view; the emitted Unit carries no data.
                binding.errorView.setVisibility(View.VISIBLE);
            }

            @Override
            public Object invoke(Object o) {
                this.showError((Unit) o);
                return Unit.INSTANCE;
            }
        }
        this.viewModel
                .getCleared()
                .observe(lifecycleOwner,new PinCodeFunctionObserver(new ShowError()));

    }

    private LifecycleOwner findLifecycleOwner(Context context) {
        // Lifecycle owners must be tested before ContextWrapper. An activity is itself a
        // ContextWrapper, and unwrapping it would recurse past the owner to its base context.
        if (context instanceof LifecycleOwner) {
            return (LifecycleOwner) context;
        } else if ((Object) context instanceof Fragment) {
            return (LifecycleOwner) context;
        } else if (context instanceof ContextWrapper) {
            // Wrappers are unwrapped one level per call until an owner or a non-wrapper context is
            // reached, and the latter gives null; e.g. a view built from the application context
            // ends with null.
            Context base = ((ContextWrapper) context).getBaseContext();
            return findLifecycleOwner(base);
        }
        return null;
    }

//=======
//  event
//=======

    private static final void onBackspaceClick(PinCodeView this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Backspace sends REMOVE with no digit; the mask of 1 leaves the digit argument to its
        // default.
        PinCodeViewModel.onPinAction$default(this$0.viewModel, null, PinCodeView.PinCodeAction.REMOVE, 1, null);
    }

    private static final void onKeyDigitThree(PinCodeView this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The appended digit is read from the button's own label, so the layout text, not this
        // method, decides what value is added; e.g. a label of 3 appends "3".
        this$0.viewModel.onPinAction(this$0.binding.buttonThree.getText().toString(), PinCodeAction.APPEND);
    }

    private static final void onKeyDigitFour(PinCodeView this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.viewModel.onPinAction(this$0.binding.buttonFour.getText().toString(), PinCodeAction.APPEND);
    }

    private static final void onKeyDigitFive(PinCodeView this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.viewModel.onPinAction(this$0.binding.buttonFive.getText().toString(), PinCodeAction.APPEND);
    }

    private static final void onKeyDigitSix(PinCodeView this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.viewModel.onPinAction(this$0.binding.buttonSix.getText().toString(), PinCodeAction.APPEND);
    }

    private static final void onKeyDigitSeven(PinCodeView this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.viewModel.onPinAction(this$0.binding.buttonSeven.getText().toString(), PinCodeAction.APPEND);
    }

    private static final void onKeyDigitEight(PinCodeView this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.viewModel.onPinAction(this$0.binding.buttonEight.getText().toString(), PinCodeAction.APPEND);
    }

    private static final void onKeyDigitNine(PinCodeView this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.viewModel.onPinAction(this$0.binding.buttonNine.getText().toString(), PinCodeAction.APPEND);
    }

    private static final void onKeyDigitZero(PinCodeView this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.viewModel.onPinAction(this$0.binding.buttonZero.getText().toString(), PinCodeAction.APPEND);
    }

    private static final void onKeyDigitOne(PinCodeView this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.viewModel.onPinAction(this$0.binding.buttonOne.getText().toString(), PinCodeAction.APPEND);
    }

    private static final void onKeyDigitTwo(PinCodeView this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.viewModel.onPinAction(this$0.binding.buttonTwo.getText().toString(), PinCodeAction.APPEND);
    }

    /**
     * [PinCodeListener] - ประกาศ interface สำหรับการ listen การเปลี่ยนแปลงของ pin code
     * ลักษณะการใช้งาน:
     * binding.pinCodeView.setOnPinCodeListener { pin ->
     * // pin is a String
     * }
     */
    public interface PinCodeListener {
        /**
         * Receives the String emitted by getPinComplete, on the main thread, where LiveData
         * delivers to its observers.
         */
        void onPinChanged(@NonNull String pin);
    }

    /**
     * [PinCodeAction] - ประกาศ enum class เพื่อควบคุมการ action ของ pin code เช่น append, remove, clear
     * ลักษณะการใช้งาน:
     * viewModel.onPinAction("1", APPEND)
     */
    public enum PinCodeAction {
        /**
         * Each constant carries a fixed int code exposed through getValue; the calls in this view
         * pass the constant itself, not the code.
         */
        APPEND(100), REMOVE(200), CLEAR(300);

        private final int value;

        PinCodeAction(int value) {
            this.value = value;
        }

        public final int getValue() {
            return this.value;
        }
    }
}
