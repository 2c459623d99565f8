package staff.table.view;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.qrpayment.viewmodel.QrCodePaymentViewModel;
import nc.a_2;

import oc.e0_2;
import oc.o_2;

/**
 * Resolves QrCodePaymentViewModel from the ViewModelStore of whatever ownerProducer returns.
 * TableDetailSheet passes null for the qualifier and the extras.
 */
public final class TableViewModelLazy extends o_2 implements a_2 {
        final Fragment fragment;
        final fn.a_2 qualifier;
        final a_2 ownerProducer;
        final a_2 extrasProducer;
        final a_2 parametersProducer;

        @Override
        public final ViewModel c() {
            Fragment fragment = this.fragment;
            fn.a_2 qualifier = this.qualifier;
            a_2 ownerProducer = this.ownerProducer;
            a_2 extrasProducer = this.extrasProducer;
            a_2 parametersProducer = this.parametersProducer;

            // ownerProducer must return a ViewModelStoreOwner, or the cast fails here.
            ViewModelStore ownerStore = ((ViewModelStoreOwner) ownerProducer.c()).getViewModelStore();
            o1.a_2 creationExtras;
            // Falls back to the fragment's default creation extras when no extras producer is
            // given or it returns null.
            if (extrasProducer == null || (creationExtras = (o1.a_2) extrasProducer.c()) == null) {
                creationExtras = fragment.getDefaultViewModelCreationExtras();
            }
            hn.a_2 scope = om.a_2.a(fragment);
            // parametersProducer supplies the table id from the sheet's arguments.
            return sm.a_2.c(
                e0_2.b(QrCodePaymentViewModel.class),
                    ownerStore, null, creationExtras, qualifier, scope, parametersProducer, 4, null);
        }
        public TableViewModelLazy(Fragment fragment, fn.a_2 qualifier, a_2 ownerProducer,
                                  a_2 extrasProducer, a_2 parametersProducer) {
            super(0);
            this.fragment = fragment;
            this.qualifier = qualifier;
            this.ownerProducer = ownerProducer;
            this.extrasProducer = extrasProducer;
            this.parametersProducer = parametersProducer;
        }
    }
