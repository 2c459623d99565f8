/*
 * A keypad view for entering a verification code, shown as five indicator dots. Ten digit keys
 * send their own label text with APPEND, and a backspace key sends REMOVE, to a
 * VerificationCodeViewModel. That view model's LiveData streams repaint the indicators and pass
 * finished codes to the listener. Observation starts when the view attaches to a window and is
 * removed on detach, using a lifecycle owner found by unwrapping the view's context.
 */
package me.melderix.foodstory.staff.core.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;

import dg.VerificationCodeBinding;

import me.melderix.foodstory.staff.core.view.BaseDataView;

import pf.R;

public final class VerificationCodeView extends BaseDataView<Unit> {
    /**
     * Created with plain construction, so its state lives exactly as long as this view object and
     * is not shared with other instances.
     */
    private final VerificationCodeViewModel viewModel = new VerificationCodeViewModel();
    /**
     * Stays null until setOnVerificationCodeListener is called; the codeComplete observer checks
     * for null before using it.
     */
    private VerificationCodeView.OnVerificationCodeListener listener;
    /**
     * Assigned only in inflateContent; onLayoutReady and every observer dereference it, so they
     * depend on inflation having already happened.
     */
    private VerificationCodeBinding binding;

    public VerificationCodeView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VerificationCodeView(@NonNull Context context, AttributeSet attrs) {
        // Passing 0 means no default style attribute is applied beyond what attrs supplies.
        this(context, attrs, 0);
    }

    @Override
    public void inflateContent(@NonNull LayoutInflater inflater) {

        // The binding is inflated without a parent and then attached manually with addView, making
        // its root this view's child.
        binding = VerificationCodeBinding.inflate(inflater);
        addView(binding.getRoot());
    }

