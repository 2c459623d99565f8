/*
 * Shows a fixed title and message through MessageDialogFragment and keeps its plain close
 * behaviour, since onClosed is not overridden. INSTANCE is a shared stateless factory, and each
 * newInstance call builds a fresh dialog.
 */
package me.melderix.foodstory.staff.table.ui;

import me.melderix.foodstory.staff.R;

/**
 * Explains the serve-order list: a tap serves an item, a tap on a served item cancels it.
 */
public final class BillInformationDialogFragment extends MessageDialogFragment {
    public static final Factory INSTANCE = new Factory();

    public BillInformationDialogFragment() {
        super(R.string.dialog_bill_information_title, R.string.dialog_bill_information_message);
    }

    public static final class Factory {
        private Factory() {
        }

        public BillInformationDialogFragment newInstance() {
            return new BillInformationDialogFragment();
        }
    }
}
