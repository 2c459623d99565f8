/*
 * Hosts the staff navigation graph and turns events from two view models into navigation, dialogs,
 * store launches and the loading overlay. The binding and both view models are built lazily on
 * first use, without locking. onCreate installs the splash screen, sets the content view, tells
 * the session view model when the PIN screen appears, and then subscribes to the LiveData streams
 * with this activity as owner, so delivery pauses while it is stopped and ends once it is
 * destroyed. The dialog listener callbacks either finish the activity or log out.
 */
package me.melderix.foodstory.staff;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SplashScreen;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilderKt;
import androidx.navigation.Navigation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;

import databinding.ActivityMainBinding;
import ui.dialog.ConnectionErrorDialog;
import ui.dialog.DisconnectedDialog;
import ui.dialog.OtherErrorDialog;
import app.util.AppUtils;
import app.staff2.ObserveActiveStaffViewModel;
import app.staff2.MainViewModel;
import me.melderix.foodstory.staff.R;

public final class MainActivity extends AppCompatActivity implements ConnectionErrorDialog.Listener, DisconnectedDialog.Listener {

    private final Lazy<ActivityMainBinding> binding;
    private final Lazy<MainViewModel> tableViewModel;
    private final Lazy<ObserveActiveStaffViewModel> sessionViewModel;

    public MainActivity() {
        // NONE skips locking, which holds only as long as the three lazies are read on a single
        // thread, as the lifecycle and observer callbacks here are.
        LazyThreadSafetyMode m = LazyThreadSafetyMode.NONE;

        // Inflation waits until the first getBinding call, which onCreate makes when setting the
        // content view, after super.onCreate has run.
        this.binding = LazyKt.lazy(m, () -> {
            LayoutInflater layoutInflater = getLayoutInflater();
            return ActivityMainBinding.inflate(layoutInflater);
        });

        // Resolved through Koin against this activity's ViewModelStore, so the same instance is
        // returned across configuration changes instead of being rebuilt.
        this.tableViewModel = LazyKt.lazy(m, () -> {
            ViewModelStore viewModelStore = getViewModelStore();
            Intrinsics.checkNotNull(viewModelStore);
            CreationExtras vme = getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(vme, "<get-defaultViewModelCreationExtras>(...)");
            Scope scope = AndroidKoinScopeExtKt.getKoinScope(this);
            return (MainViewModel) GetViewModelKt.resolveViewModel(
                    Reflection.getOrCreateKotlinClass(MainViewModel.class),
                    viewModelStore,
                    null,
                    vme,
                    null,
                    scope,
                    null
            );
        });

        // Resolved the same way as the table view model, from the same store and Koin scope.
        this.sessionViewModel = LazyKt.lazy(m, () -> {
            ViewModelStore viewModelStore = getViewModelStore();
            Intrinsics.checkNotNull(viewModelStore);
            CreationExtras vme = getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(vme, "<get-defaultViewModelCreationExtras>(...)");
            Scope scope = AndroidKoinScopeExtKt.getKoinScope(this);
            return (ObserveActiveStaffViewModel) GetViewModelKt.resolveViewModel(
                    Reflection.getOrCreateKotlinClass(ObserveActiveStaffViewModel.class),
                    viewModelStore,
                    null,
                    vme,
                    null,
                    scope,
                    null
            );
        });
    }

    private void observeViewModels() {
        LiveData<Unit> data = this.getSessionViewModel().getLogoutSucceeded();
        data.observe(this, new FunctionObserver(it -> {
            // Pops back to an existing login entry and, being single-top, avoids pushing a second
            // login screen on top of one already showing.
            NavOptions navOptions = NavOptionsBuilderKt.navOptions(options -> {
                options.setLaunchSingleTop(true);
                options.popUpTo(R.id.loginFragment, popUpTo -> Unit.INSTANCE);
                return Unit.INSTANCE;
            });

            NavController findNavController = Navigation.findNavController(this, R.id.navHostFragment);
            findNavController.navigate(R.id.loginFragment, null, navOptions);

            return Unit.INSTANCE;
        }));

        LiveData<Unit> data11 = this.getTableViewModel().getExitEvent();
        data11.observe(this, new FunctionObserver(it -> {
            // Tries the store app link first; if no activity can handle it, the web store page is
            // opened instead, and any other exception shows a toast. The activity then finishes.
            try {
                this.startActivity(
                        new Intent(
                                "android.intent.action.VIEW",
                                Uri.parse("market://details?id=" + this.getPackageName())
                        )
                );
            } catch (ActivityNotFoundException e) {
                this.startActivity(
                        new Intent(
                                "android.intent.action.VIEW",
                                Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName())
                        )
                );
            } catch (Exception e) {
                AppUtils.showToastWithDefaults(
                        MainActivity.this,
                        "App not found",
                        null,
                        null,
                        0,
                        0,
                        30,
                        null
                );
            }
            this.finish();
            return Unit.INSTANCE;
        }));

