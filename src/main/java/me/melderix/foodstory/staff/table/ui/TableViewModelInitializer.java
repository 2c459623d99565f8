/*
 * Creates the GetTableDetailViewModel behind MenuFragment's getTableViewModel when its lazy is
 * first read. Koin is asked for the class using the owner's ViewModelStore, the fragment's Koin
 * scope, and the table id parameters from MenuFragment. Creation extras come from the optional
 * extras function, else from the fragment's defaults. Since the owner is the fragment itself, the
 * table view model is shared only within that fragment's store.
 */
package me.melderix.foodstory.staff.table.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;

import app.staff.viewmodel.GetTableDetailViewModel;

public final class TableViewModelInitializer extends Lambda<GetTableDetailViewModel> implements Function0<GetTableDetailViewModel> {
    final Qualifier $ownerQualifier;
    final Function0<ParametersHolder> $parameters;
    final Function0<CreationExtras> $viewModelCreationExtras;
    final Function0<Fragment> $viewModelStoreOwner;
    final Fragment $fragment;

    public TableViewModelInitializer(Fragment fragment, Qualifier qualifier, Function0 function0, Function0 function02, Function0 function03) {
        super(0);
        this.$fragment = fragment;
        this.$ownerQualifier = qualifier;
        this.$viewModelStoreOwner = function0;
        this.$viewModelCreationExtras = function02;
        this.$parameters = function03;
    }

    @Override
    public final GetTableDetailViewModel invoke() {
        Fragment fragment = this.$fragment;
        Qualifier qualifier = this.$ownerQualifier;
        Function0<Fragment> function0 = this.$viewModelStoreOwner;
        Function0<CreationExtras> function02 = this.$viewModelCreationExtras;
        Function0<ParametersHolder> function03 = this.$parameters;
        // The owner function must be non-null; MenuFragment passes OwnerFragmentSupplier, so this
        // is the fragment's own store.
        ViewModelStore dRepository = function0.invoke().getViewModelStore();
        CreationExtras invoke = function02 != null ? function02.invoke() : null;
        // A null extras function or a null result both fall back to the fragment's defaults, which
        // must themselves be non-null.
        CreationExtras xDefaultCreationExtras = invoke == null ? fragment.getDefaultViewModelCreationExtras() : invoke;
        Intrinsics.checkNotNullExpressionValue(xDefaultCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
        // Null key plus the constructor's qualifier, null from MenuFragment; the result is cast to
        // GetTableDetailViewModel.
        return (GetTableDetailViewModel) org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(GetTableDetailViewModel.class), dRepository, null, xDefaultCreationExtras, qualifier, org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(fragment), function03);
    }
}
