/*
 * Shows one table's bill: the ordered items in a list, the table name as the title, and check-bill
 * and pay-by-QR buttons. Four view models are built lazily through Koin in this fragment's own
 * store: the bill view model, ObserveOrderViewModel, PaymentViewModel and CheckQrPaymentViewModel.
 * Three of them get the table id from the navigation arguments. setupListeners ties their LiveData
 * to the view lifecycle, and each event either updates the views, opens a dialog in the child
 * fragment manager or navigates up. bindViews creates the list adapter and wires the buttons to
 * the bill view model.
 */
package me.melderix.foodstory.staff.table.ui;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import staff.table.ui.BillFragmentArgs;
import staff.table.ui.BillViewModel;
import staff.table.ui.OrderListAdapter;

import databinding.FragmentBillBinding;

import ui.dialog.ConnectionErrorDialog;
import ui.dialog.PayQrErrorDialog;
import ui.dialog.PaymentSuccessDialog;

import livedata.SingleLiveEvent;

import me.melderix.foodstory.staff.core.base.FragmentViewBindingDelegate;
import me.melderix.foodstory.staff.core.base.FragmentViewBindings;

import app.ui.BillItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import payment.PaymentViewModel;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;

import res.IdRes;
import res.LayoutIds;

import staff.table.view.TableDetailSheet;

import kotlin.reflect.KProperty;

import app.util.AppUtils;

import app.staff.viewmodel.CheckQrPaymentViewModel;
import app.staff.viewmodel.ObserveOrderViewModel;

import java.util.List;

/**
 * Each listener callback this class implements navigates up through the bill destination's
 * controller. So do the back button and two of the event observers.
 */
