package me.melderix.foodstory.staff.table.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import me.melderix.foodstory.staff.table.databinding.DialogOrderCancelServeBinding;

// Function of type (View) -> DialogOrderCancelServeBinding that binds a view hierarchy to the layout's binding class
final class DialogBindingFunction implements Function1<View, DialogOrderCancelServeBinding> {

    /**
     * Stateless, so one shared instance serves every fragment.
     */
    public static final DialogBindingFunction INSTANCE = new DialogBindingFunction();


    @Override
    public final DialogOrderCancelServeBinding invoke(View view) {
        return DialogOrderCancelServeBinding.bind(view);
    }

    DialogBindingFunction() {
    }
}
