/*
 * Resolves an OpenBuffetTablePackageViewModel through Koin each time it is invoked, and
 * OpenBuffetTableFragment uses it to initialise a lazy property. The store comes from the owner
 * producer, and the extras come from the extras producer or else from the fragment's default
 * creation extras. The scope comes from the fragment, and the parameters producer supplies the
 * creation arguments. The store decides reuse, so a matching view model already in it is returned
 * rather than built again.
 */
package staff.table.view;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class TableViewModelProvider extends Lambda implements Function0 {
    final Fragment fragment;
    final Qualifier qualifier;
    final Function0 ownerProducer;
    final Function0 extrasProducer;
    final Function0 parametersProducer;

    @Override
    public final ViewModel invoke() {
        Fragment owner = this.fragment;
        Qualifier q = this.qualifier;
        Function0 oProd = this.ownerProducer;
        Function0 eProd = this.extrasProducer;
        Function0 pProd = this.parametersProducer;

        // ownerProducer is required and must return a ViewModelStoreOwner; a null producer or a
        // result of another type fails here.
        ViewModelStore store = ((ViewModelStoreOwner) oProd.invoke()).getViewModelStore();
        CreationExtras extras;
        // Falls back to the fragment's default extras when no producer is given or it yields null
        if (eProd == null || (extras = (CreationExtras) eProd.invoke()) == null) {
            extras = owner.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(extras, "<get-defaultViewModelCreationExtras>(...)");
        }

        Scope scope = AndroidKoinScopeExtKt.getKoinScope(owner);

        // The null argument after the store leaves the key unset, so the store looks the view
        // model up under its default key for this class.
        return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(OpenBuffetTablePackageViewModel.class), store, null, extras, q, scope, pProd);
    }

    public TableViewModelProvider(Fragment fragment, Qualifier q, Function0 oProd, Function0 eProd, Function0 pProd) {
        super(0);
        this.fragment = fragment;
        this.qualifier = q;
        this.ownerProducer = oProd;
        this.extrasProducer = eProd;
        this.parametersProducer = pProd;
    }
}
