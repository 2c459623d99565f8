/*
 * Shows a screen with the app version name, a host id row and a sending indicator, plus close and
 * action buttons. The constructor sets up a lazily built view model through ViewModelFactory, with
 * FragmentProducer making this fragment the store owner. View access goes through a binding
 * delegate fed by ViewBindingFactory. bindViews fills static text and click handlers, while
 * setupListeners observes three view model LiveData streams bound to the view lifecycle. Both must
 * run while a view exists.
 */
package me.melderix.foodstory.staff.table.ui;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.base.BaseFragment;
import databinding.FragmentAboutAppBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import me.melderix.foodstory.staff.core.base.FragmentViewBindingDelegate;
import me.melderix.foodstory.staff.core.base.FragmentViewBindings;

import res.IdRes;
import res.LayoutIds;

import app.util.AppUtils;

import app.staff.viewmodel.AboutAppViewModel;

public final class AboutAppFragment
extends BaseFragment {
    /**
     * Holds the Kotlin property handle for "binding". getBinding passes element 0 to the
     * delegate's getValue.
     */
    static final KProperty<Object>[] propertyDelegates = new KProperty[]{Reflection.property1(new PropertyReference1Impl(AboutAppFragment.class, "binding", "getBinding()Lme/melderix/foodstory/staff/table/databinding/FragmentAboutAppBinding;", 0))};
    private final FragmentViewBindingDelegate bindingDelegate = FragmentViewBindings.viewBinding(this, ViewBindingFactory.INSTANCE);
    private final Lazy viewModelLazy;

    public AboutAppFragment() {
        super(LayoutIds.ABOUT_APP);
        FragmentProducer fragmentProducer = new FragmentProducer(this);
        // NONE mode means no synchronisation, so the view model must be first read from a single
        // thread. Nothing is resolved until getViewModel is called.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, null, fragmentProducer, null, null));
    }

    private final AboutAppViewModel getViewModel() {
        return (AboutAppViewModel) this.viewModelLazy.getValue();
    }

    private final FragmentAboutAppBinding getBinding() {
        return (FragmentAboutAppBinding) this.bindingDelegate.getValue(this, propertyDelegates[0]);
    }

    /**
     * Despite the name, the action button only asks the view model to send the activity log.
     */
    private static final void onRefreshClicked(AboutAppFragment fragment, View view) {
        fragment.getViewModel().sendActivityLog();
    }

    /**
     * If no controller is found for the nav host id, the click is silently ignored.
     */
    private static final void onBackClicked(AboutAppFragment fragment, View view) {
        androidx.navigation.NavController navController = AppUtils.findNavController(fragment, IdRes.NAV_HOST);
        if (navController != null) {
            navController.navigateUp();
        }
    }

    @Override
    public void bindViews() {
        // The version label is set once here, not observed, so it does not change while the view
        // lives.
        this.getBinding().labelText.setText(AppUtils.getVersionName(this.requireContext()));
        this.getBinding().closeButton.setOnClickListener(view -> AboutAppFragment.onBackClicked(this, view));
        this.getBinding().actionButton.setOnClickListener(view -> AboutAppFragment.onRefreshClicked(this, view));
    }

    @Override
    public void setupListeners() {
        // Every observer uses the view lifecycle owner, not the fragment, so updates stop when the
        // view is destroyed. getViewLifecycleOwner throws if called with no view.
        LiveData liveData = this.getViewModel().getHostResult();
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        Function1<String, Unit> onHostChanged = host -> {
            // A null host leaves the previous text in place rather than clearing it.
            if (host != null) {
                this.getBinding().hostIdText.setText(host);
            }
            return Unit.INSTANCE;
        };
        liveData.observe(lifecycleOwner, new LiveDataObserver(onHostChanged));
        liveData = this.getViewModel().isDebugBuild();
        lifecycleOwner = this.getViewLifecycleOwner();
        // The host id row is only shown when the flag is off.
        Function1<Boolean, Unit> onDebugBuildChanged = isDebugBuild -> {
            View hostIdLayout = this.getBinding().hostIdLayout;
            // Unboxing the Boolean means a null value posted to this LiveData would throw here.
            hostIdLayout.setVisibility(!isDebugBuild.booleanValue() ? View.VISIBLE : View.GONE);
            return Unit.INSTANCE;
        };
        liveData.observe(lifecycleOwner, new LiveDataObserver(onDebugBuildChanged));
        liveData = this.getViewModel().getIsSending();
        lifecycleOwner = this.getViewLifecycleOwner();
        Function1<Boolean, Unit> onSendingChanged = isSending -> {
            // The indicator is removed with GONE rather than hidden, so it frees its layout space.
            if (isSending) {
                this.getBinding().sendingIndicator.setVisibility(View.VISIBLE);
            } else {
                this.getBinding().sendingIndicator.setVisibility(View.GONE);
            }
            return Unit.INSTANCE;
        };
        liveData.observe(lifecycleOwner, new LiveDataObserver(onSendingChanged));
    }

}
