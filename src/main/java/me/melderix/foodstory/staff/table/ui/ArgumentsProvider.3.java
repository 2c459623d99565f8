/*
 * Exposes a fragment's bundle as a zero-argument function that fails fast instead of returning
 * null; MenuOptionFragment gives it to NavArgsLazy for its navigation arguments.
 */
package me.melderix.foodstory.staff.table.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import nc.Function0;
import oc.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
   final Fragment fragment;

   public ArgumentsProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Bundle c() {
      Bundle arguments = this.fragment.n0();
      // A null bundle is an error, not an empty result, and the message includes the fragment's
      // toString so the failing screen can be identified.
      if (arguments == null) {
         StringBuilder message = new StringBuilder("Fragment ");
         message.append(this.fragment);
         message.append(" has null arguments");
         throw new IllegalStateException(message.toString());
      } else {
         return arguments;
      }
   }
}
