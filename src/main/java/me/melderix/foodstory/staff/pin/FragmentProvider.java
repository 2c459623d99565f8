/*
 * Returns the same Fragment it was built with on every invoke, and ViewModelLazyFactory casts that
 * result to ViewModelStoreOwner to reach its store.
 */
package me.melderix.foodstory.staff.pin;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// 为Koin ViewModel解析提供ViewModelStoreOwner（即当前Fragment）。
public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
