/*
 * Resolves the CheckQrPaymentViewModel for a fragment through Koin, and BillFragment's lazy calls
 * it once. The store comes from the owner provider when invoke runs, and the creation extras fall
 * back to the fragment's defaults. BillFragment gives it no parameters provider, so the view model
 * is resolved without parameters.
 */
package me.melderix.foodstory.staff.table.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.staff.viewmodel.CheckQrPaymentViewModel;

public final class ReceiptViewModelFactory extends Lambda implements Function0 {
   final Fragment fragment;
   final org.koin.core.qualifier.Qualifier qualifier;
   /**
    * Must return a ViewModelStoreOwner, or the cast fails. BillFragment passes a provider of
    * itself, so the view model is kept in that fragment's store.
    */
   final Function0 ownerProvider;
   final Function0 extrasProvider;
   /**
    * BillFragment passes null here, so the table id is not supplied to this view model.
    */
   final Function0 parametersProvider;

   @Override
   public final ViewModel invoke() {
      Fragment fragment = this.fragment;
      org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
      Function0 ownerProvider = this.ownerProvider;
      Function0 extrasProvider = this.extrasProvider;
      Function0 parametersProvider = this.parametersProvider;
      ViewModelStore store = ((ViewModelStoreOwner)ownerProvider.invoke()).getViewModelStore();
      CreationExtras extras;
      // Fall back to the fragment's default extras when none are supplied
      if (extrasProvider == null || (extras = (CreationExtras)extrasProvider.invoke()) == null) {
         extras = fragment.getDefaultViewModelCreationExtras();
      }

      // Returns the CheckQrPaymentViewModel already in the store under the default key, or creates
      // it through the fragment's Koin scope with the qualifier.
      return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(CheckQrPaymentViewModel.class), store, (String)null, extras, qualifier, org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(fragment), parametersProvider);
   }

   public ReceiptViewModelFactory(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, Function0 ownerProvider, Function0 extrasProvider, Function0 parametersProvider) {
      super(0);
      this.fragment = fragment;
      this.qualifier = qualifier;
      this.ownerProvider = ownerProvider;
      this.extrasProvider = extrasProvider;
      this.parametersProvider = parametersProvider;
   }
}
