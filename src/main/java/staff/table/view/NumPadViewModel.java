/*
 * Keeps the number pad's state. displayValue holds the digits shown, starting at "0". setQuantity
 * sends a confirmed amount to quantityText, or to clearEvent when it is zero. The fragment writes
 * through appendDigit, deleteLastDigit and setQuantity, and reads only the three LiveData getters.
 */
package staff.table.view;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

import kotlin.Unit;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NumPadViewModel extends BaseViewModel {

    public static final Companion companion = new Companion(null);

    private final MutableLiveData<Unit> clearEvent;

    private final MutableLiveData<String> displayValue;

    private final MutableLiveData<String> quantityText;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public NumPadViewModel() {
        this.displayValue = new MutableLiveData<>("0");
        this.quantityText = new MutableLiveData<>();
        this.clearEvent = new MutableLiveData<>();
    }

    // Appends a digit to the shown value, capped at 999.
    public final void appendDigit(String data) {
        Integer parsed;
        Intrinsics.checkNotNullParameter(data, "data");
        String current = this.displayValue.getValue();
        // Parsing current + digit drops leading zeros and bounds the length: "0" + "5" gives 5,
        // "99" + "9" gives 999, and "999" + "1" gives 9991, which is cut back to 999. A null
        // current value or a non-numeric result gives 0.
        int value = (current == null || (parsed = StringsKt.toIntOrNull(current + data)) == null) ? 0 : parsed.intValue();
        if (value >= 999) {
            value = 999;
        }
        // setValue may only be called on the main thread, so every caller of these methods must be
        // on it.
        this.displayValue.setValue(String.valueOf(value));
    }

    // Removes the last digit; an empty result becomes "0".
    public final void deleteLastDigit() {
        String current = this.displayValue.getValue();
        CharSequence trimmed = null;
        if (current != null) {
            // Drops one character without parsing: "123" becomes "12", and "5" becomes "" and then
            // "0". A null value stays null.
            trimmed = StringsKt.dropLast(current, 1);
            if (trimmed != null && trimmed.length() == 0) {
                trimmed = "0";
            }
        }
        ((MutableLiveData) this.displayValue).setValue(trimmed);
    }

    public final LiveData<Unit> getClearEvent() {
        return this.clearEvent;
    }

    public final LiveData<String> getDisplayValue() {
        return this.displayValue;
    }

    public final LiveData<String> getQuantityText() {
        return this.quantityText;
    }

    public final void setQuantity(int qunatity) {
        // Zero is never published as a quantity; it only fires clearEvent, so the fragment resets
        // instead of reporting.
        if (qunatity == 0) {
            this.clearEvent.setValue(Unit.INSTANCE);
        } else {
            this.quantityText.setValue(String.valueOf(qunatity));
        }
    }
}
