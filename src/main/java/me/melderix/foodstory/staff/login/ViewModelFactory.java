/*
 * Lazily resolves LoginViewModel through Koin for a fragment. invoke gets the ViewModelStore from
 * ownerProducer, chooses creation extras and takes the fragment's Koin scope. It then passes
 * these, with the qualifier and the parameters producer, to resolveViewModel. LoginFragment wraps
 * the factory in a lazy, so invoke runs on the first access of the view model.
 */
package me.melderix.foodstory.staff.login;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import app.staff.login.LoginViewModel;

public final class ViewModelFactory extends Lambda implements Function0 {
  public ViewModelFactory(Fragment fragment, Qualifier qualifier, Function0 ownerProducer, Function0 extrasProducer,
      Function0 parametersProducer) {
    super(0);
    this.fragment = fragment;
    this.qualifier = qualifier;
    this.ownerProducer = ownerProducer;
    this.extrasProducer = extrasProducer;
    this.parametersProducer = parametersProducer;
  }

  @Override
  public final ViewModel invoke() {
    final Fragment fragment = this.fragment;
    final Qualifier qualifier = this.qualifier;
    final Function0 ownerProducer = this.ownerProducer;
    final Function0 extrasProducer = this.extrasProducer;
    final Function0 parameters = this.parametersProducer;
    // ownerProducer must be non-null and must return a ViewModelStoreOwner, or the cast or the
    // call fails. LoginFragment supplies a FragmentProvider that returns the fragment itself, so
    // the fragment's own store holds the view model.
    ViewModelStore owner = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
    CreationExtras extras;
    // Fall back to the fragment's default extras when no producer is given or it yields null
    if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
      extras = fragment.getDefaultViewModelCreationExtras();
      Intrinsics.checkNotNullExpressionValue(extras, "<get-defaultViewModelCreationExtras>(...)");
    }
    Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
    // qualifier and parameters may be null, as LoginFragment passes them, and go through
    // unchanged.
    return GetViewModelKt.resolveViewModel(
        Reflection.getOrCreateKotlinClass(LoginViewModel.class),
        owner,
        null,
        extras,
        qualifier,
        scope,
        parameters
    );
  }

  final Fragment fragment;
  final Qualifier qualifier;
  final Function0 ownerProducer;
  final Function0 extrasProducer;
  final Function0 parametersProducer;
}
