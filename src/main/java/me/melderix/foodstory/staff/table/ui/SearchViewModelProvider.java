/*
 * Resolves the PaymentViewModel through Koin when SearchMenuFragment's lazy property is first
 * read. invoke asks ownerProvider for a ViewModelStoreOwner and takes its store. It chooses
 * creation extras and calls Koin's resolveViewModel with the store, the extras, the qualifier, the
 * fragment's Koin scope and parametersProvider. The store passed in determines the model's
 * lifetime.
 */
package me.melderix.foodstory.staff.table.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import payment.PaymentViewModel;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class SearchViewModelProvider extends Lambda<PaymentViewModel> implements Function0<PaymentViewModel> {
    final Fragment fragment;
    
    final Qualifier qualifier;
    
    final Function0 ownerProvider;
    
    final Function0 extrasProvider;
    
    final Function0 parametersProvider;
    
    public SearchViewModelProvider(Fragment fragment, Qualifier qualifier, Function0 ownerProvider, Function0 extrasProvider, Function0 parametersProvider) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.ownerProvider = ownerProvider;
        this.extrasProvider = extrasProvider;
        this.parametersProvider = parametersProvider;
    }
    
    @Override
    public final PaymentViewModel invoke() {
        // The owner provider's result is cast to ViewModelStoreOwner and throws if it is anything
        // else. SearchMenuFragment supplies FragmentProvider2, so the fragment's own store is
        // used.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerProvider.invoke();
        ViewModelStore store = owner.getViewModelStore();
        Function0 extrasProducer = this.extrasProvider;
        CreationExtras extras;
        // A null extrasProvider, or one returning null, falls back to the fragment's default
        // creation extras. SearchMenuFragment passes null, so the fallback applies there.
        if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
            extras = this.fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(extras, "<get-defaultViewModelCreationExtras>(...)");
        }
        KClass<PaymentViewModel> clazz = Reflection.getOrCreateKotlinClass(PaymentViewModel.class);
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(this.fragment);
        // parametersProvider is forwarded as is. SearchMenuFragment's provider reads the table id
        // from its arguments, which must be present by then.
        return GetViewModelKt.resolveViewModel(clazz, store, null, extras, this.qualifier, scope, this.parametersProvider);
    }
}
