/*
 * Zero-argument function that builds or fetches the TableViewModel for TableFragment's Lazy.
 * invoke reads the ViewModelStore from ownerProducer and picks creation extras from
 * extrasProducer, or else the fragment's defaults. It looks up the fragment's Koin scope and
 * passes all of these, with the qualifier and parameters producer, to Koin's resolveViewModel. The
 * fragment's Lazy runs it once.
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

import staff.table.ui.TableViewModel;

public final class TableViewModelFactory extends Lambda<ViewModel> implements Function0<ViewModel> {
    final Fragment fragment;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 ownerProducer;
    final Function0 extrasProducer;
    final Function0 parametersProducer;

    @Override
    public final ViewModel invoke() {
        Fragment fragment = this.fragment;
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        Function0 ownerProducer = this.ownerProducer;
        Function0 extrasProducer = this.extrasProducer;
        Function0 parametersProducer = this.parametersProducer;

        // ownerProducer must be non-null and must yield a ViewModelStoreOwner; with
        // TableFragmentProvider it yields the fragment, so its store is used.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner)ownerProducer.invoke()).getViewModelStore();
        CreationExtras extras;
        // A null producer and a producer that returns null both lead to the fragment's default
        // creation extras, which are then checked for null.
        if (extrasProducer == null || (extras = (CreationExtras)extrasProducer.invoke()) == null) {
            extras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(extras, "<get-defaultViewModelCreationExtras>(...)");
        }

        org.koin.core.scope.Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(fragment);
        // The lookup uses the given store, so a TableViewModel already kept there is reused rather
        // than created again.
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(TableViewModel.class), viewModelStore, null, extras, qualifier, scope, parametersProducer);
    }

    public TableViewModelFactory(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, Function0 ownerProducer, Function0 extrasProducer, Function0 parametersProducer) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.ownerProducer = ownerProducer;
        this.extrasProducer = extrasProducer;
        this.parametersProducer = parametersProducer;
    }
}
