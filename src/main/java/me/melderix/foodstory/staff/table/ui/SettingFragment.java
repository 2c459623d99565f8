/*
 * Settings screen that keeps three preferences in step with SettingViewModel in both directions:
 * the menu name type and two switches. setupListeners observes the view model's LiveData and
 * pushes each value into the radio group or switch, while bindViews installs listeners that write
 * user changes back through the view model setters. The binding comes from a delegate built with
 * SettingBindingFactory. The view model is resolved lazily by SettingViewModelFactory with
 * FragmentProvider as owner, so it lives in this fragment's own ViewModelStore. Back and
 * open-selection clicks navigate only when a NavController is found for R.id.settingFragment.
 */
package me.melderix.foodstory.staff.table.ui;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.base.BaseFragment;

import databinding.FragmentSettingBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import me.melderix.foodstory.staff.core.base.FragmentViewBindingDelegate;
import me.melderix.foodstory.staff.core.base.FragmentViewBindings;

import res.IdRes;
import me.melderix.foodstory.staff.R;
import res.LayoutIds;

import settings.MenuSetting.MenuNameType;

import staff.table.ui.SettingViewModel;

import app.util.AppUtils;

public final class SettingFragment extends BaseFragment {
    static final KProperty<Object>[] bindingProperties;

    private final FragmentViewBindingDelegate bindingDelegate;

    private final Lazy viewModel$delegate;

    static {
        // One property reference, for "binding"; getBinding passes element 0 to the delegate as
        // the property being read.
        KProperty[] properties = {Reflection.property1(new PropertyReference1Impl(SettingFragment.class, "binding", "getBinding()Lme/melderix/foodstory/staff/table/databinding/FragmentSettingBinding;", 0))};
        bindingProperties = properties;
    }

