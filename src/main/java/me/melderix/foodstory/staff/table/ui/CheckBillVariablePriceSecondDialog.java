/*
 * Shows the payment variable-price notice as a MessageDialogFragment that closes without reporting
 * back. Its title resource is the one CheckBillVariablePriceDialog uses, and only the message
 * resource differs.
 */
package me.melderix.foodstory.staff.table.ui;

import me.melderix.foodstory.staff.R;

/**
 * The QR payment could not start: some variable-price items have no price yet.
 */
public final class CheckBillVariablePriceSecondDialog extends MessageDialogFragment {
    public static final Factory factory = new Factory();

    public CheckBillVariablePriceSecondDialog() {
        super(R.string.dialog_variable_price_title, R.string.dialog_pay_variable_price_message);
    }

    public static final class Factory {
        private Factory() {
        }

        public CheckBillVariablePriceSecondDialog newInstance() {
            return new CheckBillVariablePriceSecondDialog();
        }
    }
}
