/*
 * Turns a view into FragmentBillBinding through bind. Its single INSTANCE is the factory that
 * BillFragment hands to FragmentViewBindings.viewBinding.
 */
package me.melderix.foodstory.staff.table.ui;

import android.view.View;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

import databinding.FragmentBillBinding;

final class BindingFactory implements Function1<View, FragmentBillBinding> {
   public static final BindingFactory INSTANCE = new BindingFactory();

   BindingFactory() {
   }

   @Override
   public final FragmentBillBinding invoke(View view) {
      return FragmentBillBinding.bind(view);
   }
}
