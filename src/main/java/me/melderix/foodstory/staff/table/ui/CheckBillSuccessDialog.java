/*
 * Shows the bill-requested notice through MessageDialogFragment. Unlike its plain siblings, it
 * overrides onClosed so the close button can notify a caller. The listener arrives only through
 * Factory.newInstance, and the public no-arg constructor leaves it null.
 */
package me.melderix.foodstory.staff.table.ui;

import me.melderix.foodstory.staff.R;

/**
 * Tells the staff member that the table's bill has been requested. Closing it reports back
 * through Listener.onClose2.
 */
public final class CheckBillSuccessDialog extends MessageDialogFragment {
    public static final Factory factory = new Factory();

    /**
     * Kept only in memory; a dialog the system recreates closes without reporting.
     */
    private Listener listener;

    public CheckBillSuccessDialog() {
        super(R.string.dialog_check_bill_success_title, R.string.dialog_check_bill_success_message);
    }

    @Override
    void onClosed() {
        // onClosed runs after dismiss, so onClose2 fires once the dialog is already closing. A
        // null listener makes the close silent.
        if (listener != null) {
            listener.onClose2();
        }
    }

    public interface Listener {
        void onClose2();
    }

    public static final class Factory {
        private Factory() {
        }

        public CheckBillSuccessDialog newInstance(Listener listener) {
            CheckBillSuccessDialog dialog = new CheckBillSuccessDialog();
            dialog.listener = listener;
            return dialog;
        }
    }
}
