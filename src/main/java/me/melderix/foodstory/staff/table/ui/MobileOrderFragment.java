/*
 * Shows a QR code generated from a table's mobile-order code, taking the table id from navigation
 * arguments. Three Koin view models are resolved lazily in the fragment's own store. The order
 * model receives the table id and provides the table name, loading state and an order code; that
 * code is passed to the QR model, whose bitmap is then displayed. The payment model, also given
 * the table id, signals payment success, which opens a dialog whose onDone callback navigates
 * back, and a close event that navigates back directly. All observers are tied to the view
 * lifecycle.
 */
package me.melderix.foodstory.staff.table.ui;

import android.graphics.Bitmap;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import res.LayoutIds;
import res.ViewIds;

import app.base.BaseFragment;
import databinding.FragmentMobileOrderBinding;
import app.util.AppUtils;

import qr.QrViewModel;

import me.melderix.foodstory.staff.core.base.FragmentViewBindingDelegate;
import me.melderix.foodstory.staff.core.base.FragmentViewBindings;

import staff.table.ui.MobileOrderFragmentArgs;
import staff.table.ui.MobileOrderViewModel;

import ui.dialog.ConnectionErrorDialog;
import ui.dialog.PaymentSuccessDialog;

import payment.PaymentViewModel;

public final class MobileOrderFragment extends BaseFragment implements PaymentSuccessDialog.Listener {

    /**
     * Property reference for the binding delegate; getBinding passes its only element to the
     * delegate's getValue.
     */
    static final KProperty<Object>[] delegatedProperties = new KProperty[] {
        Reflection.property1(new PropertyReference1Impl(MobileOrderFragment.class, 
            "binding", "getBinding()Lme/melderix/foodstory/staff/table/databinding/FragmentMobileOrderBinding;", 0))
    };

    /**
     * Parses MobileOrderFragmentArgs on first access from the bundle that ArgumentsProvider
     * returns; a missing bundle throws IllegalStateException.
     */
    private final NavArgsLazy mainViewModelLazy = new NavArgsLazy(
        Reflection.getOrCreateKotlinClass(MobileOrderFragmentArgs.class),
        new ArgumentsProvider(this)
    );

    private final FragmentViewBindingDelegate bindingDelegate = FragmentViewBindings.viewBinding(
        this,
        MobileOrderBindingFactory.instance
    );

    private final Lazy orderViewModel;
    private final Lazy kitchenViewModel;
    private final Lazy qrViewModel;

    public MobileOrderFragment() {
        super(LayoutIds.fragment_mobile_order);

        // NONE skips locking, so these lazies must be read from one thread, as the main-thread
        // fragment callbacks are; each lambda runs once, on the first getValue.
        orderViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OrderViewModelLazy(
            this,
            null,
            new OrderOwnerProvider(this),
            null,
            new OrderParameters()
        ));