public final class BillFragment extends BaseFragment implements CheckBillSuccessDialog.Listener, TableDetailSheet.Listener, PaymentSuccessDialog.Listener {
   /**
    * Describes the binding property for the delegate's getValue. getBinding always passes element
    * 0, the only entry.
    */
   static final KProperty[] bindingProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(BillFragment.class, "binding", "getBinding()Lme/melderix/foodstory/staff/table/databinding/FragmentBillBinding;", 0))};
   /**
    * Created in bindViews and set to null in onDestroyView, so anything that reads it must handle
    * null.
    */
   private OrderListAdapter adapter;
   /**
    * Created in bindViews from requireContext, so bindViews needs the fragment to be attached.
    */
   private LinearLayoutManager layoutManager;
   /**
    * Holds the navigation arguments. NavArgsLazy builds BillFragmentArgs from the bundle that
    * ArgumentsProvider returns, and every table id read in this class goes through it.
    */
   private final NavArgsLazy mainViewModelLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(BillFragmentArgs.class), new ArgumentsProvider(this));
   /**
    * Gives FragmentBillBinding for this fragment's view through BindingFactory. It is read only
    * through getBinding.
    */
   private final FragmentViewBindingDelegate bindingDelegate = FragmentViewBindings.viewBinding(this, BindingFactory.INSTANCE);
   /**
    * Resolves to PaymentViewModel, scoped to this fragment and given the table id through
    * TotalsScopeFactory.
    */
   private final Lazy totalsViewModelLazy;
   /**
    * Resolves to ObserveOrderViewModel, given the table id through ReceiptScopeFactory.
    */
   private final Lazy summaryViewModelLazy;
   /**
    * Resolves to CheckQrPaymentViewModel. Its factory gets no parameters provider, so no table id
    * is passed to it.
    */
   private final Lazy receiptViewModelLazy;
   /**
    * Resolves to BillViewModel, given the table id through ViewModelScopeFactory.
    */
   private final Lazy billViewModelLazy;

   /**
    * Only sets up the lazies. Nothing is resolved here, so the arguments and the Koin scope are
    * first read when a getter first runs.
    */
   public BillFragment() {
      super(LayoutIds.fragment_bill);
      ViewModelScopeFactory billParameters = new ViewModelScopeFactory();
      Fragment fragment = this;
      FragmentOwnerProvider billOwner = new FragmentOwnerProvider(fragment);
      // NONE skips synchronization, so each of these lazies must only be read from one thread.
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
      // Each factory gets this fragment as its store owner and a null qualifier. Each also gets a
      // null extras provider, so the fragment's default creation extras are always used.
      this.billViewModelLazy = LazyKt.lazy(mode, new BillViewModelFactory(fragment, (org.koin.core.qualifier.Qualifier)null, billOwner, null, billParameters));
      TotalsScopeFactory totalsParameters = new TotalsScopeFactory();
      FragmentStoreOwnerProvider totalsOwner = new FragmentStoreOwnerProvider(fragment);
      this.totalsViewModelLazy = LazyKt.lazy(mode, new BillTotalsViewModelFactory(fragment, (org.koin.core.qualifier.Qualifier)null, totalsOwner, null, totalsParameters));
      FragmentScopeProvider receiptOwner = new FragmentScopeProvider(fragment);
      // This is the only lazy whose factory gets a null parameters provider.
      this.receiptViewModelLazy = LazyKt.lazy(mode, new ReceiptViewModelFactory(fragment, (org.koin.core.qualifier.Qualifier)null, receiptOwner, null, null));
      ReceiptScopeFactory summaryParameters = new ReceiptScopeFactory();
      FragmentProvider summaryOwner = new FragmentProvider(fragment);
      this.summaryViewModelLazy = LazyKt.lazy(mode, new BillSummaryViewModelFactory(fragment, (org.koin.core.qualifier.Qualifier)null, summaryOwner, null, summaryParameters));
   }

   /**
    * These static accessors let the inner observer classes reach the fragment's private members.
    */
   public static final BillFragmentArgs mainViewModelOf(BillFragment fragment) {
      return fragment.getMainViewModel();
   }

   public static final FragmentBillBinding bindingOf(BillFragment fragment) {
      return fragment.getBinding();
   }

   public static final OrderListAdapter adapterOf(BillFragment fragment) {
      return fragment.adapter;
   }

   /**
    * The first call reads the arguments bundle and throws if it is missing. Later calls return the
    * cached BillFragmentArgs.
    */
   private final BillFragmentArgs getMainViewModel() {
      return (BillFragmentArgs)this.mainViewModelLazy.getValue();
   }

   /**
    * Valid only while the view exists. For that reason every observer that touches it is bound to
    * the view lifecycle owner.
    */
   private final FragmentBillBinding getBinding() {
      return (FragmentBillBinding)this.bindingDelegate.getValue(this, bindingProperties[0]);
   }

   /**
    * Each getter resolves its view model on the first call and returns the same instance after
    * that. Each cast matches the class its factory resolves.
    */
   private final PaymentViewModel getTotalsViewModel() {
      return (PaymentViewModel)this.totalsViewModelLazy.getValue();
   }

   private final ObserveOrderViewModel getSummaryViewModel() {
      return (ObserveOrderViewModel)this.summaryViewModelLazy.getValue();
   }

   private final CheckQrPaymentViewModel getReceiptViewModel() {
      return (CheckQrPaymentViewModel)this.receiptViewModelLazy.getValue();
   }

   private final BillViewModel getBillViewModel() {
      return (BillViewModel)this.billViewModelLazy.getValue();
   }

   /**
    * Every stream is observed with the view lifecycle owner, so its observer stops when the view
    * is destroyed and a fresh set is added for each new view. Each handler is wrapped in
    * FunctionObserver so it can act as an Observer.
    */
   @Override
   public void setupListeners() {
      // These calls resolve the bill and ObserveOrderViewModel lazies if that has not happened
      // yet, which reads the table id from the arguments.
      this.observeErrors(this.getBillViewModel());
      this.observeErrors(this.getSummaryViewModel());
      // The table name becomes the title text.
      LiveData liveData = this.getBillViewModel().getTableName();
      LifecycleOwner owner = this.getViewLifecycleOwner();
      Function1 observer = new StateTextObserver();
      liveData.observe(owner, new FunctionObserver(observer));
      // The item list chooses between the list and the empty view, and decides whether both action
      // buttons are enabled.
      liveData = this.getSummaryViewModel().getItems();
      owner = this.getViewLifecycleOwner();
      observer = new ItemsObserver();
      liveData.observe(owner, new FunctionObserver(observer));
      // A successful check opens CheckBillSuccessDialog.
      liveData = this.getBillViewModel().getCheckBillSuccess();
      owner = this.getViewLifecycleOwner();
      observer = new PrintRequestObserver();
      liveData.observe(owner, new FunctionObserver(observer));
      // The loading flag switches the loading animator.
      liveData = this.getBillViewModel().getLoading();
      owner = this.getViewLifecycleOwner();
      observer = new LoadingObserver();
      liveData.observe(owner, new FunctionObserver(observer));
      // A check-bill error opens CheckBillVariablePriceDialog.
      liveData = this.getBillViewModel().getCheckBillError();
      owner = this.getViewLifecycleOwner();
      observer = new ReceiptNavigator();
      liveData.observe(owner, new FunctionObserver(observer));
      // The setting flag shows the check button or removes it.
      liveData = this.getSummaryViewModel().getSettingEnabled();
      owner = this.getViewLifecycleOwner();
      observer = new CheckButtonVisibilityObserver();
      liveData.observe(owner, new FunctionObserver(observer));
      // The refresh event navigates up.
      liveData = this.getSummaryViewModel().getRefreshEvent();
      owner = this.getViewLifecycleOwner();
      observer = new BackNavigator();
      liveData.observe(owner, new FunctionObserver(observer));
      // Payment success opens PaymentSuccessDialog.
      liveData = this.getTotalsViewModel().getShowPaymentSuccess();
      owner = this.getViewLifecycleOwner();
      observer = new SettingsNavigator();
      liveData.observe(owner, new FunctionObserver(observer));
      // An active QR payment makes the pay button visible.
      liveData = this.getReceiptViewModel().getActiveQrPayment();
      owner = this.getViewLifecycleOwner();
      observer = new PaymentButtonObserver();
      liveData.observe(owner, new FunctionObserver(observer));
      // A QR payment failure opens PayQrErrorDialog.
      liveData = this.getBillViewModel().getPayQrCodeFailure();
      owner = this.getViewLifecycleOwner();
      observer = new HistoryNavigator();
      liveData.observe(owner, new FunctionObserver(observer));
      // QR payment success arrives as a SingleLiveEvent. It is observed the same way and opens the
      // table detail sheet.
      SingleLiveEvent tableDetailEvent = this.getBillViewModel().getPayQrCodeSuccess();
      LifecycleOwner eventOwner = this.getViewLifecycleOwner();
      Function1 eventObserver = new DiscountNavigator();
      tableDetailEvent.observe(eventOwner, new FunctionObserver(eventObserver));
      // Completion events open ConnectionErrorDialog.
      liveData = this.getBillViewModel().getCompletionEvents();
      owner = this.getViewLifecycleOwner();
      observer = new TipNavigator();
      liveData.observe(owner, new FunctionObserver(observer));
      // PaymentViewModel's back request navigates up.
      liveData = this.getTotalsViewModel().getNavigateBack();
      owner = this.getViewLifecycleOwner();
      observer = new BackNavigator2();
      liveData.observe(owner, new FunctionObserver(observer));
      // A QR payment error opens CheckBillVariablePriceSecondDialog.
      liveData = this.getBillViewModel().getPayQrCodeError();
      owner = this.getViewLifecycleOwner();
      observer = new SplitNavigator();
      liveData.observe(owner, new FunctionObserver(observer));
   }

   /**
    * Needs the view to exist and the fragment to be attached, because it reads the binding and
    * calls requireContext. The adapter made here is the one that ItemsObserver fills.
    */
   @Override
   public void bindViews() {
      this.adapter = new OrderListAdapter();
      this.layoutManager = new LinearLayoutManager(this.requireContext());
      this.getBinding().billRecyclerView.setLayoutManager(this.layoutManager);
      this.getBinding().billRecyclerView.setAdapter(this.adapter);
      // The back button navigates up. If findNavController returns null, the press does nothing.
      this.getBinding().billBackButton.setOnClickListener(view -> bindViews$lambda$0(this, view));
      // The check and pay buttons forward to the bill view model. ItemsObserver disables both
      // while the item list is empty.
      this.getBinding().billCheckButton.setOnClickListener(view -> bindViews$lambda$1(this, view));
      this.getBinding().billPayButton.setOnClickListener(view -> bindViews$lambda$2(this, view));
   }

   private static final void bindViews$lambda$0(BillFragment fragment, View view) {
      // Looks up the controller for the bill destination. A null result is ignored rather than
      // thrown.
      NavController navController = AppUtils.findNavController(fragment, IdRes.billFragment);
      if (navController != null) {
         navController.navigateUp();
      }

   }

   /**
    * Starts the bill check in BillViewModel. This handler runs only while the check button is
    * enabled, which means the item list is not empty.
    */
   private static final void bindViews$lambda$1(BillFragment fragment, View view) {
      fragment.getBillViewModel().checkBill();
   }

   /**
    * Starts the QR payment in BillViewModel. Like the check button, the pay button is disabled
    * while the item list is empty.
    */
   private static final void bindViews$lambda$2(BillFragment fragment, View view) {
      fragment.getBillViewModel().payWithQrCode();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // The adapter is dropped along with the view. ItemsObserver skips submitList until bindViews
      // creates a new adapter.
      this.adapter = null;
   }

   /**
    * Listener callback that closes the bill screen by navigating up, the same as onClose2 and
    * onDone.
    */
   @Override
   public void onClose() {
      NavController navController = AppUtils.findNavController(this, IdRes.billFragment);
      if (navController != null) {
         navController.navigateUp();
      }

   }

   /**
    * Listener callback that behaves the same as onClose.
    */
   @Override
   public void onClose2() {
      NavController navController = AppUtils.findNavController(this, IdRes.billFragment);
      if (navController != null) {
         navController.navigateUp();
      }

   }

   /**
    * Listener callback that also navigates up and does nothing if no controller is found.
    */
   @Override
   public void onDone() {
      NavController navController = AppUtils.findNavController(this, IdRes.billFragment);
      if (navController != null) {
         navController.navigateUp();
      }

   }

   // Supplies the table id as view model parameters
   private final class ViewModelScopeFactory extends Lambda implements Function0 {
      ViewModelScopeFactory() {
         super(0);
      }

      @Override
      public final org.koin.core.parameter.ParametersHolder invoke() {
         // Reading the table id goes through the navigation arguments lazy, so this throws
         // IllegalStateException when the fragment has no arguments.
         return org.koin.core.parameter.ParametersHolderKt.parametersOf(BillFragment.mainViewModelOf(BillFragment.this).getTableId());
      }
   }

   /**
    * Gives the same table id parameters to PaymentViewModel's factory.
    */
   private final class TotalsScopeFactory extends Lambda implements Function0 {
      TotalsScopeFactory() {
         super(0);
      }

      @Override
      public final org.koin.core.parameter.ParametersHolder invoke() {
         return org.koin.core.parameter.ParametersHolderKt.parametersOf(BillFragment.mainViewModelOf(BillFragment.this).getTableId());
      }
   }

   /**
    * Used for the ObserveOrderViewModel lazy. The CheckQrPaymentViewModel lazy gets no parameters.
    */
   private final class ReceiptScopeFactory extends Lambda implements Function0 {
      ReceiptScopeFactory() {
         super(0);
      }

      @Override
      public final org.koin.core.parameter.ParametersHolder invoke() {
         return org.koin.core.parameter.ParametersHolderKt.parametersOf(BillFragment.mainViewModelOf(BillFragment.this).getTableId());
      }
   }

   private final class StateTextObserver extends Lambda implements Function1 {
      StateTextObserver() {
         super(1);
      }

      /**
       * Puts the emitted table name into the title text view.
       */
      public final void handle(String it) {
         BillFragment.bindingOf(BillFragment.this).billTitleText.setText(it);
      }

      /**
       * Each observer's invoke casts the raw value to the type its handle method expects and
       * returns Unit. A value of any other type throws ClassCastException.
       */
      @Override
      public Object invoke(Object value) {
         this.handle((String)value);
         return Unit.INSTANCE;
      }
   }

   private final class ItemsObserver extends Lambda implements Function1 {
      ItemsObserver() {
         super(1);
      }

      /**
       * Emptiness is the only test. For example, a list of three items shows child 0, enables pay
       * and check, and submits three rows. An empty list shows child 1, disables both buttons and
       * leaves the adapter's last list in place.
       */
      public final void handle(List<? extends BillItem> it) {
         if (!(it.isEmpty() ^ true)) {
            BillFragment.bindingOf(BillFragment.this).billContentAnimator.setDisplayedChild(1);
            BillFragment.bindingOf(BillFragment.this).billPayButton.setEnabled(false);
            BillFragment.bindingOf(BillFragment.this).billCheckButton.setEnabled(false);
         } else {
            BillFragment.bindingOf(BillFragment.this).billContentAnimator.setDisplayedChild(0);
            BillFragment.bindingOf(BillFragment.this).billPayButton.setEnabled(true);
            BillFragment.bindingOf(BillFragment.this).billCheckButton.setEnabled(true);
            // This is null before bindViews runs or after onDestroyView. In that case the list
            // update is skipped, but the view changes above still happen.
            OrderListAdapter listAdapter = BillFragment.adapterOf(BillFragment.this);
            if (listAdapter != null) {
               listAdapter.submitList((List) it);
            }
         }

      }

      @Override
      public Object invoke(Object value) {
         this.handle((List)value);
         return Unit.INSTANCE;
      }
   }

   private final class PrintRequestObserver extends Lambda implements Function1 {
      PrintRequestObserver() {
         super(1);
      }

      /**
       * The dialog gets this fragment as its listener. It is shown in the child fragment manager
       * with no tag.
       */
      public final void handle(Unit it) {
         CheckBillSuccessDialog.factory.newInstance(BillFragment.this).show(BillFragment.this.getChildFragmentManager(), (String)null);
      }

      @Override
      public Object invoke(Object value) {
         this.handle((Unit)value);
         return Unit.INSTANCE;
      }
   }

   private final class LoadingObserver extends Lambda implements Function1 {
      LoadingObserver() {
         super(1);
      }

      /**
       * True shows animator child 1 and false shows child 0.
       */
      public final void handle(Boolean it) {
         ViewAnimator loadingAnimator = BillFragment.bindingOf(BillFragment.this).billLoadingAnimator;
         loadingAnimator.setDisplayedChild(it ? 1 : 0);
      }

      @Override
      public Object invoke(Object value) {
         this.handle((Boolean)value);
         return Unit.INSTANCE;
      }
   }

   private final class ReceiptNavigator extends Lambda implements Function1 {
      ReceiptNavigator() {
         super(1);
      }

      /**
       * Opens CheckBillVariablePriceDialog, built without a listener, in the child fragment
       * manager.
       */
      public final void handle(Unit it) {
         CheckBillVariablePriceDialog.factory.newInstance().show(BillFragment.this.getChildFragmentManager(), (String)null);
      }

      @Override
      public Object invoke(Object value) {
         this.handle((Unit)value);
         return Unit.INSTANCE;
      }
   }

   private final class CheckButtonVisibilityObserver extends Lambda implements Function1 {
      CheckButtonVisibilityObserver() {
         super(1);
      }

      /**
       * True makes the check button visible. False sets it to GONE, so it also gives up its layout
       * space.
       */
      public final void handle(Boolean it) {
         View checkButton = BillFragment.bindingOf(BillFragment.this).billCheckButton;
         checkButton.setVisibility(it ? View.VISIBLE : View.GONE);
      }

      @Override
      public Object invoke(Object value) {
         this.handle((Boolean)value);
         return Unit.INSTANCE;
      }
   }

   private final class BackNavigator extends Lambda implements Function1 {
      BackNavigator() {
         super(1);
      }

      /**
       * Navigates up when ObserveOrderViewModel fires its refresh event.
       */
      public final void handle(Unit it) {
         NavController navController = AppUtils.findNavController(BillFragment.this, IdRes.billFragment);
         if (navController != null) {
            navController.navigateUp();
         }

      }

      @Override
      public Object invoke(Object value) {
         this.handle((Unit)value);
         return Unit.INSTANCE;
      }
   }

   private final class SettingsNavigator extends Lambda implements Function1 {
      SettingsNavigator() {
         super(1);
      }

      /**
       * Opens PaymentSuccessDialog with this fragment as its listener.
       */
      public final void handle(Unit it) {
         PaymentSuccessDialog.factory.newInstance(BillFragment.this).show(BillFragment.this.getChildFragmentManager(), (String)null);
      }

      @Override
      public Object invoke(Object value) {
         this.handle((Unit)value);
         return Unit.INSTANCE;
      }
   }

   private final class PaymentButtonObserver extends Lambda implements Function1 {
      PaymentButtonObserver() {
         super(1);
      }

      /**
       * Only ever makes the pay button visible. Nothing in this class hides it.
       */
      public final void handle(Unit it) {
         BillFragment.bindingOf(BillFragment.this).billPayButton.setVisibility(View.VISIBLE);
      }

      @Override
      public Object invoke(Object value) {
         this.handle((Unit)value);
         return Unit.INSTANCE;
      }
   }

   private final class HistoryNavigator extends Lambda implements Function1 {
      HistoryNavigator() {
         super(1);
      }

      /**
       * Opens PayQrErrorDialog, built through its companion, with no listener.
       */
      public final void handle(Unit it) {
         PayQrErrorDialog.Companion.newInstance().show(BillFragment.this.getChildFragmentManager(), (String)null);
      }

      @Override
      public Object invoke(Object value) {
         this.handle((Unit)value);
         return Unit.INSTANCE;
      }
   }

   private final class DiscountNavigator extends Lambda implements Function1 {
      DiscountNavigator() {
         super(1);
      }

      /**
       * Opens the table detail sheet for this table's id, with this fragment as its listener.
       */
      public final void handle(Unit it) {
         TableDetailSheet.FACTORY.newInstance(BillFragment.mainViewModelOf(BillFragment.this).getTableId(), BillFragment.this).show(BillFragment.this.getChildFragmentManager(), (String)null);
      }

      @Override
      public Object invoke(Object value) {
         this.handle((Unit)value);
         return Unit.INSTANCE;
      }
   }

   private final class TipNavigator extends Lambda implements Function1 {
      TipNavigator() {
         super(1);
      }

      /**
       * Builds ConnectionErrorDialog through its default-argument helper. The null first argument
       * together with mask 1 lets the first parameter take its default.
       */
      public final void handle(Unit it) {
         ConnectionErrorDialog.Factory.newInstance$default(ConnectionErrorDialog.Companion, null, 1, (Object)null).show(BillFragment.this.getChildFragmentManager(), (String)null);
      }

      @Override
      public Object invoke(Object value) {
         this.handle((Unit)value);
         return Unit.INSTANCE;
      }
   }

   private final class BackNavigator2 extends Lambda implements Function1 {
      BackNavigator2() {
         super(1);
      }

      /**
       * Navigates up when PaymentViewModel emits its back request.
       */
      public final void handle(Unit it) {
         NavController navController = AppUtils.findNavController(BillFragment.this, IdRes.billFragment);
         if (navController != null) {
            navController.navigateUp();
         }

      }

      @Override
      public Object invoke(Object value) {
         this.handle((Unit)value);
         return Unit.INSTANCE;
      }
   }

   private final class SplitNavigator extends Lambda implements Function1 {
      SplitNavigator() {
         super(1);
      }

      /**
       * Opens CheckBillVariablePriceSecondDialog in the child fragment manager.
       */
      public final void handle(Unit it) {
         CheckBillVariablePriceSecondDialog.factory.newInstance().show(BillFragment.this.getChildFragmentManager(), (String)null);
      }

      @Override
      public Object invoke(Object value) {
         this.handle((Unit)value);
         return Unit.INSTANCE;
      }
   }
}
