/*
 * Acts as a zero-argument function that resolves an AboutAppViewModel through Koin. The
 * ViewModelStore comes from storeProducer, and creation extras come from extrasProducer or else
 * from the fragment's defaults. The scope comes from the fragment's Koin scope, and the result is
 * tied to that store.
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

import app.staff.viewmodel.AboutAppViewModel;

public final class ViewModelFactory
extends Lambda
implements Function0 {
    final Fragment fragment;
    final Qualifier qualifier;
    final Function0 storeProducer;
    final Function0 extrasProducer;
    final Function0 parametersProducer;

    /**
     * AboutAppFragment passes null for qualifier, extrasProducer and parametersProducer, so only
     * fragment and storeProducer vary there.
     */
    public ViewModelFactory(Fragment fragment, Qualifier qualifier, Function0 storeProducer, Function0 extrasProducer, Function0 parametersProducer) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.storeProducer = storeProducer;
        this.extrasProducer = extrasProducer;
        this.parametersProducer = parametersProducer;
    }

    @Override
    public final ViewModel invoke() {
        Fragment fragment = this.fragment;
        Qualifier qualifier = this.qualifier;
        Function0 storeProducer = this.storeProducer;
        Function0 extrasProducer = this.extrasProducer;
        Function0 parametersProducer = this.parametersProducer;
        // storeProducer must be non-null and return a ViewModelStoreOwner, or this line throws.
        // With FragmentProducer it is the fragment itself.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) storeProducer.invoke()).getViewModelStore();
        CreationExtras extras;
        // Falls back to the fragment's default extras both when no producer was given and when the
        // producer returns null. With AboutAppFragment's arguments the fallback is always taken.
        if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
            extras = fragment.getDefaultViewModelCreationExtras();
        }
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
        // The key argument is null, and the qualifier and parameters producer pass through
        // unchanged.
        return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(AboutAppViewModel.class), viewModelStore, null, extras, qualifier, scope, parametersProducer);
    }
}
