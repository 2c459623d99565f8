/*
 * Shows the lines of a table's pending order, its totals and the table's name, and lets the user
 * change quantities and send the order. Four view models, each created lazily through Koin with
 * the table id from the navigation arguments, expose LiveData that setupListeners observes against
 * the view lifecycle. The observers update the binding, open dialogs and sheets, or navigate away.
 * bindViews builds the list and the click handlers, and callbacks from rows, sheets and dialogs
 * forward user actions to SendOrderViewModel or OrderSelectedViewModel.
 */
package me.melderix.foodstory.staff.table.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.os.BundleKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import staff.table.ui.SendOrderFragmentArgs;
import app.base.BaseFragment;
import ui.dialog.ConnectionErrorDialog;
import ui.dialog.ErrorBillDialog;
import ui.dialog.OtherErrorDialog;
import ui.dialog.PaymentSuccessDialog;
import me.melderix.foodstory.staff.core.base.FragmentViewBindingDelegate;
import me.melderix.foodstory.staff.core.base.FragmentViewBindings;
import me.melderix.foodstory.staff.table.R;
import me.melderix.foodstory.staff.table.databinding.FragmentSendOrderBinding;
import app.ui.UiOrderSelected;
import staff.table.view.BuffetItemListAdapter;
import staff.table.view.ConfirmSheetFragment;
import staff.table.view.NumPadFragment;
import staff.table.view.NumPadSheetFragment;
import staff.table.view.OrderItemViewHolder;
import staff.table.view.SendOrderViewModel;
import app.orderselected.viewmodel.OrderSelectedViewModel;
import payment.PaymentViewModel;
import app.staff.viewmodel.GetTableDetailViewModel;
import app.util.AppUtils;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

public final class SendOrderFragment extends BaseFragment implements OrderItemViewHolder.Listener, PaymentSuccessDialog.Listener, NumPadFragment.OrderSelectionListener, ConfirmSheetFragment.OnConfirmListener, SendOrderConfirmDialog.Listener {
    /**
     * Holds the property reference that getBinding passes to bindingDelegate.getValue; it is
     * filled once in the static initializer.
     */
    static final KProperty<Object>[] bindingProperties;
    /**
     * Created in bindViews and cleared in onDestroyView, so it is null whenever there is no view;
     * OrderItemsObserver checks for that.
     */
    private BuffetItemListAdapter adapter;
    /**
     * Set in bindViews next to the adapter; unlike the adapter, it is not cleared in
     * onDestroyView.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Navigation arguments, parsed on first read from the bundle that ArgumentsSupplier returns;
     * reading them throws if the fragment has no arguments.
     */
    private final NavArgsLazy args;
    private final FragmentViewBindingDelegate bindingDelegate;
    /**
     * All four view-model properties use LazyThreadSafetyMode.NONE, and the first read of each one
     * creates the instance through Koin with the table id as its parameter.
     */
    private final Lazy sendOrderViewModel;
    private final Lazy orderTableLiveModel;
    private final Lazy paymentViewModel;
    private final Lazy orderSelectedViewModel;

    /**
     * The constructor only records how to build things; no view model, argument or binding exists
     * until it is first read.
     */
    public SendOrderFragment() {
        super(R.layout.fragment_send_order);
        // NavArgsLazy reads nothing yet; the bundle is pulled through ArgumentsSupplier when
        // getArgs first runs.
        this.args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(SendOrderFragmentArgs.class), new ArgumentsSupplier(this));
        this.bindingDelegate = FragmentViewBindings.viewBinding(this, BindingFunctionRef.INSTANCE);
        // Each parameters provider reads the table id when Koin calls it during view-model
        // creation, so the arguments are read at first view-model access rather than in this
        // constructor.
        class ParametersProvider extends Lambda<ParametersHolder> implements Function0<ParametersHolder> {
            @Override
            public final ParametersHolder invoke() {
                return ParametersHolderKt.parametersOf(SendOrderFragment.getArgs(SendOrderFragment.this).getTableId());
            }

