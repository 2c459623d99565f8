package me.melderix.foodstory.staff.table.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import panel.PanelViewModel;

/**
 * Builds PanelViewModel with the same inputs as the order producer: no qualifier, no extras
 * producer, and the table id as parameters.
 */
public final class ServeOrderFragment$PanelViewModelProducer extends oc.o_2 implements nc.a_2 {
    final nc.a_2 extrasProducer;
    final Fragment fragment;
    final nc.a_2 parametersProducer;
    final fn.a_2 qualifier;
    final nc.a_2 storeOwnerProducer;

    public ServeOrderFragment$PanelViewModelProducer(Fragment fragment, fn.a_2 qualifier, nc.a_2 function0, nc.a_2 function02, nc.a_2 function03) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.storeOwnerProducer = function0;
        this.extrasProducer = function02;
        this.parametersProducer = function03;
    }

    @Override
    public final ViewModel c() {
        // The store comes from the store owner's producer, which must return a
        // ViewModelStoreOwner, or this cast fails.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.storeOwnerProducer.c()).getViewModelStore();
        o1.a_2 extras;
        nc.a_2 function0 = this.extrasProducer;
        // Default creation extras from the fragment are used when no extras producer is set or it
        // returns null.
        if (function0 == null || (extras = (o1.a_2) function0.c()) == null) {
            extras = this.fragment.getDefaultViewModelCreationExtras();
        }
        hn.a_2 scope = om.a_2.a(this.fragment);
        return sm.a_2.c(oc.e0_2.b(PanelViewModel.class), viewModelStore, null, extras, this.qualifier, scope, this.parametersProducer, 4, null);
    }
}
