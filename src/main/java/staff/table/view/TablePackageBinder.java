/*
 * Turns a fragment's root view into a ListPanelBinding by calling ListPanelBinding.bind on it.
 * OpenBuffetTableFragment passes the shared INSTANCE to its view binding delegate.
 */
package staff.table.view;

import android.view.View;

import app.ui.binding.ListPanelBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class TablePackageBinder implements Function1<View, ListPanelBinding> {
    public static final TablePackageBinder INSTANCE = new TablePackageBinder();

    TablePackageBinder() {
    }

    @Override
    public final ListPanelBinding invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "p0");
        return ListPanelBinding.bind(view);
    }
}
