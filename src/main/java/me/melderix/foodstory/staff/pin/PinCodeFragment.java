/*
 * Runs the PIN entry screen: each PIN reported by PinCodeView goes to the view model's
 * submitPinCode, and the view model's LiveData streams drive the logo, subtitle, loading flipper,
 * error handling and navigation. The binding comes from a view binding delegate, the view model is
 * resolved through Koin on first use, and the logo size is computed lazily from the context.
 * bindViews wires the PIN input and the two icon clicks, and setupListeners registers every
 * observer against the view lifecycle owner. Both methods therefore need the fragment's view to
 * exist when they run.
 */
package me.melderix.foodstory.staff.pin;

import android.content.Context;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilderKt;

import app.base.BaseFragment;

import com.facebook.imagepipeline.common.ResizeOptions;

import app.ui.binding2.PinCodeBinding;

import ui.dialog.ConnectionErrorDialog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.staff.login.AppDestinations;
import app.staff.login.PinCodeLayoutRes;

import me.melderix.foodstory.staff.core.base.FragmentViewBindingDelegate;
import me.melderix.foodstory.staff.core.base.FragmentViewBindings;
import me.melderix.foodstory.staff.core.ui.PinCodeView;

import pin.PinCodeViewModel;

import app.util.AppUtils;
import app.util.DensityKt;
import app.util.ImageUtils;

