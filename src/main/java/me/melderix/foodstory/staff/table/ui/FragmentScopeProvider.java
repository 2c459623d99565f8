/*
 * Returns the fragment it was built with. BillFragment uses it as the store owner for
 * CheckQrPaymentViewModel, which keeps that view model in the fragment's store.
 */
package me.melderix.foodstory.staff.table.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentScopeProvider extends Lambda implements Function0 {
   final Fragment fragment;

   public FragmentScopeProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Fragment invoke() {
      return this.fragment;
   }
}
