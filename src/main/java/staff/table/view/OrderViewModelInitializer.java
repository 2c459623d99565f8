/*
 * Lazily resolves the PaymentViewModel for a fragment through Koin when invoked. On each call it
 * asks storeOwnerProvider for the ViewModelStoreOwner whose store holds the instance. It takes
 * creation extras from extrasProvider, or from the fragment's defaults when that provider is
 * absent or yields null. It then passes the qualifier, the fragment's Koin scope and
 * parametersProvider on to resolveViewModel. TableDetailFragment2 wraps an instance in a kotlin
 * Lazy, so invoke runs once per fragment instance.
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

import payment.PaymentViewModel;

public final class OrderViewModelInitializer extends Lambda implements Function0 {
    final Fragment fragment;
    final Function0 extrasProvider;
    final Function0 parametersProvider;
    final Qualifier qualifier;
    final Function0 storeOwnerProvider;

    /**
     * Arguments are stored in the order fragment, qualifier, store owner provider, extras
     * provider, parameters provider; TableDetailFragment2 passes null for the qualifier and for
     * the extras provider.
     */
    public OrderViewModelInitializer(Fragment fragment, Qualifier qualifier, Function0 function0, Function0 function02, Function0 function03) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.storeOwnerProvider = function0;
        this.extrasProvider = function02;
        this.parametersProvider = function03;
    }

    @Override
    public final ViewModel invoke() {
        Fragment fragment = this.fragment;
        Qualifier qualifier = this.qualifier;
        Function0 function0 = this.storeOwnerProvider;
        Function0 function02 = this.extrasProvider;
        Function0 function03 = this.parametersProvider;

        // The provider's result is cast to ViewModelStoreOwner; a value of any other type fails
        // here with ClassCastException. With FragmentProvider2 it is the fragment itself, so the
        // view model lives in that fragment's store.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) function0.invoke()).getViewModelStore();
        CreationExtras defaultViewModelCreationExtras;
        // The fallback runs when the provider is null or returns null. For example, with
        // extrasProvider = null the fragment's default extras are used, and a null default throws
        // NullPointerException.
        if (function02 == null || (defaultViewModelCreationExtras = (CreationExtras) function02.invoke()) == null) {
            defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
        }
        // The null key argument leaves the store key to resolveViewModel. The parameters provider
        // is handed on uninvoked, so the table id it reads is taken only when Koin builds the
        // instance.
        return GetViewModelKt.resolveViewModel(
                Reflection.getOrCreateKotlinClass(PaymentViewModel.class),
                viewModelStore,
                null,
                defaultViewModelCreationExtras,
                qualifier,
                AndroidKoinScopeExtKt.getKoinScope(fragment),
                function03);
    }
}
