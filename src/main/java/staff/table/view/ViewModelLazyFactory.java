package staff.table.view;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import nc.Function0;

import o1.CreationExtras;

import oc.Intrinsics;
import oc.Lambda;
import oc.Reflection;

/**
 * Lazily produces NumPadViewModel. The class is fixed here whatever fragment or owner is passed
 * in.
 */
public final class ViewModelLazyFactory extends Lambda implements Function0 {
    final Function0 $extrasProducer;
    final Fragment $fragment;
    final Function0 $ownerProducer;
    final Function0 $parameters;
    final fn.a_2 $qualifier;

    public ViewModelLazyFactory(Fragment fragment, fn.a_2 qualifier, Function0 ownerProducer, Function0 extrasProducer, Function0 parameters) {
        super(0);
        this.$fragment = fragment;
        this.$qualifier = qualifier;
        this.$ownerProducer = ownerProducer;
        this.$extrasProducer = extrasProducer;
        this.$parameters = parameters;
    }

    @Override
    public final ViewModel c() {
        Fragment fragment = this.$fragment;
        fn.a_2 qualifier = this.$qualifier;
        Function0 ownerProducer = this.$ownerProducer;
        Function0 extrasProducer = this.$extrasProducer;
        Function0 parameters = this.$parameters;
        // The store comes from ownerProducer, so the view model lives exactly as long as that
        // owner's store.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.c()).getViewModelStore();
        CreationExtras extras;
        // With no extrasProducer, or one that yields null, the extras fall back to fragment.x().
        if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.c()) == null) {
            extras = fragment.x();
            Intrinsics.f(extras, "<get-defaultViewModelCreationExtras>(...)");
        }
        return sm.a_2.c(Reflection.b(NumPadViewModel.class), viewModelStore, null, extras, qualifier, om.a_2.a(fragment), parameters, 4, null);
    }
}
