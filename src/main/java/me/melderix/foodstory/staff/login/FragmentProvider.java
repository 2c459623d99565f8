/*
 * Zero-argument function that returns the fragment given at construction; LoginFragment passes it
 * to ViewModelFactory as the producer of the ViewModelStore owner.
 */
package me.melderix.foodstory.staff.login;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
  public FragmentProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Fragment invoke() {
    return this.fragment;
  }

  final Fragment fragment;
}
