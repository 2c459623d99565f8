/*
 * Shows the verification code entry screen and wires it to a fragment-scoped
 * VerificationCodeViewModel. Codes typed into the code view go to loginWithVerificationCode, and
 * the ViewModel answers through five LiveData streams. Each stream is observed with the view
 * lifecycle owner and turned into navigation, a loading flip, an invalid-code message or a dialog.
 * The connection error dialog can report back through onRetry2, which clears the code.
 * setupListeners uses the view lifecycle owner, so it must run while the fragment has a view.
 */
package me.melderix.foodstory.staff.login;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;

import app.base.BaseFragment;

import ui.dialog.ConnectionErrorDialog;
import ui.dialog.OtherErrorDialog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import me.melderix.foodstory.staff.core.base.FragmentViewBindingDelegate;
import me.melderix.foodstory.staff.core.base.FragmentViewBindings;
import me.melderix.foodstory.staff.core.ui.VerificationCodeView;
import me.melderix.foodstory.staff.login.databinding.FragmentVerificationCodeBinding;

import app.staff.login.VerificationCodeViewModel;

import app.util.AppUtils;

public final class VerificationCodeFragment extends BaseFragment implements
        VerificationCodeView.OnVerificationCodeListener,
        ConnectionErrorDialog.Listener
{
    public VerificationCodeFragment() {
        super(R.layout.fragment_verification_code);
    }

    /**
     * Reads go through getBinding, which asks this delegate for the binding of the fragment's
     * view, made by the shared bind function.
     */
    private final FragmentViewBindingDelegate bindingDelegate =
            FragmentViewBindings.viewBinding(this, VerificationCodeFragment$BindingFunction.INSTANCE);

    /**
     * Created on first read with no locking (LazyThreadSafetyMode.NONE), so it must only be read
     * from one thread; the fragment itself is the store owner, and no qualifier, extras producer
     * or state factory is given.
     */
    private final Lazy viewModel = LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            new VerificationCodeFragment$ViewModelFactory(
                    this,
                    null,
                    new VerificationCodeFragment$FragmentProvider(this),
                    null,
                    null
            )
    );

    // Property metadata handed to the binding delegate.
    static final KProperty<Object>[] bindingProperties = new KProperty[]{
            Reflection.property1(new PropertyReference1Impl(
                    VerificationCodeFragment.class, "binding",
                    "getBinding()Lme/melderix/foodstory/staff/login/databinding/FragmentVerificationCodeBinding;", 0))};

    private final FragmentVerificationCodeBinding getBinding() {
        return (FragmentVerificationCodeBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    private final VerificationCodeViewModel getViewModel() {
        return (VerificationCodeViewModel) this.viewModel.getValue();
    }

    /**
     * Observers are tied to the view lifecycle, so they stop with the view and a re-created view
     * registers fresh ones; each stream maps to one inner handler class below.
     */
    @Override
    public void setupListeners() {
        getViewModel().getNextEvents().observe(getViewLifecycleOwner(), new VerificationCodeFragment$FunctionObserver(new NavigateToNext()));
        getViewModel().getLoading().observe(getViewLifecycleOwner(), new VerificationCodeFragment$FunctionObserver(new LoadingToggle()));
        getViewModel().getWnLoginEvent().observe(getViewLifecycleOwner(), new VerificationCodeFragment$FunctionObserver(new ShowUsedQrAlert()));
        getViewModel().getLoginEvent().observe(getViewLifecycleOwner(), new VerificationCodeFragment$FunctionObserver(new ResetState()));
        getViewModel().getCompletionEvents().observe(getViewLifecycleOwner(), new VerificationCodeFragment$FunctionObserver(new ShowErrorDialog()));
    }

    @Override
    public void bindViews() {
        // The fragment itself receives code changes, and tapping the icon goes back one screen.
        getBinding().codeView.setOnVerificationCodeListener(this);
        getBinding().iconImage.setOnClickListener((v) -> onNextClicked(this, v));
    }

    @Override
    public void onCodeChanged(String verificationCode) {
        getViewModel().loginWithVerificationCode(verificationCode);
    }

    @Override
    public void onRetry2() {
        getBinding().codeView.clearCode();
    }

    private static final void onNextClicked(VerificationCodeFragment this$0, View view) {
        // When no controller is found, the tap is ignored rather than failing.
        NavController navController = AppUtils.findNavController(this$0, R.id.verificationCodeFragment);
        if (navController != null) {
            navController.navigateUp();
        }
    }

    /**
     * Replaces the title with the invalid-code text in the error colour and empties the entry;
     * nothing here puts the original title back.
     */
    private final void showInvalidCodeError() {
        getBinding().titleText.setText(requireContext().getString(R.string.invalid_code_error));
        getBinding().titleText.setTextColor(requireContext().getColor(R.color.error_color));
        getBinding().codeView.clearCode();
    }

    public final class NavigateToNext extends Lambda<Unit> implements Function1<Unit, Unit> {
        NavigateToNext() {
            super(1);
        }

        /**
         * A next event opens the logout route; as with the back tap, a missing controller means
         * nothing happens.
         */
        public final void navigate(Unit unit) {
            NavController navController = AppUtils.findNavController(VerificationCodeFragment.this, R.id.verificationCodeFragment);
            if (navController != null) {
                navController.navigate(LogoutRoutes.Companion.getLogoutRoute());
            }
        }

        @Override
        public Unit invoke(Unit unit) {
            navigate(unit);
            return Unit.INSTANCE;
        }
    }

    public final class LoadingToggle extends Lambda<Unit> implements Function1<Boolean, Unit> {
        LoadingToggle() {
            super(1);
        }

        /**
         * True shows the flipper's second child (index 1), and false shows the first (index 0).
         */
        public final void toggle(Boolean it2) {
            ViewAnimator viewAnimator = VerificationCodeFragment.this.getBinding().flipper;
            viewAnimator.setDisplayedChild(it2.booleanValue() ? 1 : 0);
        }

        @Override
        public Unit invoke(Boolean bool) {
            toggle(bool);
            return Unit.INSTANCE;
        }
    }

    public final class ShowUsedQrAlert extends Lambda<Unit> implements Function1<Unit, Unit> {
        ShowUsedQrAlert() {
            super(1);
        }

        public final void show(Unit unit) {
            OtherErrorDialog.Factory factory = OtherErrorDialog.Companion;
            String string = VerificationCodeFragment.this.getString(R.string.qr_already_used_alert);
            // The $default call with mask 2 lets the second argument take its default, keeping
            // only the message; the alert goes to the child fragment manager with no tag.
            OtherErrorDialog.Factory.newInstanceWithDefaults$default(factory, string, null, 2, null).show(VerificationCodeFragment.this.getChildFragmentManager(), (String) null);
        }

        @Override
        public Unit invoke(Unit unit) {
            show(unit);
            return Unit.INSTANCE;
        }
    }

    public final class ResetState extends Lambda<Unit> implements Function1<Unit, Unit> {
        ResetState() {
            super(1);
        }

        /**
         * Login events are answered with the invalid-code message and an emptied entry.
         */
        public final void reset(Unit unit) {
            VerificationCodeFragment.this.showInvalidCodeError();
        }

        @Override
        public Unit invoke(Unit unit) {
            reset(unit);
            return Unit.INSTANCE;
        }
    }

    public final class ShowErrorDialog extends Lambda<Unit> implements Function1<Unit, Unit> {
        ShowErrorDialog() {
            super(1);
        }

        public final void showDialog(Unit unit) {
            // The fragment is passed in and implements ConnectionErrorDialog.Listener, whose
            // onRetry2 clears the entry.
            ConnectionErrorDialog newInstance = ConnectionErrorDialog.Companion.newInstance(VerificationCodeFragment.this);
            FragmentManager fragmentManager = VerificationCodeFragment.this.getChildFragmentManager();
            newInstance.show(fragmentManager, (String) null);
        }

        @Override
        public Unit invoke(Unit unit) {
            showDialog(unit);
            return Unit.INSTANCE;
        }
    }
}
