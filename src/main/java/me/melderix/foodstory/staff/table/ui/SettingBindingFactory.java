/*
 * Stateless singleton function that turns the fragment's root View into a FragmentSettingBinding.
 * SettingFragment passes INSTANCE to its view-binding delegate, and a null view fails the
 * parameter check before bind runs.
 */
package me.melderix.foodstory.staff.table.ui;

import android.view.View;

import databinding.FragmentSettingBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class SettingBindingFactory implements Function1<View, FragmentSettingBinding> {
    public static final SettingBindingFactory INSTANCE = new SettingBindingFactory();

    SettingBindingFactory() {
    }

    @Override
    public final FragmentSettingBinding invoke(View p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentSettingBinding.bind(p0);
    }
}
