/*
 * Keeps the staff foreground service in step with sign-in state and data refreshes while its
 * owning lifecycle is started. onStart subscribes two observers with observeForever: a true
 * sign-in value starts the service and false stops it, while every completed refresh stops and
 * then restarts it. onStop removes the same two instances, so both must be created once and kept
 * for the object's lifetime. Both start paths go through startStaffService, which builds the
 * intent and requests a foreground start.
 */
package me.melderix.foodstory.staff;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.staff.viewmodel.RefreshDataViewModel;
import viewmodel.CurrentUserViewModel;
import me.melderix.foodstory.staff.service.StaffAppService;

public final class AppLifecycleObserver implements DefaultLifecycleObserver {
    private final Observer<Boolean> signedInObserver;
    private final Observer<Unit> refreshObserver;
    private final Context context;
    private final CurrentUserViewModel currentUserViewModel;
    private final RefreshDataViewModel refreshDataViewModel;

    public AppLifecycleObserver(
            @NotNull Context context,
            @NotNull CurrentUserViewModel currentUserViewModel,
            @NotNull RefreshDataViewModel refreshDataViewModel
    ) {

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(currentUserViewModel, "currentUserViewModel");
        Intrinsics.checkNotNullParameter(refreshDataViewModel, "refreshDataViewModel");

        this.context = context;
        this.currentUserViewModel = currentUserViewModel;
        this.refreshDataViewModel = refreshDataViewModel;
        // Stored as fields so that removeObserver in onStop gets the exact instances
        // observeForever registered; new lambdas there would leave the originals attached.
        this.signedInObserver = b -> handleSignedIn(AppLifecycleObserver.this, b);
        this.refreshObserver = it -> handleRefresh(AppLifecycleObserver.this, it);
    }

    private static void handleSignedIn(AppLifecycleObserver observer, Boolean isSignedIn) {
        Intrinsics.checkNotNullParameter(observer, "observer");

        // A null value changes nothing: the service is neither started nor stopped.
        if (isSignedIn != null) {
            isSignedIn.booleanValue();
            if (Intrinsics.areEqual(isSignedIn, true)) {
                observer.startStaffService();
                return;
            }
            Intent intent = new Intent(observer.context, StaffAppService.class);
            observer.context.stopService(intent);
        }
    }

    private static void handleRefresh(AppLifecycleObserver observer, Unit it) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        Intrinsics.checkNotNullParameter(it, "it");
        // Stopping before starting makes each completed refresh restart the service rather than
        // leave the running one as it is.
        Intent intent = new Intent(observer.context, StaffAppService.class);
        observer.context.stopService(intent);
        observer.startStaffService();
    }

    private void startStaffService() {
        Intent intent = new Intent(context, StaffAppService.class);
        // Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.setFlags(32768);
        // On newer Android versions this requests a foreground start, after which the service has
        // to promote itself to the foreground.
        ContextCompat.startForegroundService(context, intent);
    }

    @Override
    public void onStart(@NotNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // LiveData hands a newly added observer its current value if one is set, so an already
        // signed-in user gets the service started here.
        currentUserViewModel.getSignedIn().observeForever(signedInObserver);
        refreshDataViewModel.getRefreshCompleted().observeForever(refreshObserver);
    }

    @Override
    public void onStop(@NotNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        currentUserViewModel.getSignedIn().removeObserver(signedInObserver);
        refreshDataViewModel.getRefreshCompleted().removeObserver(refreshObserver);
    }
}
