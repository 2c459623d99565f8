/*
 * Resolves PinCodeViewModel through Koin when PinCodeFragment's lazy value is first read. invoke
 * gets the store owner from its provider and picks the creation extras. It then looks up the
 * fragment's Koin scope and passes these, together with the qualifier and parameter provider, to
 * resolveViewModel.
 */
package me.melderix.foodstory.staff.pin;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import pin.PinCodeViewModel;

// 懒加载ViewModel创建工厂，通过Koin解析PinCodeViewModel。
public final class ViewModelLazyFactory extends Lambda<ViewModel> implements Function0<ViewModel> {
    final Fragment fragment;
    final Qualifier qualifier;
    /**
     * Its result is cast to ViewModelStoreOwner, so a provider returning anything else fails with
     * a ClassCastException on first access.
     */
    final Function0 storeOwnerProvider;
    final Function0 extrasProvider;
    final Function0 parametersProvider;

    public ViewModelLazyFactory(Fragment fragment, Qualifier qualifier, Function0 storeOwnerProvider,
            Function0 extrasProvider, Function0 parametersProvider) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.storeOwnerProvider = storeOwnerProvider;
        this.extrasProvider = extrasProvider;
        this.parametersProvider = parametersProvider;
    }

    @Override
    public final ViewModel invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) storeOwnerProvider.invoke();
        ViewModelStore store = storeOwner.getViewModelStore();

        CreationExtras creationExtras;
        // The fragment's default creation extras are used when there is no provider or the
        // provider returns null; PinCodeFragment passes a null provider, so the defaults apply
        // there.
        if (extrasProvider == null || (creationExtras = (CreationExtras) extrasProvider.invoke()) == null) {
            creationExtras = this.fragment.getDefaultViewModelCreationExtras();
        }
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(this.fragment);
        // The qualifier and parameter provider pass through unchanged; PinCodeFragment supplies
        // null for both.
        return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PinCodeViewModel.class), store, null,
                creationExtras, this.qualifier, scope, this.parametersProvider);
    }
}
