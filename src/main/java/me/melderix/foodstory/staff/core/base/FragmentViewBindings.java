package me.melderix.foodstory.staff.core.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

/**
 * [FragmentViewBindings] - การสร้าง extension function สำหรับ Fragment เพื่อให้สามารถ bind view binding ได้ง่าย
 * ลักษณะการใช้งาน: 
 * private val binding by viewBinding(FragmentItemListDialogItemBinding::bind)
 */
public final class FragmentViewBindings {
    /**
     * Returns a new delegate on every call, so each property that delegates to it gets its own
     * instance. The factory takes a View and returns the binding.
     */
    @NonNull
    public static final <T extends ViewBinding> FragmentViewBindingDelegate<T> viewBinding(
            @NonNull Fragment $this$viewBinding,
            @NonNull Function1<? super View, ? extends T> viewBindingFactory
    ) {
        return new FragmentViewBindingDelegate<>($this$viewBinding, viewBindingFactory);
    }
}
