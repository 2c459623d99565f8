/*
 * Wraps a fragment as a zero-argument function returning that same fragment; MenuOptionFragment
 * passes it to TableViewModelProvider as the ViewModel store owner.
 */
package me.melderix.foodstory.staff.table.ui;

import androidx.fragment.app.Fragment;

import nc.Function0;
import oc.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
   final Fragment fragment;

   public FragmentProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Fragment c() {
      return this.fragment;
   }
}
