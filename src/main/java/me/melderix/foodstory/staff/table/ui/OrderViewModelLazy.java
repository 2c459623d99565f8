/*
 * Lazily resolves the MobileOrderViewModel through Koin for a fragment. On invoke it reads the
 * view-model store from the store-owner producer, chooses creation extras and looks up the
 * fragment's Koin scope. It then asks Koin to return the model held in that store or build one.
 * The parameters producer is passed as a function, so the table id is read from navigation args
 * only when Koin calls it. MobileOrderFragment wraps this in an unsynchronized kotlin Lazy, so it
 * runs at most once per fragment instance.
 */
package me.melderix.foodstory.staff.table.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import staff.table.ui.MobileOrderViewModel;

public final class OrderViewModelLazy extends Lambda implements Function0 {

    final Fragment fragment;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 storeOwnerProducer;
    final Function0 extrasProducer;
    final Function0 parametersProducer;

    @Override
    public final ViewModel invoke() {
        Fragment owner = this.fragment;
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        Function0 storeOwnerProducer = this.storeOwnerProducer;
        Function0 extrasProducer = this.extrasProducer;
        Function0 parametersProducer = this.parametersProducer;

        // OrderOwnerProvider supplies the fragment here; a producer returning anything other than
        // a ViewModelStoreOwner would fail this cast.
        ViewModelStore store = ((ViewModelStoreOwner) storeOwnerProducer.invoke()).getViewModelStore();
        
        CreationExtras extras;
        if (extrasProducer != null) {
            CreationExtras customExtras = (CreationExtras) extrasProducer.invoke();
            extras = customExtras != null ? customExtras : owner.getDefaultViewModelCreationExtras();
        } else {
            // MobileOrderFragment passes no extras producer, so this branch runs and the default
            // extras must be non-null.
            extras = owner.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(extras, "<get-defaultViewModelCreationExtras>(...)");
        }

        org.koin.core.scope.Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(owner);
        
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(
            Reflection.getOrCreateKotlinClass(MobileOrderViewModel.class),
            store,
            null,
            extras,
            qualifier,
            scope,
            parametersProducer
        );
    }

    public OrderViewModelLazy(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, Function0 storeOwnerProducer, Function0 extrasProducer, Function0 parametersProducer) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.storeOwnerProducer = storeOwnerProducer;
        this.extrasProducer = extrasProducer;
        this.parametersProducer = parametersProducer;
    }
}
