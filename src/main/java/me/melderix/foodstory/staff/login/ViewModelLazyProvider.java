/*
 * Builds the ScanQrCodeViewModel the first time ScanQrCodeFragment's lazy view model is read. It
 * takes the ViewModelStore from whatever owner the store-owner function returns. Creation extras
 * come from the extras function, or from the fragment's defaults when that function is null or
 * yields null. The view model is then resolved through Koin with the fragment's Koin scope, the
 * qualifier and the parameters function. ScanQrCodeFragment passes null for the qualifier, extras
 * and parameters.
 */
package me.melderix.foodstory.staff.login;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import androidx.lifecycle.viewmodel.CreationExtras;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

import staff.login.viewmodel.ScanQrCodeViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelLazyProvider extends Lambda implements Function0 {
	final Fragment fragment;
	final Qualifier qualifier;
	final Function0 storeOwnerProvider;
	final Function0 extrasProducer;
	final Function0 parametersProducer;

	@Override
	public final ViewModel invoke() {
		Fragment fragment = this.fragment;
		Qualifier qualifier = this.qualifier;
		Function0 storeOwnerProvider = this.storeOwnerProvider;
		Function0 extrasProducer = this.extrasProducer;
		Function0 parametersProducer = this.parametersProducer;
		// storeOwnerProvider must be non-null and return a ViewModelStoreOwner, or this call fails
		// before any view model is made.
		ViewModelStore viewModelStore = ((ViewModelStoreOwner) storeOwnerProvider.invoke()).getViewModelStore();
		CreationExtras creationExtras;
		// The producer is invoked only when present; a null result falls back to the fragment's
		// defaults just as a missing producer does.
		if (extrasProducer == null || (creationExtras = (CreationExtras) extrasProducer.invoke()) == null) {
			creationExtras = fragment.getDefaultViewModelCreationExtras();
			Intrinsics.checkNotNullExpressionValue(creationExtras, "<get-defaultViewModelCreationExtras>(...)");
		}
		Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
		return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ScanQrCodeViewModel.class), viewModelStore, null, creationExtras, qualifier, scope, parametersProducer);
	}

	public ViewModelLazyProvider(Fragment fragment, Qualifier qualifier, Function0 function0, Function0 function02, Function0 function03) {
		super(0);
		this.fragment = fragment;
		this.qualifier = qualifier;
		this.storeOwnerProvider = function0;
		this.extrasProducer = function02;
		this.parametersProducer = function03;
	}
}