        LiveData<String> data22 = this.getTableViewModel().getErrorMessages();
        data22.observe(this, new FunctionObserver(it -> {
            // Null strings are not accepted: the check throws before any dialog is built.
            String s = (String) it;
            OtherErrorDialog.Factory factory = OtherErrorDialog.Companion;
            Intrinsics.checkNotNullExpressionValue(s, "it");
            OtherErrorDialog.Factory.newInstance(factory, s, null, 2, null)
                    .show(this.getSupportFragmentManager(), null);
            return Unit.INSTANCE;
        }));

        LiveData<String> data33 = this.getSessionViewModel().getErrorMessages();
        // Session errors use the same generic dialog as table errors above.
        data33.observe(this, new FunctionObserver(it -> {
            String s = (String) it;
            OtherErrorDialog.Factory factory = OtherErrorDialog.Companion;
            Intrinsics.checkNotNullExpressionValue(s, "it");
            OtherErrorDialog.Factory.newInstance(factory, s, null, 2, null)
                    .show(this.getSupportFragmentManager(), null);
            return Unit.INSTANCE;
        }));

        LiveData<Unit> data44 = this.getTableViewModel().getNotFoundEvent();
        data44.observe(this, new FunctionObserver(it -> {
            // This activity is passed as the dialog listener, so the dialog's buttons come back to
            // onRetry2 or onReconnect.
            ConnectionErrorDialog.Companion
                    .newInstance(this)
                    .show(this.getSupportFragmentManager(), null);
            return Unit.INSTANCE;
        }));

        LiveData<Unit> data55 = this.getSessionViewModel().getStaffInactive();
        data55.observe(this, new FunctionObserver(it -> {
            // Shown on the session view model's staff-inactive event, again with this activity as
            // listener.
            DisconnectedDialog.Companion
                    .newInstance(this)
                    .show(this.getSupportFragmentManager(), null);
            return Unit.INSTANCE;
        }));

        LiveData<Boolean> data66 = this.getSessionViewModel().getLoading();
        data66.observe(this, new FunctionObserver(it -> {
            Boolean bool = (Boolean) it;
            View loadingView = bindingOf(this).loadingView;
            Intrinsics.checkNotNullExpressionValue(bool, "it");
            // GONE rather than INVISIBLE, so the overlay takes no layout space when not loading; a
            // null Boolean would throw at the check above.
            loadingView.setVisibility(bool.booleanValue() ? View.VISIBLE : View.GONE);
            return Unit.INSTANCE;
        }));
    }

    private static void onDestinationChanged(
            MainActivity this$0,
            NavController controller,
            NavDestination destination,
            Bundle bundle
    ) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // Only the PIN destination triggers a call; every other destination change is ignored.
        if (destination.getId() ==R.id.pinCodeFragment) {
            this$0.getSessionViewModel().onPinCodeShown();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Has to run before super.onCreate for the splash screen to take over the launch window.
        SplashScreen.Companion.installSplashScreen(this);

        super.onCreate(savedInstanceState);

        setContentView(this.getBinding().getRoot());

        MainActivity this_ = this;
        // Looked up after setContentView, since the nav host view must already be in the
        // hierarchy.
        final NavController navController = Navigation.findNavController(this, R.id.navHostFragment);
        navController.addOnDestinationChangedListener((controller, destination, arguments) ->
                onDestinationChanged(this_, controller, destination, arguments)
        );

        // Subscribed last because the handlers use the binding and the nav controller set up
        // above.
        this.observeViewModels();
    }

    /**
     * Static accessor that the loading observer uses to reach the lazy binding.
     */
    public static final ActivityMainBinding bindingOf(MainActivity mainActivity) {
        return mainActivity.getBinding();
    }

    private ActivityMainBinding getBinding() {
        return binding.getValue();
    }

    private ObserveActiveStaffViewModel getSessionViewModel() {
        return sessionViewModel.getValue();
    }

    private MainViewModel getTableViewModel() {
        return tableViewModel.getValue();
    }

    @Override
    public void onRetry2() {
        // Closes the activity rather than retrying in place.
        this.finish();
    }

    @Override
    public void onReconnect() {
        // Delegates to the session view model's logout; the activity stays open.
        this.getSessionViewModel().logout();
    }
}