    public SettingFragment() {
        // The layout id goes to BaseFragment, and the delegate below binds the view inflated from
        // that layout.
        super(LayoutIds.fragment_setting);

        bindingDelegate = FragmentViewBindings.viewBinding(this, SettingBindingFactory.INSTANCE);

        // NONE mode does no locking, so the first getViewModel call and later ones must stay on
        // one thread. The null qualifier, extras producer and parameters producer make
        // SettingViewModelFactory fall back to its defaults.
        viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SettingViewModelFactory(this, null, new FragmentProvider(this), null, null));
    }

    private final FragmentSettingBinding getBinding() {
        return (FragmentSettingBinding)this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    private final SettingViewModel getViewModel() {
        return (SettingViewModel)this.viewModel$delegate.getValue();
    }

    @Override
    public void setupListeners() {
        this.observeErrors(this.getViewModel());
        LiveData menuNameData = this.getViewModel().getMenuName();
        // Using the view lifecycle owner rather than the fragment makes LiveData remove these
        // observers when the view is destroyed, so the handlers stop before the binding's views go
        // away.
        LifecycleOwner menuNameOwner = this.getViewLifecycleOwner();

        class OnMenuNameChanged extends Lambda implements Function1 {
            /**
             * Maps FIRST_NAME to firstNameRadio and SECOND_NAME to secondNameRadio; any other
             * value, null included, throws NoWhenBranchMatchedException.
             */
            public final void handle(MenuNameType menuNameType) {
                RadioGroup radioGroup = bindingOf(SettingFragment.this).menuNameGroup;
                int checkedId;
                if (menuNameType == MenuNameType.FIRST_NAME) {
                    checkedId = bindingOf(SettingFragment.this).firstNameRadio.getId();
                } else {
                    if (menuNameType != MenuNameType.SECOND_NAME) {
                        throw new NoWhenBranchMatchedException();
                    }
                    checkedId = bindingOf(SettingFragment.this).secondNameRadio.getId();
                }
                // Checking a radio other than the current one fires the group listener installed
                // in bindViews, which writes the same type back through setMenuName.
                radioGroup.check(checkedId);
            }

            OnMenuNameChanged() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                handle((MenuNameType) o);
                return Unit.INSTANCE;
            }
        }

        menuNameData.observe(menuNameOwner, new FunctionObserver(new OnMenuNameChanged()));
        LiveData automaticallyCloseMenuData = this.getViewModel().getAutomaticallyCloseMenu();
        LifecycleOwner automaticallyCloseMenuOwner = this.getViewLifecycleOwner();

        class OnAutomaticallyCloseMenuChanged extends Lambda implements Function1 {
            public final void handle(Boolean checked) {
                // areEqual against TRUE turns a null value into an unchecked switch. A real state
                // change also fires the switch listener from bindViews, which passes the value
                // back to the view model.
                bindingOf(SettingFragment.this).automaticallyCloseMenuSwitch.setChecked(Intrinsics.areEqual(checked, Boolean.TRUE));
            }

            OnAutomaticallyCloseMenuChanged() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                handle((Boolean) o);
                return Unit.INSTANCE;
            }
        }

        automaticallyCloseMenuData.observe(automaticallyCloseMenuOwner, new FunctionObserver(new OnAutomaticallyCloseMenuChanged()));
        LiveData enableRequestInvoiceData = this.getViewModel().getEnableRequestInvoice();
        LifecycleOwner enableRequestInvoiceOwner = this.getViewLifecycleOwner();

        class OnEnableRequestInvoiceChanged extends Lambda implements Function1 {
            public final void handle(Boolean checked) {
                // Same rule for the invoice switch: null or false leaves it unchecked, and a
                // change is echoed back through its listener.
                bindingOf(SettingFragment.this).enableRequestInvoiceSwitch.setChecked(Intrinsics.areEqual(checked, Boolean.TRUE));
            }

            OnEnableRequestInvoiceChanged() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                handle((Boolean) o);
                return Unit.INSTANCE;
            }
        }

        enableRequestInvoiceData.observe(enableRequestInvoiceOwner, new FunctionObserver(new OnEnableRequestInvoiceChanged()));
    }

    @Override
    public void bindViews() {
        SettingFragment fragment = this;
        this.getBinding().backButton.setOnClickListener((view) -> {
            onBackClicked(fragment, view);
        });
        // The checked radio id is turned back into a MenuNameType by onNameOrderChanged.
        this.getBinding().menuNameGroup.setOnCheckedChangeListener((group, checkedId) -> {
            onNameOrderChanged(fragment, group, checkedId);
        });
        this.getBinding().automaticallyCloseMenuSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onFirstToggleChanged(fragment, buttonView, isChecked);
        });
        this.getBinding().enableRequestInvoiceSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onSecondToggleChanged(fragment, buttonView, isChecked);
        });
        this.getBinding().openSelectionButton.setOnClickListener((view) -> {
            onOpenSelectionClicked(fragment, view);
        });
    }

    /**
     * Static accessor so the local observer classes in setupListeners can reach the private
     * getBinding.
     */
    public static final FragmentSettingBinding bindingOf(SettingFragment fragment) {
        return fragment.getBinding();
    }

    /**
     * Navigates up from the settings destination; when AppUtils finds no controller, the click
     * does nothing.
     */
    private static final void onBackClicked(SettingFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        androidx.navigation.NavController navController = AppUtils.findNavController(this$0, R.id.settingFragment);
        if (navController != null) {
            navController.navigateUp();
        }

    }

    /**
     * Accepts only the two radio ids. Any other id, such as the -1 a RadioGroup reports when it is
     * cleared, throws IllegalArgumentException.
     */
    private static final void onNameOrderChanged(SettingFragment this$0, RadioGroup group, int checkedId) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        SettingViewModel viewModel = this$0.getViewModel();
        MenuNameType menuNameType;
        if (checkedId == this$0.getBinding().firstNameRadio.getId()) {
            menuNameType = MenuNameType.FIRST_NAME;
        } else {
            if (checkedId != this$0.getBinding().secondNameRadio.getId()) {
                throw new IllegalArgumentException();
            }
            menuNameType = MenuNameType.SECOND_NAME;
        }
        viewModel.setMenuName(menuNameType);
    }

    /**
     * Bound to automaticallyCloseMenuSwitch in bindViews; the new state goes straight to
     * setAutomaticallyCloseMenu.
     */
    private static final void onFirstToggleChanged(SettingFragment this$0, CompoundButton buttonView, boolean isChecked) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getViewModel().setAutomaticallyCloseMenu(isChecked);
    }

    /**
     * Bound to enableRequestInvoiceSwitch in bindViews; the new state goes straight to
     * setEnableRequestInvoice.
     */
    private static final void onSecondToggleChanged(SettingFragment this$0, CompoundButton buttonView, boolean isChecked) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getViewModel().setEnableRequestInvoice(isChecked);
    }

    /**
     * Opens the destination built by TableDirections.Companion.create(), again only when a
     * controller is found.
     */
    private static final void onOpenSelectionClicked(SettingFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        androidx.navigation.NavController navController = AppUtils.findNavController(this$0, R.id.settingFragment);
        if (navController != null) {
            navController.navigate(TableDirections.Companion.create());
        }

    }
}
