/*
 * Acts as a zero-argument function that returns a ViewModel and is handed to LazyKt.lazy, so
 * nothing is built when the fragment is constructed. On invoke it gets the ViewModelStore from
 * storeProducer and settles the creation extras, with the producer first and the fragment defaults
 * second. It then looks up the fragment's Koin scope and asks Koin for GetTableDetailViewModel
 * with the stored qualifier. All five fields are set once in the constructor and are only read
 * afterwards.
 */
package me.melderix.foodstory.staff.table.ui;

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

import app.staff.viewmodel.GetTableDetailViewModel;

/**
 * Resolves the send-order screen's table view model, GetTableDetailViewModel (the table's name),
 * through Koin on first access. It uses the store from storeProducer and the parameters from
 * parametersProducer.
 */
public final class OrderTableLiveModelLazy extends Lambda implements Function0 {
    final Fragment fragment;
    final Qualifier qualifier;
    final Function0 storeProducer;
    final Function0 extrasProducer;
    final Function0 parametersProducer;

    @Override
    public final ViewModel invoke() {
        Fragment fragment = this.fragment;
        Qualifier qualifier = this.qualifier;
        Function0 storeProducer = this.storeProducer;
        Function0 extrasProducer = this.extrasProducer;
        Function0 parametersProducer = this.parametersProducer;
		// The owner returned by the store producer decides where the instance lives; here it is
		// the fragment itself, so the instance does not outlive the fragment's store.
		ViewModelStore store = ((ViewModelStoreOwner) storeProducer.invoke()).getViewModelStore();
		CreationExtras extras;
		// Extras from the producer win only when both the producer and its result are non-null;
		// the fragment defaults are used in every other case, and a null default throws.
		if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
			extras = fragment.getDefaultViewModelCreationExtras();
			Intrinsics.checkNotNullExpressionValue(extras, "<get-defaultViewModelCreationExtras>(...)");
		}

		Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
		// The parameters producer is passed to Koin unevaluated, so the table id is read from the
		// arguments during resolution rather than in this method.
		return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(GetTableDetailViewModel.class), store, null, extras, qualifier, scope, parametersProducer);
    }

    public OrderTableLiveModelLazy(Fragment fragment, Qualifier qualifier, Function0 storeProducer, Function0 extrasProducer, Function0 parametersProducer) {
        // Zero is the arity passed to Kotlin's Lambda base, which matches Function0.
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
		this.storeProducer = storeProducer;
		this.extrasProducer = extrasProducer;
		this.parametersProducer = parametersProducer;
    }
}
