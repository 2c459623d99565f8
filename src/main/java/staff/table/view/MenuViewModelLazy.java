/*
 * Builds SelectMenuGroupViewModel on demand through Koin: invoke takes the ViewModelStore from the
 * owner producer, picks the creation extras, and hands class, store, extras, qualifier, the
 * fragment's Koin scope and the parameters producer to resolveViewModel.
 */
package staff.table.view;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MenuViewModelLazy extends Lambda<SelectMenuGroupViewModel> implements Function0<SelectMenuGroupViewModel> {
    final Function0 extrasProducer;
    final Fragment fragment;
    final Function0 ownerProducer;
    final Qualifier qualifier;
    final Function0 parameters;

    public final SelectMenuGroupViewModel invoke() {
        CreationExtras invoke;
        // The owner producer must return a ViewModelStoreOwner, or the cast fails.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Function0 function0 = this.extrasProducer;
        // If no extras producer is given, or it yields null, the fragment's default creation
        // extras are used; MenuGroupFragment passes none, so it always takes the defaults.
        if (function0 == null || (invoke = (CreationExtras) function0.invoke()) == null) {
            invoke = this.fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(invoke, "<get-defaultViewModelCreationExtras>(...)");
        }
        // A null key leaves the choice of store key to resolveViewModel.
        return (SelectMenuGroupViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SelectMenuGroupViewModel.class), viewModelStore, (String) null, invoke, this.qualifier, AndroidKoinScopeExtKt.getKoinScope(this.fragment), this.parameters);
    }

    public MenuViewModelLazy(Fragment fragment, Qualifier qualifier, Function0 function0, Function0 function02, Function0 function03) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.ownerProducer = function0;
        this.extrasProducer = function02;
        this.parameters = function03;
    }
}
