/*
 * Resolves the sheet's PaymentViewModel through Koin when invoked. The sheet wraps it in a kotlin
 * Lazy, so invoke runs on the first getValue. The store comes from the owner producer, and
 * creation extras come from the extras producer or, failing that, from the fragment's defaults.
 * The Koin scope is tied to the fragment, and the qualifier and parameters producer are passed
 * through unchanged.
 */
package staff.table.view;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import payment.PaymentViewModel;

public final class SheetViewModelLazy extends Lambda implements Function0 {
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

            // The owner producer's result is cast, so it must return a ViewModelStoreOwner or a
            // ClassCastException follows; the sheet's producer returns the sheet itself, keeping
            // the view model in the sheet's own store.
            ViewModelStore ownerStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
            androidx.lifecycle.viewmodel.CreationExtras creationExtras;
            // The fallback is taken when there is no extras producer or when it returns null; the
            // sheet passes null, so its default creation extras are always used here.
            if (extrasProducer == null || (creationExtras = (androidx.lifecycle.viewmodel.CreationExtras) extrasProducer.invoke()) == null) {
                creationExtras = fragment.getDefaultViewModelCreationExtras();
            }
            org.koin.core.scope.Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(fragment);
            // The class is fixed to PaymentViewModel whatever the fields hold; the null argument
            // is the key, and the sheet's parameters producer supplies the table id read from the
            // arguments.
            return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PaymentViewModel.class), ownerStore, null,
                    creationExtras, qualifier, scope, parametersProducer);
        }

        /**
         * Only stores its arguments; super(0) gives the Kotlin Lambda an arity of zero to match
         * Function0.
         */
        public SheetViewModelLazy(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, Function0 ownerProducer,
                                  Function0 extrasProducer, Function0 parametersProducer) {
            super(0);
            this.fragment = fragment;
            this.qualifier = qualifier;
            this.ownerProducer = ownerProducer;
            this.extrasProducer = extrasProducer;
            this.parametersProducer = parametersProducer;
        }
    }