            ParametersProvider() {
                super(0);
            }
        }
        ParametersProvider parametersProvider = new ParametersProvider();
		FragmentSupplier4 fragmentSupplier = new FragmentSupplier4(this);
		// NONE adds no locking, so concurrent first reads from different threads could each run
		// the initializer.
		LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
		// The fragment itself is the store owner through FragmentSupplier4, so SendOrderViewModel
		// belongs to this fragment's store and not its activity's; no qualifier or extras producer
		// is given.
		this.sendOrderViewModel = LazyKt.lazy(mode, new SendOrderViewModelLazy(this, null, fragmentSupplier, null, parametersProvider));
		class ParametersProvider2 extends Lambda<ParametersHolder> implements Function0<ParametersHolder> {
			@Override
			public final ParametersHolder invoke() {
				return ParametersHolderKt.parametersOf(SendOrderFragment.getArgs(SendOrderFragment.this).getTableId());
			}

			ParametersProvider2() {
				super(0);
			}
		}
		ParametersProvider2 parametersProvider2 = new ParametersProvider2();
		FragmentSupplier fragmentSupplier2 = new FragmentSupplier(this);
		// Same wiring for GetTableDetailViewModel, whose getTableName feeds the tableName text
		// further down.
		this.orderTableLiveModel = LazyKt.lazy(mode, new OrderTableLiveModelLazy(this, null, fragmentSupplier2, null, parametersProvider2));
		class ParametersProvider3 extends Lambda<ParametersHolder> implements Function0<ParametersHolder> {
			@Override
			public final ParametersHolder invoke() {
				return ParametersHolderKt.parametersOf(SendOrderFragment.getArgs(SendOrderFragment.this).getTableId());
			}

			ParametersProvider3() {
				super(0);
			}
		}
		ParametersProvider3 parametersProvider3 = new ParametersProvider3();
		FragmentSupplier2 fragmentSupplier3 = new FragmentSupplier2(this);
		// PaymentViewModel also lives in this fragment's store and takes the table id as its Koin
		// parameter.
		this.paymentViewModel = LazyKt.lazy(mode, new OrderStatusViewModelLazy(this, null, fragmentSupplier3, null, parametersProvider3));
		class ParametersProvider4 extends Lambda<ParametersHolder> implements Function0<ParametersHolder> {
			@Override
			public final ParametersHolder invoke() {
				return ParametersHolderKt.parametersOf(SendOrderFragment.getArgs(SendOrderFragment.this).getTableId());
			}

