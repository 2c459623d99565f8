/*
 * Hides the sheet's hint text when run; the sheet posts one to the main looper three seconds after
 * each navigate event shows that hint.
 */
package staff.table.view;

import android.view.View;

import app.ui.binding.DetailBinding2;

public final class HideDelayedRunnable implements Runnable {
    final TableDetailSheet sheet;
    public HideDelayedRunnable(TableDetailSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void run() {
        // The binding field is private, so it is read through the sheet's static accessor; a null
        // binding throws instead of being used.
        DetailBinding2 detailBinding2 = TableDetailSheet.getBinding(sheet);
        if (detailBinding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            detailBinding2 = null;
        }
        detailBinding2.textHint.setVisibility(View.GONE);
    }
}
