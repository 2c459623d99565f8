/*
 * Resolves a ChangeGuestSeatAmountViewModel through Koin when invoked, as the lazy producer behind
 * TableDetailFragment's view model. The owner producer supplies the ViewModelStore, the extras
 * come from the extras producer or from the fragment's defaults, the Koin scope comes from the
 * fragment, and the parameters function is passed through for construction. The view model class
 * is fixed, whatever arguments are given.
 */
package staff.table.view;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.qrpayment.viewmodel.ChangeGuestSeatAmountViewModel;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelCreator extends Lambda implements Function0 {
    final Fragment $this_viewModel;
    final org.koin.core.qualifier.Qualifier $qualifier;
    final Function0 $ownerProducer;
    final Function0 $extrasProducer;
    final Function0 $parameters;

    @Override
    public final ViewModel invoke() {
        Fragment fragment = this.$this_viewModel;
        org.koin.core.qualifier.Qualifier qualifier = this.$qualifier;
        Function0 ownerProducer = this.$ownerProducer;
        Function0 extrasProducer = this.$extrasProducer;
        Function0 parameters = this.$parameters;
        // The owner producer's result is cast to ViewModelStoreOwner, so a producer that returns
        // anything else fails here with a ClassCastException.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        CreationExtras extras;
        // A null extras producer, or one that returns null, falls back to the fragment's default
        // creation extras.
        if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
            extras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(extras, "<get-defaultViewModelCreationExtras>(...)");
        }
        org.koin.core.scope.Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(fragment);
        // Resolving against the owner's store means that later calls for the same owner and class
        // return the view model already stored, rather than building a new one.
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ChangeGuestSeatAmountViewModel.class), viewModelStore, null, extras, qualifier, scope, parameters);
    }

    public ViewModelCreator(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, Function0 ownerProducer, Function0 extrasProducer, Function0 parameters) {
        super(0);
        this.$this_viewModel = fragment;
        this.$qualifier = qualifier;
        this.$ownerProducer = ownerProducer;
        this.$extrasProducer = extrasProducer;
        this.$parameters = parameters;
    }
}
