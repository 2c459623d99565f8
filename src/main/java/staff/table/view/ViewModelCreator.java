package staff.table.view;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.qrpayment.viewmodel.ChangeGuestSeatAmountViewModel;

import nc.Function0;

import o1.CreationExtras;

import oc.Intrinsics;
import oc.Lambda;
import oc.Reflection;

/**
 * Resolves ChangeGuestSeatAmountViewModel for a fragment, keyed by the given qualifier and
 * parameters.
 */
public final class ViewModelCreator extends Lambda implements Function0 {
    final Fragment $this_viewModel;
    final fn.a_2 $qualifier;
    final Function0 $ownerProducer;
    final Function0 $extrasProducer;
    final Function0 $parameters;

    @Override
    public final ViewModel c() {
        Fragment fragment = this.$this_viewModel;
        fn.a_2 qualifier = this.$qualifier;
        Function0 ownerProducer = this.$ownerProducer;
        Function0 extrasProducer = this.$extrasProducer;
        Function0 parameters = this.$parameters;
        // The owner producer must return a ViewModelStoreOwner; the view model lives in that
        // owner's store.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.c()).D();
        CreationExtras extras;
        // When no extras producer is given or it returns null, the fragment's x() supplies the
        // extras.
        if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.c()) == null) {
            extras = fragment.x();
            Intrinsics.f(extras, "<get-defaultViewModelCreationExtras>(...)");
        }
        // The scope is taken from the fragment itself, whatever owner supplies the store.
        hn.a_2 scope = om.a_2.a(fragment);
        return sm.a_2.c(Reflection.b(ChangeGuestSeatAmountViewModel.class), viewModelStore, null, extras, qualifier, scope, parameters, 4, null);
    }

    public ViewModelCreator(Fragment fragment, fn.a_2 qualifier, Function0 ownerProducer, Function0 extrasProducer, Function0 parameters) {
        super(0);
        this.$this_viewModel = fragment;
        this.$qualifier = qualifier;
        this.$ownerProducer = ownerProducer;
        this.$extrasProducer = extrasProducer;
        this.$parameters = parameters;
    }
}
