/*
 * Resolves the VerificationCodeViewModel through Koin when the fragment's lazy viewModel is first
 * read. The owner producer picks the ViewModelStore, the optional extras producer supplies
 * CreationExtras, and the qualifier and state factory are passed to Koin unchanged.
 * VerificationCodeFragment gives null for the qualifier, extras producer and state factory, so the
 * fragment's default creation extras are used.
 */
package me.melderix.foodstory.staff.login;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.staff.login.VerificationCodeViewModel;

public final class VerificationCodeFragment$ViewModelFactory extends Lambda implements Function0 {
    final Fragment $this_viewModel;
    final org.koin.core.qualifier.Qualifier $qualifier;
    final Function0 $ownerProducer;
    final Function0 $extrasProducer;
    final Function0 $stateViewModelFactory;

    @Override
    public final ViewModel invoke() {
        Fragment fragment = this.$this_viewModel;
        org.koin.core.qualifier.Qualifier qualifier = this.$qualifier;
        Function0 function0 = this.$ownerProducer;
        Function0 function02 = this.$extrasProducer;
        Function0 function03 = this.$stateViewModelFactory;
        // The owner producer must return a ViewModelStoreOwner or the cast fails; with the
        // fragment as owner, the ViewModel survives its configuration changes and goes away with
        // the fragment's store.
        Object c = function0.invoke();
        ViewModelStore store = ((ViewModelStoreOwner) c).getViewModelStore();
        CreationExtras defaultViewModelCreationExtras = function02 != null ? (CreationExtras) function02.invoke() : null;
        // Fall back to the fragment's own extras when no producer gives any.
        if (defaultViewModelCreationExtras == null) {
            defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
        }
        // The key argument is null, and the lookup runs in the fragment's Koin scope with the
        // given qualifier and state factory.
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(VerificationCodeViewModel.class), store, null, defaultViewModelCreationExtras, qualifier, org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(fragment), function03);
    }

    public VerificationCodeFragment$ViewModelFactory(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, Function0 function0, Function0 function02, Function0 function03) {
        super(0);
        this.$this_viewModel = fragment;
        this.$qualifier = qualifier;
        this.$ownerProducer = function0;
        this.$extrasProducer = function02;
        this.$stateViewModelFactory = function03;
    }
}
