/*
 * Supplies the lazy initializer that resolves a SetVariablePriceViewModel through Koin for a
 * fragment. On invoke it asks the owner producer for the ViewModelStore, and takes creation extras
 * from the extras producer or, when that producer is absent or returns null, from the fragment's
 * defaults. It then gets the fragment's Koin scope and passes all of these, together with the
 * qualifier and the parameters producer, to resolveViewModel.
 */
package staff.table.view;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.orderselected.viewmodel.SetVariablePriceViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class ViewModelProvider extends Lambda implements Function0 {
    final Fragment $this_viewModels;
    final Qualifier $qualifier;
    final Function0 $ownerProducer;
    final Function0 $extrasProducer;
    /**
     * Holds the parameters producer passed as the constructor's last argument.
     */
    final Function0 $this_viewModel;

    @Override
    public final ViewModel invoke() {
        Fragment fragment = this.$this_viewModels;
        Qualifier qualifier = this.$qualifier;
        Function0 ownerProducer = this.$ownerProducer;
        Function0 extrasProducer = this.$extrasProducer;
        Function0 parameters = this.$this_viewModel;
        // The producer's result is cast to ViewModelStoreOwner, so it must return one;
        // NumPadSheetFragment passes a producer that returns the fragment itself.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        CreationExtras creationExtras;
        // The producer is only invoked when present, and a null result from it also falls back to
        // the fragment's defaults.
        if (extrasProducer == null || (creationExtras = (CreationExtras) extrasProducer.invoke()) == null) {
            creationExtras = fragment.getDefaultViewModelCreationExtras();
        }
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
        // The resolved class is fixed to SetVariablePriceViewModel, so this provider serves only
        // that view model.
        return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SetVariablePriceViewModel.class), viewModelStore, (String) null, creationExtras, qualifier, scope, parameters);
    }

    public ViewModelProvider(Fragment fragment, Qualifier qualifier, Function0 ownerProducer, Function0 extrasProducer, Function0 parameters) {
        super(0);
        this.$this_viewModels = fragment;
        this.$qualifier = qualifier;
        this.$ownerProducer = ownerProducer;
        this.$extrasProducer = extrasProducer;
        this.$this_viewModel = parameters;
    }
}