        // The payment view model gets the same table-id parameter as the order model, via
        // KitchenParameters.
        kitchenViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new KitchenViewModelLazy(
            this,
            null,
            new KitchenOwnerProvider(this),
            null,
            new KitchenParameters()
        ));

        // The QR model gets no parameters, so its Koin definition must need none.
        qrViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new QrViewModelLazy(
            this,
            null,
            new QrOwnerProvider(this),
            null,
            null
        ));
    }

    private MobileOrderFragmentArgs getMainViewModel() {
        return (MobileOrderFragmentArgs) mainViewModelLazy.getValue();
    }

    private FragmentMobileOrderBinding getBinding() {
        return (FragmentMobileOrderBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    private MobileOrderViewModel getOrderViewModel() {
        return (MobileOrderViewModel) orderViewModel.getValue();
    }

    private PaymentViewModel getKitchenViewModel() {
        return (PaymentViewModel) kitchenViewModel.getValue();
    }

    private QrViewModel getQrViewModel() {
        return (QrViewModel) qrViewModel.getValue();
    }

    @Override
    public void bindViews() {
        getBinding().backButton.setOnClickListener(v -> {
            // When no controller is found, the click does nothing instead of crashing.
            NavController controller = AppUtils.findNavController(this, ViewIds.mobileOrderFragment);
            if (controller != null) {
                controller.navigateUp();
            }
        });
    }

    @Override
    public void setupListeners() {
        // Error reporting for the order model is delegated to BaseFragment's observeErrors.
        observeErrors(getOrderViewModel());

        // Every observer uses the view lifecycle owner, so updates stop when the view is destroyed
        // and no binding access happens after that.
        getOrderViewModel().getTableName().observe(getViewLifecycleOwner(), new LiveDataObserver(
            new SetTableName()
        ));

        // The order code feeds generateQrCode, whose result arrives through getQrBitmap below; the
        // bitmap appears only after both steps.
        getOrderViewModel().getMobileOrderCode().observe(getViewLifecycleOwner(), new LiveDataObserver(
            new GenerateQrCode()
        ));

        getOrderViewModel().isLoading().observe(getViewLifecycleOwner(), new LiveDataObserver(
            new ToggleLoading()
        ));

        getQrViewModel().getQrBitmap().observe(getViewLifecycleOwner(), new LiveDataObserver(
            new ShowQrBitmap()
        ));

        // Payment success opens PaymentSuccessDialog with this fragment as its listener, so the
        // dialog can call onDone.
        getKitchenViewModel().getPaymentSuccessEvent().observe(getViewLifecycleOwner(), new LiveDataObserver(
            new ShowPayment()
        ));

        // Completion events from the order model are shown as a connection-error dialog.
        getOrderViewModel().getCompletionEvents().observe(getViewLifecycleOwner(), new LiveDataObserver(
            new ShowConnectionError()
        ));

        getKitchenViewModel().getCloseEvent().observe(getViewLifecycleOwner(), new LiveDataObserver(
            new NavigateBack()
        ));
    }

    @Override
    public void onDone() {
        // Same guarded navigate-up as the back button and NavigateBack.
        NavController controller = AppUtils.findNavController(this, ViewIds.mobileOrderFragment);
        if (controller != null) {
            controller.navigateUp();
        }
    }

    private final class OrderParameters extends Lambda<org.koin.core.parameter.ParametersHolder> implements Function0<org.koin.core.parameter.ParametersHolder> {
        OrderParameters() {
            super(0);
        }

        @Override
        public final org.koin.core.parameter.ParametersHolder invoke() {
            // Reads the table id from navigation args only when Koin calls this producer, which
            // triggers arg parsing at that moment.
            return org.koin.core.parameter.ParametersHolderKt.parametersOf(getMainViewModel().getTableId());
        }
    }

    private final class KitchenParameters extends Lambda<org.koin.core.parameter.ParametersHolder> implements Function0<org.koin.core.parameter.ParametersHolder> {
        KitchenParameters() {
            super(0);
        }

        @Override
        public final org.koin.core.parameter.ParametersHolder invoke() {
            return org.koin.core.parameter.ParametersHolderKt.parametersOf(getMainViewModel().getTableId());
        }
    }

    private final class SetTableName extends Lambda<Unit> implements Function1<String, Unit> {
        SetTableName() {
            super(1);
        }

        @Override
        public final Unit invoke(String name) {
            // Each table-name update replaces the subtitle text.
            getBinding().subtitleText.setText(name);
            return Unit.INSTANCE;
        }
    }

    private final class GenerateQrCode extends Lambda<Unit> implements Function1<String, Unit> {
        GenerateQrCode() {
            super(1);
        }

        @Override
        public final Unit invoke(String code) {
            getQrViewModel().generateQrCode(code);
            return Unit.INSTANCE;
        }
    }

    private final class ToggleLoading extends Lambda<Unit> implements Function1<Boolean, Unit> {
        ToggleLoading() {
            super(1);
        }

        @Override
        public final Unit invoke(Boolean isLoading) {
            // Child 1 of the flipper is shown while loading and child 0 otherwise; the LiveData
            // must not emit null, since unboxing null throws.
            getBinding().contentFlipper.setDisplayedChild(isLoading ? 1 : 0);
            return Unit.INSTANCE;
        }
    }

    private final class ShowQrBitmap extends Lambda<Unit> implements Function1<Bitmap, Unit> {
        ShowQrBitmap() {
            super(1);
        }

        @Override
        public final Unit invoke(Bitmap bitmap) {
            getBinding().iconImage.setImageBitmap(bitmap);
            return Unit.INSTANCE;
        }
    }

    private final class ShowPayment extends Lambda<Unit> implements Function1<Unit, Unit> {
        ShowPayment() {
            super(1);
        }

        @Override
        public final Unit invoke(Unit unit) {
            // Shown on the child fragment manager without a tag, so the dialog belongs to this
            // fragment.
            PaymentSuccessDialog.Companion.newInstance(MobileOrderFragment.this).show(MobileOrderFragment.this.getChildFragmentManager(), null);
            return Unit.INSTANCE;
        }
    }

    private final class ShowConnectionError extends Lambda<Unit> implements Function1<Unit, Unit> {
        ShowConnectionError() {
            super(1);
        }

        @Override
        public final Unit invoke(Unit unit) {
            // Built with its default argument and shown on the child fragment manager without a
            // tag.
            ConnectionErrorDialog.Companion.newInstance$default(ConnectionErrorDialog.Companion, null, 1, null)
                .show(MobileOrderFragment.this.getChildFragmentManager(), null);
            return Unit.INSTANCE;
        }
    }

    private final class NavigateBack extends Lambda<Unit> implements Function1<Unit, Unit> {
        NavigateBack() {
            super(1);
        }

        @Override
        public final Unit invoke(Unit unit) {
            // Handles the payment model's close event, navigating up only when a controller is
            // found.
            NavController controller = AppUtils.findNavController(MobileOrderFragment.this, ViewIds.mobileOrderFragment);
            if (controller != null) {
                controller.navigateUp();
            }
            return Unit.INSTANCE;
        }
    }
}