			ParametersProvider4() {
				super(0);
			}
		}
		ParametersProvider4 parametersProvider4 = new ParametersProvider4();
		FragmentSupplier3 fragmentSupplier4 = new FragmentSupplier3(this);
		// OrderSelectedViewModel receives the quantity, increase, decrease and delete actions from
		// the callbacks below.
		this.orderSelectedViewModel = LazyKt.lazy(mode, new OrderLinesViewModelLazy(this, null, fragmentSupplier4, null, parametersProvider4));
    }

    /**
     * Every observer is registered with getViewLifecycleOwner, so observation stops when the view
     * is destroyed and a new set is added for each new view.
     */
    @Override
    public void setupListeners() {
        // If nothing has read SendOrderViewModel before this call, this read creates it, which in
        // turn reads the table id from the arguments.
        observeErrors(getSendOrderViewModel());

		LiveData orderItems = getSendOrderViewModel().getOrderItems();
		LifecycleOwner orderItemsOwner = getViewLifecycleOwner();
		class OrderItemsObserver extends Lambda implements Function1 {
			OrderItemsObserver() {
				super(1);
			}

            /**
             * While no view exists the adapter is null, and the list is dropped rather than kept
             * for later.
             */
            public final void handle(List<UiOrderSelected> list) {
                ListAdapter adapter = SendOrderFragment.getAdapter(SendOrderFragment.this);
                if (adapter != null) adapter.submitList(list);
            }

            @Override
            public Object invoke(Object o) {
                handle((List<UiOrderSelected>) o);
                return Unit.INSTANCE;
            }
        }
        OrderItemsObserver orderItemsObserver = new OrderItemsObserver();
		orderItems.observe(orderItemsOwner, new FunctionObserver(orderItemsObserver));
		LiveData totals = getSendOrderViewModel().getTotals();

		LifecycleOwner totalsOwner = getViewLifecycleOwner();
		class TotalsObserver extends Lambda implements Function1 {
			/**
			 * The first value is formatted into priceText with send_order_title_format, and the
			 * second goes to totalText unchanged. For example, the pair "120.00" and "130.00" puts
			 * the format filled with "120.00" into priceText and "130.00" into totalText.
			 */
			public final void handle(Pair<String, String> pair) {
				String price = pair.getFirst();
				String total = pair.getSecond();
				SendOrderFragment.getBinding(SendOrderFragment.this).priceText.setText(SendOrderFragment.this.getString(R.string.send_order_title_format, price));
				SendOrderFragment.getBinding(SendOrderFragment.this).totalText.setText(total);
			}

			TotalsObserver() {
				super(1);
			}

			@Override
			public Object invoke(Object o) {
				handle((Pair<String, String>) o);

				return Unit.INSTANCE;
			}
		}
		TotalsObserver totalsObserver = new TotalsObserver();
		totals.observe(totalsOwner, new FunctionObserver(totalsObserver));
		LiveData tutorialEditOrder = getSendOrderViewModel().isLoading();

		LifecycleOwner tutorialEditOrderOwner = getViewLifecycleOwner();
		class LoadingObserver extends Lambda implements Function1 {
			LoadingObserver() {
				super(1);
			}

            /**
             * Loading shows flipper child 1 and not loading shows child 0. EmptyStateObserver can
             * switch to child 2, so whichever LiveData emits last decides the visible child.
             */
            public final void handle(Boolean bool) {
                ViewAnimator viewAnimator = SendOrderFragment.getBinding(SendOrderFragment.this).itemsFlipper;
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                viewAnimator.setDisplayedChild(bool.booleanValue() ? 1 : 0);
            }

            @Override
            public Object invoke(Object o) {
                handle((Boolean) o);
                return Unit.INSTANCE;
            }
        }
        LoadingObserver loadingObserver = new LoadingObserver();
		tutorialEditOrder.observe(tutorialEditOrderOwner, new FunctionObserver(loadingObserver));
		LiveData closeMenu = getSendOrderViewModel().getCloseMenu();

		LifecycleOwner closeMenuOwner = getViewLifecycleOwner();
		class SendSuccessObserver extends Lambda implements Function1 {
			SendSuccessObserver() {
				super(1);
			}

            /**
             * The toast needs a context and is skipped while the fragment is detached, but
             * checkCloseMenu runs in both cases.
             */
            public final void handle(Unit unit) {
                Context context = SendOrderFragment.this.getContext();
                if (context != null) {
                    String message = SendOrderFragment.this.getString(R.string.send_order_success_alert);
                    // requireContext cannot throw here, because getContext was checked for null
                    // just above.
                    Drawable drawable = AppCompatResources.getDrawable(SendOrderFragment.this.requireContext(), R.drawable.ic_send_order_success);
                    int background = R.drawable.bg_send_order_success;
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.send_\u2026send_order_success_alert)");
                    AppUtils.showToastWithDefaults(context, message, null, drawable, background, 3, 2, null);
                }
                SendOrderFragment.getSendOrderViewModel(SendOrderFragment.this).checkCloseMenu();
            }

            @Override
            public Object invoke(Object o) {
                handle((Unit) o);
                return Unit.INSTANCE;
            }
        }
        SendSuccessObserver sendSuccessObserver = new SendSuccessObserver();
		closeMenu.observe(closeMenuOwner, new FunctionObserver(sendSuccessObserver));
		LiveData openMenu = getSendOrderViewModel().getOpenMenu();

		LifecycleOwner openMenuOwner = getViewLifecycleOwner();
		class ResponseErrorObserver extends Lambda implements Function1 {
			ResponseErrorObserver() {
				super(1);
			}

            /**
             * Each emission of getOpenMenu shows ErrorBillDialog with the not-response title.
             */
            public final void handle(Unit unit) {
                ErrorBillDialog.Factory factory = ErrorBillDialog.Companion;
                String message = SendOrderFragment.this.getString(R.string.dialog_error_not_response_title);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.dialo\u2026error_not_response_title)");
                factory.newInstance(message).show(SendOrderFragment.this.getChildFragmentManager(), null);
            }

            @Override
            public Object invoke(Object o) {
                handle((Unit) o);
                return Unit.INSTANCE;
            }
        }
        ResponseErrorObserver responseErrorObserver = new ResponseErrorObserver();
		openMenu.observe(openMenuOwner, new FunctionObserver(responseErrorObserver));
		LiveData navigateEvents = getSendOrderViewModel().getNavigateEvents();

		LifecycleOwner navigateEventsOwner = getViewLifecycleOwner();
		class DrawerErrorObserver extends Lambda implements Function1 {
			DrawerErrorObserver() {
				super(1);
			}

            /**
             * Emissions from getNavigateEvents open ErrorBillDialog with the open-drawer title.
             */
            public final void handle(Unit unit) {
                ErrorBillDialog.Factory factory = ErrorBillDialog.Companion;
                String message = SendOrderFragment.this.getString(R.string.dialog_error_open_drawer_title);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.dialog_error_open_drawer_title)");
                factory.newInstance(message).show(SendOrderFragment.this.getChildFragmentManager(), null);
            }

            @Override
            public Object invoke(Object o) {
                handle((Unit) o);
                return Unit.INSTANCE;
            }
        }
        DrawerErrorObserver drawerErrorObserver = new DrawerErrorObserver();
		navigateEvents.observe(navigateEventsOwner, new FunctionObserver(drawerErrorObserver));
		LiveData currency = getSendOrderViewModel().getErrorEvents();

		LifecycleOwner currencyOwner = getViewLifecycleOwner();
		class ErrorMessageObserver extends Lambda implements Function1 {
			ErrorMessageObserver() {
				super(1);
			}

            /**
             * Each string from getErrorEvents is shown in an OtherErrorDialog; a null string
             * throws at the null check before any dialog is built.
             */
            public final void handle(String it) {
                OtherErrorDialog.Factory factory = OtherErrorDialog.Companion;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                OtherErrorDialog.Factory.newInstance$default(factory, it, null, 2, null).show(SendOrderFragment.this.getChildFragmentManager(), null);
            }

            @Override
            public Object invoke(Object o) {
                handle((String) o);
                return Unit.INSTANCE;
            }
        }
        ErrorMessageObserver errorMessageObserver = new ErrorMessageObserver();
		currency.observe(currencyOwner, new FunctionObserver(errorMessageObserver));
		LiveData isOrderEmpty = getSendOrderViewModel().isOrderEmpty();

		LifecycleOwner isOrderEmptyOwner = getViewLifecycleOwner();
		class EmptyStateObserver extends Lambda implements Function1 {
			EmptyStateObserver() {
				super(1);
			}

			/**
			 * Only true switches the flipper to child 2; false and null leave the current child as
			 * it is, so leaving the empty state depends on the loading observer.
			 */
			public final void handle(Boolean bool) {
				if (bool != null) {
					bool.booleanValue();
					if (bool.booleanValue()) {
						SendOrderFragment.getBinding(SendOrderFragment.this).itemsFlipper.setDisplayedChild(2);

					}
				}
			}

			@Override
			public Object invoke(Object o) {
				handle((Boolean) o);
				return Unit.INSTANCE;
			}
		}
		EmptyStateObserver emptyStateObserver = new EmptyStateObserver();
		isOrderEmpty.observe(isOrderEmptyOwner, new FunctionObserver(emptyStateObserver));
		LiveData orderSent = getSendOrderViewModel().getOrderSent();

		LifecycleOwner orderSentOwner = getViewLifecycleOwner();
		class OrderSentObserver extends Lambda implements Function1 {
			OrderSentObserver() {
				super(1);
			}

            /**
             * When no NavController is found for nav_host_fragment the event is ignored; otherwise
             * the pop-back-stack direction is navigated.
             */
            public final void handle(Unit unit) {
                NavController navController = AppUtils.findNavController(SendOrderFragment.this, R.id.nav_host_fragment);
                if (navController != null)
                    navController.navigate(SendOrderNavDirections.Companion.toPopBackStack());
            }

            @Override
            public Object invoke(Object o) {
                handle((Unit) o);
                return Unit.INSTANCE;
            }
        }
        OrderSentObserver orderSentObserver = new OrderSentObserver();
		orderSent.observe(orderSentOwner, new FunctionObserver(orderSentObserver));
		LiveData finish = getSendOrderViewModel().getFinish();

		LifecycleOwner finishOwner = getViewLifecycleOwner();
		class FinishObserver extends Lambda implements Function1 {
			FinishObserver() {
				super(1);
			}

            /**
             * Unlike OrderSentObserver, this pops the back stack on the controller directly
             * instead of navigating a direction.
             */
            public final void handle(Unit unit) {
                NavController navController = AppUtils.findNavController(SendOrderFragment.this, R.id.nav_host_fragment);
                if (navController != null)
                    navController.popBackStack();
            }

            @Override
            public Object invoke(Object o) {
                handle((Unit) o);
                return Unit.INSTANCE;
            }
        }
        FinishObserver finishObserver = new FinishObserver();
		finish.observe(finishOwner, new FunctionObserver(finishObserver));
		LiveData tableName = getOrderTableLiveModel().getTableName();
		LifecycleOwner tableNameOwner = getViewLifecycleOwner();

		class TableNameObserver extends Lambda implements Function1 {
			TableNameObserver() {
				super(1);
			}

			public final void handle(String name) {
				SendOrderFragment.getBinding(SendOrderFragment.this).tableName.setText(name);
			}

			@Override
			public Object invoke(Object o) {
				handle((String) o);
				return Unit.INSTANCE;
			}
		}
		TableNameObserver tableNameObserver = new TableNameObserver();
		tableName.observe(tableNameOwner, new FunctionObserver(tableNameObserver));
		LiveData connectionError = getSendOrderViewModel().getCompletionEvents();
		LifecycleOwner connectionErrorOwner = getViewLifecycleOwner();

		class ConnectionErrorObserver extends Lambda implements Function1 {
			ConnectionErrorObserver() {
				super(1);
			}

            /**
             * Emissions from getCompletionEvents show ConnectionErrorDialog with its default
             * content.
             */
            public final void handle(Unit unit) {
                ConnectionErrorDialog.Factory.newInstance$default(ConnectionErrorDialog.Companion, null, 1, null).show(SendOrderFragment.this.getChildFragmentManager(), null);
            }

            @Override
            public Object invoke(Object o) {
                handle((Unit) o);
                return Unit.INSTANCE;
            }
        }
        ConnectionErrorObserver connectionErrorObserver = new ConnectionErrorObserver();
		connectionError.observe(connectionErrorOwner, new FunctionObserver(connectionErrorObserver));
		LiveData paymentEvent = getPaymentViewModel().getPaymentEvent();
		LifecycleOwner paymentEventOwner = getViewLifecycleOwner();

		class PaymentEventObserver extends Lambda implements Function1 {
			/**
			 * A payment event leaves the screen by the same pop-back-stack direction that
			 * OrderSentObserver uses.
			 */
			public final void handle(Unit unit) {
				NavController navController = AppUtils.findNavController(SendOrderFragment.this, R.id.nav_host_fragment);
				if (navController != null) {
					navController.navigate(SendOrderNavDirections.Companion.toPopBackStack());
				}
			}

			PaymentEventObserver() {
				super(1);
			}

			@Override
			public Object invoke(Object o) {
				handle((Unit) o);
				return Unit.INSTANCE;
			}
		}
		PaymentEventObserver paymentEventObserver = new PaymentEventObserver();
		paymentEvent.observe(paymentEventOwner, new FunctionObserver(paymentEventObserver));
		LiveData paymentSuccess = getPaymentViewModel().getPaymentSuccess();

		LifecycleOwner paymentSuccessOwner = getViewLifecycleOwner();
		class PaymentSuccessObserver extends Lambda implements Function1 {
			PaymentSuccessObserver() {
				super(1);
			}

			/**
			 * This fragment is passed to the dialog as its PaymentSuccessDialog.Listener, so the
			 * dialog can call back into it.
			 */
			public final void handle(Unit unit) {
				PaymentSuccessDialog.Companion.newInstance(SendOrderFragment.this).show(SendOrderFragment.this.getChildFragmentManager(), null);
			}

			@Override
			public Object invoke(Object o) {
				handle((Unit) o);
				return Unit.INSTANCE;
			}
		}
		PaymentSuccessObserver paymentSuccessObserver = new PaymentSuccessObserver();
		paymentSuccess.observe(paymentSuccessOwner, new FunctionObserver(paymentSuccessObserver));
		LiveData isLoading = getSendOrderViewModel().isShowTutorialEditOrder();
		LifecycleOwner isLoadingOwner = getViewLifecycleOwner();

		class ConfirmObserver extends Lambda implements Function1 {
			/**
			 * The sheet opens only when isShowTutorialEditOrder emits true; a null value throws at
			 * the null check.
			 */
			public final void handle(Boolean bool) {
				Intrinsics.checkNotNullExpressionValue(bool, "it");
				if (bool) {
					ConfirmSheetFragment.Companion.newInstance(SendOrderFragment.this).show(SendOrderFragment.this.getChildFragmentManager(), null);
				}
			}

			ConfirmObserver() {
				super(1);
			}

			@Override
			public Object invoke(Object o) {
				handle((Boolean) o);
				return Unit.INSTANCE;
			}
		}
		ConfirmObserver confirmObserver = new ConfirmObserver();
		isLoading.observe(isLoadingOwner, new FunctionObserver(confirmObserver));
		LiveData errorMessages = getSendOrderViewModel().getErrorMessages();
		LifecycleOwner errorMessagesOwner = getViewLifecycleOwner();

		class OrderSelectedObserver extends Lambda implements Function1 {
			/**
			 * Values from getErrorMessages are treated as order-selected ids, and each one opens a
			 * NumPadSheetFragment for that id.
			 */
			public final void handle(String orderSelectedId) {
				NumPadSheetFragment.Companion factory = NumPadSheetFragment.Companion;
				Intrinsics.checkNotNullExpressionValue(orderSelectedId, "orderSelectedId");
				factory.create(orderSelectedId).show(SendOrderFragment.this.getChildFragmentManager(), null);
			}

			OrderSelectedObserver() {
				super(1);
			}

			@Override
			public Object invoke(Object o) {
				handle((String) o);
				return Unit.INSTANCE;
			}
		}
		OrderSelectedObserver orderSelectedObserver = new OrderSelectedObserver();
		errorMessages.observe(errorMessagesOwner, new FunctionObserver(orderSelectedObserver));
		LiveData printInvoiceSent = getSendOrderViewModel().getPrintInvoiceSent();
		LifecycleOwner printInvoiceSentOwner = getViewLifecycleOwner();

		class PrintInvoiceObserver extends Lambda implements Function1 {
			PrintInvoiceObserver() {
				super(1);
			}

			/**
			 * Each getPrintInvoiceSent emission opens SendOrderConfirmDialog with this fragment as
			 * its listener.
			 */
			public final void handle(Unit unit) {
				SendOrderConfirmDialog.Companion.newInstance(SendOrderFragment.this).show(SendOrderFragment.this.getChildFragmentManager(), null);
			}

			@Override
			public Object invoke(Object o) {

				handle((Unit) o);
				return Unit.INSTANCE;
			}
		}
		PrintInvoiceObserver printInvoiceObserver = new PrintInvoiceObserver();
		printInvoiceSent.observe(printInvoiceSentOwner, new FunctionObserver(printInvoiceObserver));
	}

	@Override
    public void onRemoveQuantity(String orderSelectedId) {
        Intrinsics.checkNotNullParameter(orderSelectedId, "orderSelectedId");
        Bundle bundle = BundleKt.bundleOf(TuplesKt.to("extra-order-selected-id", orderSelectedId));
        NumPadFragment.Companion.newInstance(bundle, this).show(getChildFragmentManager(), null);
	}

	@Override
	public void bindViews() {
		// The click lambdas capture this reference and pass it to the static click handlers.
		SendOrderFragment it = this;
		adapter = new BuffetItemListAdapter(this);
	    this.layoutManager = new LinearLayoutManager(getContext());
		getBinding().itemsList.setAdapter(adapter);
	    RecyclerView recyclerView = getBinding().itemsList;
		LinearLayoutManager manager = this.layoutManager;
		// A null manager raises Kotlin's uninitialized-property error, reported as "mManager",
		// before the RecyclerView is touched.
		if (manager == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mManager");
			manager = null;
		}
		recyclerView.setLayoutManager(manager);
		// Tapping itemsLayout starts sending through checkIsPrintInvoice; closeButton and
		// actionButton both pop the back stack.
		getBinding().itemsLayout.setOnClickListener(v -> {
			SendOrderFragment.onSendClick(it, v);
		});
		getBinding().closeButton.setOnClickListener(v -> {
			SendOrderFragment.onDrawerClick(it, v);
		});
		getBinding().actionButton.setOnClickListener(v -> {
			SendOrderFragment.onHelpClick(it, v);
		});
	}

    @Override
    public void onDone() {
        NavController ctrl = AppUtils.findNavController(this, R.id.nav_host_fragment);
        if (ctrl != null) ctrl.navigate(SendOrderNavDirections.Companion.toPopBackStack());
    }

	@Override
    public void onOpenOrder(String orderSelectedId) {
        Intrinsics.checkNotNullParameter(orderSelectedId, "orderSelectedId");
        NavController controller = AppUtils.findNavController(this, R.id.nav_host_fragment);
        if (controller != null) {
            NavDirections d = SendOrderNavDirections.Companion.toMenuOptionFragment$default(SendOrderNavDirections.Companion, 0L, getArgs().getTableId(), orderSelectedId, 1, null);
            controller.navigate(d);
        }
    }

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		adapter = null;
	}

    @Override
    public void onOrderSelected(String quantity, String notes, Long l) {
		Intrinsics.checkNotNullParameter(quantity, "quantity");
        getOrderSelectedViewModel().setQuantityOrderSelected(quantity, notes);
    }

	@Override
    public void onConfirm2() {
        // The flag update is handed to SendOrderViewModel, which also feeds
        // isShowTutorialEditOrder to ConfirmObserver.
        getSendOrderViewModel().updateIsShowTutorialEditOrder();
    }

	@Override
    public void onIncreaseQuantity(String orderSelectedId) {
        Intrinsics.checkNotNullParameter(orderSelectedId, "orderSelectedId");
        getOrderSelectedViewModel().plusOrderSelected(orderSelectedId);
    }

	@Override
    public void onEditQuantity(String orderSelectedId) {
        Intrinsics.checkNotNullParameter(orderSelectedId, "orderSelectedId");
        // Editing a row's quantity calls setVariablePrice on SendOrderViewModel, unlike the other
        // row actions, which go to OrderSelectedViewModel.
        getSendOrderViewModel().setVariablePrice(orderSelectedId);
    }

	@Override
	public void onConfirm() {
		getSendOrderViewModel().sendOrder(true);
	}

	@Override
    public void onDecreaseQuantity(String orderSelectedId) {
        Intrinsics.checkNotNullParameter(orderSelectedId, "orderSelectedId");
        getOrderSelectedViewModel().minusOrderSelected(orderSelectedId);
    }

    @Override
    public void onDeleteOrder(String orderSelectedId) {
        Intrinsics.checkNotNullParameter(orderSelectedId, "orderSelectedId");
        getOrderSelectedViewModel().deleteOrderSelected(orderSelectedId);
    }

	static {
		// A single slot holds the binding property; the descriptor string must match getBinding's
		// signature.
		KProperty<Object>[] kProperties = new KProperty[1];
		PropertyReference1Impl propertyRef = new PropertyReference1Impl(SendOrderFragment.class, "binding",
				"getBinding()Lme/melderix/foodstory/staff/table/databinding/FragmentSendOrderBinding;", 0);
		kProperties[0] = Reflection.property1(propertyRef);
		bindingProperties = kProperties;
	}

	private final SendOrderFragmentArgs getArgs() {
		// NavArgsLazy was built for SendOrderFragmentArgs, so the cast always matches the stored
		// value's type.
		return (SendOrderFragmentArgs) this.args.getValue();
	}

	private final FragmentSendOrderBinding getBinding() {
		// Each call goes through the delegate with the stored property reference instead of
		// keeping the binding in a field.
		return (FragmentSendOrderBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
	}

	private final GetTableDetailViewModel getOrderTableLiveModel() {
		return (GetTableDetailViewModel) this.orderTableLiveModel.getValue();
	}

	private final PaymentViewModel getPaymentViewModel() {
		return (PaymentViewModel) this.paymentViewModel.getValue();
	}

	private final OrderSelectedViewModel getOrderSelectedViewModel() {
		return (OrderSelectedViewModel) this.orderSelectedViewModel.getValue();
	}

	private final SendOrderViewModel getSendOrderViewModel() {
		return (SendOrderViewModel) this.sendOrderViewModel.getValue();
	}

	/**
	 * Sending begins with checkIsPrintInvoice on SendOrderViewModel, not with sendOrder directly.
	 */
	private static final void onSendClick(SendOrderFragment this$0, View view) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		this$0.getSendOrderViewModel().checkIsPrintInvoice();
	}

	/**
	 * This handler and onHelpClick both pop the back stack when a NavController is found, and do
	 * nothing otherwise.
	 */
	private static final void onDrawerClick(SendOrderFragment this$0, View view) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		NavController controller = AppUtils.findNavController(this$0, R.id.nav_host_fragment);
		if (controller != null)
			controller.popBackStack();
	}

	private static final void onHelpClick(SendOrderFragment this$0, View it) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		NavController controller = AppUtils.findNavController(this$0, R.id.nav_host_fragment);
		if (controller != null)
			controller.popBackStack();
	}

	/**
	 * These static accessors let the local observer and provider classes reach the private getters
	 * and the adapter field.
	 */
	public static final SendOrderFragmentArgs getArgs(SendOrderFragment $this) {
		return $this.getArgs();
	}

	public static final FragmentSendOrderBinding getBinding(SendOrderFragment $this) {
		return $this.getBinding();
	}

	public static final BuffetItemListAdapter getAdapter(SendOrderFragment $this) {
		return $this.adapter;
	}

	public static final SendOrderViewModel getSendOrderViewModel(SendOrderFragment $this) {
		return $this.getSendOrderViewModel();
	}

}
