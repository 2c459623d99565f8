/*
 * Stateless function that binds a FragmentSearchMenuBinding to an already-inflated view.
 * SearchMenuFragment gives its single INSTANCE to the view-binding delegate, which builds the
 * binding from the fragment's view.
 */
package me.melderix.foodstory.staff.table.ui;

import android.view.View;

import databinding.FragmentSearchMenuBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class SearchMenuBindingFactory implements Function1<View, FragmentSearchMenuBinding> {
    public static final SearchMenuBindingFactory INSTANCE = new SearchMenuBindingFactory();
    
    SearchMenuBindingFactory() {
    }
    
    @Override
    public final FragmentSearchMenuBinding invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "p0");
        return FragmentSearchMenuBinding.bind(view);
    }
}
