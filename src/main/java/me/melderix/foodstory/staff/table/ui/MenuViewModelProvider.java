/*
 * Resolves MenuOptionViewModel through Koin when a Lazy first asks for it. The ViewModel store
 * comes from whatever owner ownerProducer returns, the creation extras from extrasProducer or else
 * the fragment's defaults, and the Koin scope from the fragment. The qualifier and the parameters
 * producer are passed straight to resolveViewModel.
 */
package me.melderix.foodstory.staff.table.ui;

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

public final class MenuViewModelProvider extends Lambda implements Function0 {
    final Fragment fragment;
    final Qualifier qualifier;
    final Function0 ownerProducer;
    final Function0 extrasProducer;
    final Function0 parameters;

    @Override
    public final ViewModel invoke() {
        // ownerProducer is required: if it is null, or its result is not a ViewModelStoreOwner,
        // this call throws.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        CreationExtras extras;
        // The defaults are used both when no producer is given and when it returns null;
        // MenuOptionFragment passes null, so it always gets the defaults.
        if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
            extras = fragment.getDefaultViewModelCreationExtras();
        }
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
        return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(MenuOptionViewModel.class),
                viewModelStore, null, extras, qualifier, scope, parameters);
    }

    public MenuViewModelProvider(Fragment fragment, Qualifier qualifier, Function0 ownerProducer,
            Function0 extrasProducer, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.ownerProducer = ownerProducer;
        this.extrasProducer = extrasProducer;
        this.parameters = parameters;
    }
}
