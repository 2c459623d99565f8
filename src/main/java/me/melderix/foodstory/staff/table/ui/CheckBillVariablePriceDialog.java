/*
 * Shows the check-bill variable-price notice as a MessageDialogFragment with only the inherited
 * close behaviour, so nothing is reported back. It shares its title string with
 * CheckBillVariablePriceSecondDialog and differs from it only in the message.
 */
package me.melderix.foodstory.staff.table.ui;

import me.melderix.foodstory.staff.R;

/**
 * The bill could not be checked: some variable-price items have no price yet.
 */
public final class CheckBillVariablePriceDialog extends MessageDialogFragment {
    public static final Factory factory = new Factory();

    public CheckBillVariablePriceDialog() {
        super(R.string.dialog_variable_price_title, R.string.dialog_check_bill_variable_price_message);
    }

    public static final class Factory {
        private Factory() {
        }

        public CheckBillVariablePriceDialog newInstance() {
            return new CheckBillVariablePriceDialog();
        }
    }
}
