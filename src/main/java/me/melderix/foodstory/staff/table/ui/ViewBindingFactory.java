/*
 * Acts as a single shared function that turns a fragment's root View into a
 * FragmentAboutAppBinding via bind. AboutAppFragment hands it to its view binding delegate.
 */
package me.melderix.foodstory.staff.table.ui;

import android.view.View;

import databinding.FragmentAboutAppBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ViewBindingFactory
implements Function1<View, FragmentAboutAppBinding> {
    public static final ViewBindingFactory INSTANCE = new ViewBindingFactory();

    ViewBindingFactory() {
    }

    @Override
    public final FragmentAboutAppBinding invoke(View view) {
        return FragmentAboutAppBinding.bind(view);
    }
}
