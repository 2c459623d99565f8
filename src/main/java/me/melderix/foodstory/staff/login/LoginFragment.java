/*
 * Login screen that drives navigation, the loading flipper and the force-update dialog from
 * LoginViewModel live data. The view model is created lazily by ViewModelFactory, and the binding
 * comes from a delegate that uses BindingFunction. prepareData asks for notification permission
 * where the platform needs it and then always fetches remote config. The dialog's callbacks lead
 * either to the store or to the active staff check.
 */
package me.melderix.foodstory.staff.login;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import androidx.navigation.NavController;

import app.base.BaseFragment;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import databinding.FragmentLoginBinding;

import ui.dialog.ForceUpdateDialog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import me.melderix.foodstory.staff.core.base.FragmentViewBindingDelegate;
import me.melderix.foodstory.staff.core.base.FragmentViewBindings;

import app.staff.login.AppDestinations;
import app.staff.login.LoginViewModel;
import app.staff.login.PinCodeLayoutRes;

import app.util.AppUtils;

public final class LoginFragment extends BaseFragment implements ForceUpdateDialog.Listener {
    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first read has to happen on a single
     * thread. The null arguments mean no qualifier, default creation extras and no parameters.
     */
    private final Lazy<LoginViewModel> viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, null,
            new FragmentProvider(this), null, null));
    private final FragmentViewBindingDelegate bindingDelegate =
            FragmentViewBindings.viewBinding(this, BindingFunction.INSTANCE);

    private final void requestNotificationPermission() {
        // From API 33 on, POST_NOTIFICATIONS is a runtime permission. Both the granted and the
        // denied outcome still fetch remote config, so the answer only delays the fetch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Dexter.withContext(requireContext())
                    .withPermission(Manifest.permission.POST_NOTIFICATIONS)
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            Intrinsics.checkNotNullParameter(response, "response");
                            LoginFragment.this.getViewModel().fetchRemoteConfig();
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                            Intrinsics.checkNotNullParameter(response, "response");
                            LoginFragment.this.getViewModel().fetchRemoteConfig();
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(
                                PermissionRequest permission,
                                PermissionToken token
                        ) {
                            Intrinsics.checkNotNullParameter(permission, "permission");
                            Intrinsics.checkNotNullParameter(token, "token");
                            // Continuing the request instead of showing a rationale brings up the
                            // system prompt, so one of the two callbacks above still runs.
                            token.continuePermissionRequest();
                        }
                    })
                .check();
        } else {
            // Below API 33 no runtime grant is needed, so the fetch starts at once.
            getViewModel().fetchRemoteConfig();
        }
    }

    public LoginFragment() {
        super(PinCodeLayoutRes.loginLayout);
    }

    @Override
    public void setupListeners() {
        // Attach observers to LiveData
        observeErrors(getViewModel());
        // The observers are bound to the view lifecycle, so they are removed when the view is
        // destroyed. When findNavController returns null, the active staff event is dropped
        // without navigating.
        getViewModel().getStaffActiveLiveData().observe(getViewLifecycleOwner(), new ObserverWrapper(new Function1<Unit, Unit>() {
            @Override
            public Unit invoke(Unit unit) {
                NavController navController = AppUtils.findNavController(LoginFragment.this, AppDestinations.navHostId);
                if (navController != null) {
                    navController.navigate(LoginRoutes.Companion.activeStaffAction());
                }
                return Unit.INSTANCE;
            }
        }));
        getViewModel().getIsLoadingLiveData().observe(getViewLifecycleOwner(), new ObserverWrapper(new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean it) {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // The flipper shows child 1 while loading and child 0 otherwise; a null value
                // fails the not-null check.
                bindingOf(LoginFragment.this).contentFlipper.setDisplayedChild(it.booleanValue() ? 1 : 0);
                return Unit.INSTANCE;
            }
        }));
        getViewModel().getForceUpdateRequiredLiveData().observe(getViewLifecycleOwner(), new ObserverWrapper(new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean it) {
                ForceUpdateDialog.Factory factory = ForceUpdateDialog.Companion;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // Each emission creates and shows a new dialog with the received flag, added to
                // the child fragment manager without a tag.
                factory.newInstance(it, LoginFragment.this).show(LoginFragment.this.getChildFragmentManager(), null);
                return Unit.INSTANCE;
            }
        }));
    }

    @Override
    public void prepareData() {
        // requestNotificationPermission calls requireContext, which throws when there is no
        // context, so the context is checked first.
        Context context = getContext();
        // A null context goes straight to fetching remote config.
        if (context != null)
            requestNotificationPermission();
        else
            getViewModel().fetchRemoteConfig();
    }

    @Override
    public void bindViews() {
        // Both buttons use the same nav host and do nothing when no NavController is found.
        getBinding().primaryButton.setOnClickListener(v -> {
            NavController navController = AppUtils.findNavController(this, AppDestinations.navHostId);
            if (navController != null)
                navController.navigate(LoginRoutes.Companion.primaryButtonAction());
        });

        getBinding().secondaryButton.setOnClickListener(v -> {
            NavController navController = AppUtils.findNavController(this, AppDestinations.navHostId);
            if (navController != null)
                navController.navigate(LoginRoutes.Companion.secondaryButtonAction());
        });
    }

    private final FragmentLoginBinding getBinding() {
        // bindingProperties holds a single descriptor at index 0, and the cast narrows the
        // delegate's result to the login binding.
        return (FragmentLoginBinding) bindingDelegate.getValue(this, LoginFragment.bindingProperties[0]);
    }

    private final LoginViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    @Override
    public void onUpdate() {
        // ForceUpdateDialog callback: choosing to update hands over to the view model to open the
        // store.
        getViewModel().openPlayStore();
    }

    @Override
    public void onLater() {
        // Choosing later goes on to the active staff check instead of updating.
        getViewModel().checkActiveStaff();
    }

    /**
     * Property descriptor handed to the delegate's getValue; its signature string names the
     * binding getter.
     */
    static final KProperty<Object>[] bindingProperties =
            new KProperty[]{Reflection.property1(new PropertyReference1Impl(LoginFragment.class, "binding",
                    "getBinding()Lme/melderix/foodstory/staff/login/databinding/FragmentLoginBinding;", 0))};

    /**
     * Static accessor that lets the loading observer reach the private binding getter.
     */
    public static final FragmentLoginBinding bindingOf(LoginFragment loginFragment) {
        return loginFragment.getBinding();
    }

    public static final LoginViewModel viewModelOf(LoginFragment loginFragment) {
        return loginFragment.getViewModel();
    }
}
