/*
 * Builds the ServeOrderViewModel through Koin when a lazy delegate first asks for it. It gets the
 * ViewModelStore from the store-owner producer, picks creation extras, and looks up the fragment's
 * Koin scope. It hands these, with the optional qualifier and parameter producer, to
 * resolveViewModel, which returns the instance already held in that store or creates one.
 */
package me.melderix.foodstory.staff.table.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import staff.table.ui.ServeOrderViewModel;

public final class ServeOrderFragment$OrderViewModelProducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final kotlin.jvm.functions.Function0 extrasProducer;
    final Fragment fragment;
    final kotlin.jvm.functions.Function0 parametersProducer;
    final org.koin.core.qualifier.Qualifier qualifier;
    final kotlin.jvm.functions.Function0 storeOwnerProducer;

    public ServeOrderFragment$OrderViewModelProducer(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.storeOwnerProducer = function0;
        this.extrasProducer = function02;
        this.parametersProducer = function03;
    }

    @Override
    public final ViewModel invoke() {
        // The store owner sets the view model's lifetime. The cast throws ClassCastException if
        // the producer returns something that is not a ViewModelStoreOwner.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.storeOwnerProducer.invoke()).getViewModelStore();
        androidx.lifecycle.viewmodel.CreationExtras extras;
        kotlin.jvm.functions.Function0 function0 = this.extrasProducer;
        // Falls back to the fragment's default extras both when no extras producer was given and
        // when it returns null. ServeOrderFragment passes null here, so it always gets the
        // defaults.
        if (function0 == null || (extras = (androidx.lifecycle.viewmodel.CreationExtras) function0.invoke()) == null) {
            extras = this.fragment.getDefaultViewModelCreationExtras();
        }
        org.koin.core.scope.Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.fragment);
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServeOrderViewModel.class), viewModelStore, null, extras, this.qualifier, scope, this.parametersProducer);
    }
}
