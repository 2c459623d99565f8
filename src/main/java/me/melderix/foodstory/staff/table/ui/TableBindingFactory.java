/*
 * Stateless singleton that turns TableFragment's root View into a FragmentTableBinding for its
 * view-binding delegate; a null view fails the parameter check before bind runs.
 */
package me.melderix.foodstory.staff.table.ui;

import android.view.View;

import databinding.FragmentTableBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class TableBindingFactory implements Function1<View, FragmentTableBinding> {
    public static final TableBindingFactory INSTANCE = new TableBindingFactory();

    TableBindingFactory() {
    }

    @Override
    public final FragmentTableBinding invoke(View p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentTableBinding.bind(p0);
    }
}
