/*
 * Builds the NumPadViewModel for a fragment through Koin when invoked. It takes the ViewModelStore
 * from the owner producer and picks the creation extras. It then passes these, with the qualifier,
 * the fragment's Koin scope and the parameters, to resolveViewModel. NumPadFragment wraps this in
 * a lazy, so it runs on first access only.
 */
package staff.table.view;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelLazyFactory extends Lambda implements Function0 {
    final Function0 $extrasProducer;
    final Fragment $fragment;
    final Function0 $ownerProducer;
    final Function0 $parameters;
    final org.koin.core.qualifier.Qualifier $qualifier;

    public ViewModelLazyFactory(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, Function0 ownerProducer, Function0 extrasProducer, Function0 parameters) {
        super(0);
        this.$fragment = fragment;
        this.$qualifier = qualifier;
        this.$ownerProducer = ownerProducer;
        this.$extrasProducer = extrasProducer;
        this.$parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        Fragment fragment = this.$fragment;
        org.koin.core.qualifier.Qualifier qualifier = this.$qualifier;
        Function0 ownerProducer = this.$ownerProducer;
        Function0 extrasProducer = this.$extrasProducer;
        Function0 parameters = this.$parameters;
        // ownerProducer is required: it is invoked without a null check, and its result must be a
        // ViewModelStoreOwner or the cast fails.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        CreationExtras extras;
        // Uses the producer's extras when there is a producer and it returns non-null. Otherwise
        // it falls back to the fragment's default creation extras.
        if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
            extras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(extras, "<get-defaultViewModelCreationExtras>(...)");
        }
        // The resolved class is always NumPadViewModel. qualifier and parameters may be null,
        // which is how NumPadFragment calls it.
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(NumPadViewModel.class), viewModelStore, null, extras, qualifier, org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(fragment), parameters);
    }
}