// PIN码输入界面Fragment：提交PIN码，并根据ViewModel的状态更新UI。
public final class PinCodeFragment extends BaseFragment implements PinCodeView.PinCodeListener {
    /**
     * Holds the KProperty for binding, which getBinding hands to the delegate's getValue as Kotlin
     * property delegation requires.
     */
    static final KProperty<Object>[] bindingProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(
            PinCodeFragment.class, "binding",
            "getBinding()Lme/melderix/foodstory/staff/login/databinding/FragmentPinCodeBinding;", 0))};

    private final FragmentViewBindingDelegate bindingDelegate = FragmentViewBindings.viewBinding(this,
            PinCodeBindingFactory.binder);
    /**
     * Uses LazyThreadSafetyMode.NONE, which skips synchronization, so the first access must not
     * race across threads.
     */
    private final Lazy viewModelLazy;
    private final Lazy logoSizeLazy;

    public PinCodeFragment() {
        super(PinCodeLayoutRes.LAYOUT);
        // Supplies this fragment as the store owner, so the view model lives in the fragment's own
        // ViewModelStore.
        FragmentProvider ownerProvider = new FragmentProvider(this);
        viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new ViewModelLazyFactory(this, null, ownerProvider, null, null));
        // The size is computed only on first use because requireContext throws before the fragment
        // is attached; it is a square of 152 dp converted to pixels.
        logoSizeLazy = LazyKt.lazy(() -> {
            Context context = requireContext();
            return ResizeOptions.Companion.forSquareSize(DensityKt.dpToPx(context, 152.0F));
        });
    }

    @Override
    public void setupListeners() {
        observeErrors(getViewModel());
        getViewModel().getResultSubtitle().observe(getViewLifecycleOwner(),
                new LiveDataObserverWrapper((Function1<String, Unit>) subtitle -> {
                    // A null subtitle leaves the previous title text in place.
                    if (subtitle != null) {
                        getBinding().titleText.setText(subtitle);
                    }
                    return Unit.INSTANCE;
                }));
        getViewModel().getResultTitle().observe(getViewLifecycleOwner(),
                new LiveDataObserverWrapper((Function1<String, Unit>) url -> {
                    if (url != null) {
                        ImageUtils.loadResizedImage(getBinding().logoImage, url, getLogoSize());
                    }
                    return Unit.INSTANCE;
                }));
        getViewModel().getNavigateHome().observe(getViewLifecycleOwner(),
                new LiveDataObserverWrapper((Function1<Unit, Unit>) unit -> {
                    NavController navController = AppUtils.findNavController(this, AppDestinations.NAV_HOST);
                    // If no controller is found, the emission is ignored and no navigation
                    // happens.
                    if (navController != null) {
                        navController.navigate(PinCodeNavigation.Companion.createNavGraph());
                    }
                    return Unit.INSTANCE;
                }));
        getViewModel().getErrorMessage().observe(getViewLifecycleOwner(),
                new LiveDataObserverWrapper((Function1<String, Unit>) message -> {
                    // Any emission, including a null message, resets the PIN input; the message
                    // text itself is not shown here.
                    getBinding().pinCodeView.reset();
                    return Unit.INSTANCE;
                }));
        getViewModel().getLoading().observe(getViewLifecycleOwner(),
                new LiveDataObserverWrapper((Function1<Boolean, Unit>) loading -> {
                    // This flipper is also driven by the logout stream, so whichever of the two
                    // emits last decides the displayed child: 1 while loading, 0 otherwise.
                    getBinding().flipper.setDisplayedChild(loading ? 1 : 0);
                    return Unit.INSTANCE;
                }));
        getViewModel().getLogoutLoading().observe(getViewLifecycleOwner(),
                new LiveDataObserverWrapper((Function1<Boolean, Unit>) loading -> {
                    // While logout is pending the icon that triggers logout is made unclickable,
                    // which blocks repeated logout requests until loading ends.
                    if (loading) {
                        getBinding().flipper.setDisplayedChild(1);
                        getBinding().iconImage.setClickable(false);
                    } else {
                        getBinding().flipper.setDisplayedChild(0);
                        getBinding().iconImage.setClickable(true);
                    }
                    return Unit.INSTANCE;
                }));
        getViewModel().getLogoutSuccess().observe(getViewLifecycleOwner(),
                new LiveDataObserverWrapper((Function1<Unit, Unit>) unit -> {
                    // LoginNavOptions pops the back stack to the login entry and keeps a single
                    // copy of it on top.
                    NavOptions navOptions = NavOptionsBuilderKt.navOptions(LoginNavOptions.instance);
                    NavController navController = AppUtils.findNavController(this, AppDestinations.NAV_HOST);
                    if (navController != null) {
                        navController.navigate(AppDestinations.LOGIN, null, navOptions);
                    }
                    return Unit.INSTANCE;
                }));
        getViewModel().getRefreshLoading().observe(getViewLifecycleOwner(),
                new LiveDataObserverWrapper((Function1<Boolean, Unit>) loading -> {
                    // The container is visible only while a refresh is loading and is removed from
                    // layout otherwise.
                    if (loading) {
                        getBinding().container.setVisibility(View.VISIBLE);
                    } else {
                        getBinding().container.setVisibility(View.GONE);
                    }
                    return Unit.INSTANCE;
                }));
        getViewModel().getShowErrorDialog().observe(getViewLifecycleOwner(),
                new LiveDataObserverWrapper((Function1<Unit, Unit>) unit -> {
                    // Each emission shows a new dialog with default arguments in the child
                    // fragment manager without a tag.
                    ConnectionErrorDialog.Companion.newInstanceWithDefaults(ConnectionErrorDialog.Companion, null, 1, null)
                            .show(getChildFragmentManager(), null);
                    return Unit.INSTANCE;
                }));
        getViewModel().getPinCodeSuccess().observe(getViewLifecycleOwner(),
                new LiveDataObserverWrapper((Function1<Unit, Unit>) unit -> {
                    // A successful PIN clears the input.
                    getBinding().pinCodeView.clear();
                    return Unit.INSTANCE;
                }));
    }

    @Override
    public void bindViews() {
        // The fragment itself receives PIN input through onPinChanged.
        getBinding().pinCodeView.setOnPinCodeListener(this);
        // The icon image starts logout and the close icon starts a refresh.
        getBinding().iconImage.setOnClickListener(view -> getViewModel().logout());
        getBinding().closeIcon.setOnClickListener(view -> getViewModel().refresh());
    }

    private PinCodeBinding getBinding() {
        // The delegate's getValue returns the binding for the current view, which is then cast to
        // PinCodeBinding.
        return (PinCodeBinding) bindingDelegate.getValue(this, bindingProperties[0]);
    }

    private PinCodeViewModel getViewModel() {
        return (PinCodeViewModel) viewModelLazy.getValue();
    }

    private ResizeOptions getLogoSize() {
        return (ResizeOptions) logoSizeLazy.getValue();
    }

    @Override
    public void onPinChanged(String pinCode) {
        // Every call forwards the PIN string unchanged, and the results come back through the
        // LiveData observers registered in setupListeners.
        getViewModel().submitPinCode(pinCode);
    }
}