    @Override
    protected void onLayoutReady() {
        // Each digit key forwards its displayed text rather than a fixed value, so changing a
        // key's label in the layout changes what gets appended.
        binding.digitKey1.setOnClickListener(v -> {
            viewModel.onCodeAction(binding.digitKey1.getText().toString(), EditAction.APPEND);
        });
        binding.digitKey2.setOnClickListener(v -> {
            viewModel.onCodeAction(binding.digitKey2.getText().toString(), EditAction.APPEND);
        });
        binding.digitKey3.setOnClickListener(v -> {
            viewModel.onCodeAction(binding.digitKey3.getText().toString(), EditAction.APPEND);
        });
        binding.digitKey4.setOnClickListener(v -> {
            viewModel.onCodeAction(binding.digitKey4.getText().toString(), EditAction.APPEND);
        });
        binding.digitKey5.setOnClickListener(v -> {
            viewModel.onCodeAction(binding.digitKey5.getText().toString(), EditAction.APPEND);
        });
        binding.digitKey6.setOnClickListener(v -> {
            viewModel.onCodeAction(binding.digitKey6.getText().toString(), EditAction.APPEND);
        });
        binding.digitKey7.setOnClickListener(v -> {
            viewModel.onCodeAction(binding.digitKey7.getText().toString(), EditAction.APPEND);
        });
        binding.digitKey8.setOnClickListener(v -> {
            viewModel.onCodeAction(binding.digitKey8.getText().toString(), EditAction.APPEND);
        });
        binding.digitKey9.setOnClickListener(v -> {
            viewModel.onCodeAction(binding.digitKey9.getText().toString(), EditAction.APPEND);
        });
        binding.digitKey10.setOnClickListener(v -> {
            viewModel.onCodeAction(binding.digitKey10.getText().toString(), EditAction.APPEND);
        });
        // Backspace uses the overload without text, because REMOVE needs no digit.
        binding.backspaceKey.setOnClickListener(v -> {
            viewModel.onCodeAction(EditAction.REMOVE);
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // If no owner is found, for example with a context that never unwraps to one, nothing is
        // observed: indicators stay unchanged and the listener is never called.
        LifecycleOwner lifecycleOwner = findLifecycleOwner(getContext());
        if (lifecycleOwner != null) {
            observeViewModel(lifecycleOwner);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // The owner is resolved again instead of stored, and each of the eight streams observed in
        // observeViewModel must be released here. A stream added there must also be added to this
        // list.
        LifecycleOwner lifecycleOwner = findLifecycleOwner(getContext());
        if (lifecycleOwner != null) {
            viewModel.getDigitLength1().removeObservers(lifecycleOwner);
            viewModel.getDigitLength2().removeObservers(lifecycleOwner);
            viewModel.getDigitLength3().removeObservers(lifecycleOwner);
            viewModel.getDigitLength4().removeObservers(lifecycleOwner);
            viewModel.getDigitLength5().removeObservers(lifecycleOwner);
            viewModel.getEmptied().removeObservers(lifecycleOwner);
            viewModel.getCodeComplete().removeObservers(lifecycleOwner);
            viewModel.getCleared().removeObservers(lifecycleOwner);

        }
    }

    // Unwraps context wrappers until the hosting lifecycle owner is found.
    private LifecycleOwner findLifecycleOwner(Context context) {
        LifecycleOwner lifecycleOwner = null;

        // Check order matters: a FragmentActivity is returned directly, but because ContextWrapper
        // is tested before LifecycleOwner, any other context that is both gets unwrapped rather
        // than returned. Recursion stops at a context that is not a wrapper, giving null unless it
        // is itself a LifecycleOwner.
        if (context instanceof FragmentActivity) {
            lifecycleOwner = (FragmentActivity) context;
        } else if (((Object) context) instanceof Fragment) {
            lifecycleOwner = (LifecycleOwner) context;
        } else if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            lifecycleOwner =  findLifecycleOwner(baseContext);
        } else if (context instanceof LifecycleOwner) {
            lifecycleOwner = (LifecycleOwner) context;
        }

        return lifecycleOwner;
    }

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    public final void setOnVerificationCodeListener(@NonNull VerificationCodeView.OnVerificationCodeListener listener) {
        this.listener = listener;
    }

    /**
     * Routes CLEAR through the same action entry point used by the keys.
     */
    public final void clear() {
        this.viewModel.onCodeAction(EditAction.CLEAR);
    }

    /**
     * Unlike clear, this calls a separate view model method rather than sending an EditAction.
     */
    public final void clearCode() {
        this.viewModel.clearCode();
    }

    private void observeViewModel(LifecycleOwner lifecycleOwner) {
        // Each getDigitLengthN observer ignores its emitted value and lights exactly the first N
        // indicators. For example, an emission on getDigitLength3 sets indicators 1–3 to
        // digit_active and 4–5 to digit_inactive. Which stream fires decides the display.
        viewModel.getDigitLength1().observe(lifecycleOwner, codeLength -> {
            binding.digitIndicator1.setBackgroundResource(R.digit_active);
            binding.digitIndicator2.setBackgroundResource(R.digit_inactive);
            binding.digitIndicator3.setBackgroundResource(R.digit_inactive);
            binding.digitIndicator4.setBackgroundResource(R.digit_inactive);
            binding.digitIndicator5.setBackgroundResource(R.digit_inactive);
        });

        viewModel.getDigitLength2().observe(lifecycleOwner, codeLength -> {
            binding.digitIndicator1.setBackgroundResource(R.digit_active);
            binding.digitIndicator2.setBackgroundResource(R.digit_active);
            binding.digitIndicator3.setBackgroundResource(R.digit_inactive);
            binding.digitIndicator4.setBackgroundResource(R.digit_inactive);
            binding.digitIndicator5.setBackgroundResource(R.digit_inactive);
        });

        viewModel.getDigitLength3().observe(lifecycleOwner, codeLength -> {
            binding.digitIndicator1.setBackgroundResource(R.digit_active);
            binding.digitIndicator2.setBackgroundResource(R.digit_active);
            binding.digitIndicator3.setBackgroundResource(R.digit_active);
            binding.digitIndicator4.setBackgroundResource(R.digit_inactive);
            binding.digitIndicator5.setBackgroundResource(R.digit_inactive);
        });

        viewModel.getDigitLength4().observe(lifecycleOwner, codeLength -> {
            binding.digitIndicator1.setBackgroundResource(R.digit_active);
            binding.digitIndicator2.setBackgroundResource(R.digit_active);
            binding.digitIndicator3.setBackgroundResource(R.digit_active);
            binding.digitIndicator4.setBackgroundResource(R.digit_active);
            binding.digitIndicator5.setBackgroundResource(R.digit_inactive);
        });

        viewModel.getDigitLength5().observe(lifecycleOwner, codeLength -> {
            binding.digitIndicator1.setBackgroundResource(R.digit_active);
            binding.digitIndicator2.setBackgroundResource(R.digit_active);
            binding.digitIndicator3.setBackgroundResource(R.digit_active);
            binding.digitIndicator4.setBackgroundResource(R.digit_active);
            binding.digitIndicator5.setBackgroundResource(R.digit_active);
        });

        // An emission here resets all five indicators to digit_inactive, the same look as before
        // any digit.
        viewModel.getEmptied().observe(lifecycleOwner, emptied -> {
            binding.digitIndicator1.setBackgroundResource(R.digit_inactive);
            binding.digitIndicator2.setBackgroundResource(R.digit_inactive);
            binding.digitIndicator3.setBackgroundResource(R.digit_inactive);
            binding.digitIndicator4.setBackgroundResource(R.digit_inactive);
            binding.digitIndicator5.setBackgroundResource(R.digit_inactive);
        });

        // The field is copied to a local before the null check; if no listener is set, the code is
        // dropped.
        viewModel.getCodeComplete().observe(lifecycleOwner, code -> {
            OnVerificationCodeListener currentListener = listener;
            if (currentListener != null) {
                currentListener.onCodeChanged(code);
            }
        });

        // Clearing uses a separate digit_cleared background on all five indicators, unlike the
        // inactive look used by emptied.
        viewModel.getCleared().observe(lifecycleOwner, cleared -> {
            binding.digitIndicator1.setBackgroundResource(R.digit_cleared);
            binding.digitIndicator2.setBackgroundResource(R.digit_cleared);
            binding.digitIndicator3.setBackgroundResource(R.digit_cleared);
            binding.digitIndicator4.setBackgroundResource(R.digit_cleared);
            binding.digitIndicator5.setBackgroundResource(R.digit_cleared);
        });
    }

    /**
     * Receives each value emitted by the view model's codeComplete stream, delivered through the
     * lifecycle owner found at attach time.
     */
    public interface OnVerificationCodeListener {
        void onCodeChanged(@NonNull String code);
    }

    /**
     * APPEND is sent with a key's text, while REMOVE and CLEAR are sent without one; each constant
     * carries a fixed integer readable through getValue.
     */
    public enum EditAction {
        APPEND(100),
        REMOVE(200),
        CLEAR(300);

        private final int value;

        EditAction(int value) {
            this.value = value;
        }

        public final int getValue() {
            return value;
        }
    }
}
