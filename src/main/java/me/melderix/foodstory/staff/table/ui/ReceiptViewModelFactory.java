package me.melderix.foodstory.staff.table.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import nc.Function0;
import o1.CreationExtras;
import oc.Lambda;
import oc.Reflection;

import app.staff.viewmodel.CheckQrPaymentViewModel;

/**
 * Resolves CheckQrPaymentViewModel from the store of whatever ownerProvider returns. The cast
 * fails if that value is not a ViewModelStoreOwner. BillFragment passes a null qualifier.
 */
public final class ReceiptViewModelFactory extends Lambda implements Function0 {
   final Fragment fragment;
   final fn.a_2 qualifier;
   final Function0 ownerProvider;
   final Function0 extrasProvider;
   final Function0 parametersProvider;

   @Override
   public final ViewModel c() {
      Fragment fragment = this.fragment;
      fn.a_2 qualifier = this.qualifier;
      Function0 ownerProvider = this.ownerProvider;
      Function0 extrasProvider = this.extrasProvider;
      Function0 parametersProvider = this.parametersProvider;
      ViewModelStore store = ((ViewModelStoreOwner)ownerProvider.c()).D();
      CreationExtras extras;
      // Fall back to the fragment's default extras when none are supplied
      if (extrasProvider == null || (extras = (CreationExtras)extrasProvider.c()) == null) {
         extras = fragment.x();
      }

      // A null key is passed. BillFragment supplies no parametersProvider here, so null is
      // forwarded.
      return sm.a_2.c(Reflection.b(CheckQrPaymentViewModel.class), store, (String)null, extras, qualifier, om.a_2.a(fragment), parametersProvider, 4, (Object)null);
   }

   public ReceiptViewModelFactory(Fragment fragment, fn.a_2 qualifier, Function0 ownerProvider, Function0 extrasProvider, Function0 parametersProvider) {
      super(0);
      this.fragment = fragment;
      this.qualifier = qualifier;
      this.ownerProvider = ownerProvider;
      this.extrasProvider = extrasProvider;
      this.parametersProvider = parametersProvider;
   }
}
