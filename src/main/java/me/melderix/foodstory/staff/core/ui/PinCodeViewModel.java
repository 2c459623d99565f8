/*
 * Holds a PIN typed one key at a time and turns each edit into LiveData events. onPinAction
 * appends, drops the last character or empties the pin, fires one length stream for the new length
 * and, at four characters, publishes the pin on pinComplete. clearPin goes through the same path
 * and then fires cleared. All events use setValue, so calls must come from the main thread.
 */
package me.melderix.foodstory.staff.core.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

import kotlin.Unit;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PinCodeViewModel extends BaseViewModel {
    public final static Companion Companion = new Companion(null);
    /**
     * The only state; any action other than APPEND or REMOVE resets it to empty.
     */
    private String pin = "";
    private final MutableLiveData<Unit> pinLength1 = new MutableLiveData<Unit>();
    private final MutableLiveData<Unit> pinLength2 = new MutableLiveData<Unit>();
    private final MutableLiveData<Unit> pinLength3 = new MutableLiveData<Unit>();
    private final MutableLiveData<Unit> pinLength4 = new MutableLiveData<Unit>();
    private final MutableLiveData<Unit> pinEmptyOrFull = new MutableLiveData<Unit>();
    private final MutableLiveData<Unit> cleared = new MutableLiveData<Unit>();
    private final MutableLiveData<String> pinComplete = new MutableLiveData<String>();

    public final void onPinAction(String digit, PinCodeView.PinCodeAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // Appends stop at five characters while REMOVE and CLEAR still pass, so after "12345" a
        // further APPEND changes nothing and fires no event.
        if (this.pin.length() == 5 && action == PinCodeView.PinCodeAction.APPEND) {
            return;
        }
        switch (action) {
            case APPEND:
                this.pin = this.pin + digit;
                break;
            case REMOVE:
                // dropLast on an empty pin gives an empty pin, so REMOVE at length 0 ends in the
                // default branch below.
                this.pin = StringsKt.dropLast(this.pin, 1);
                break;
            default:
                this.pin = "";
                break;
        }
        switch (this.pin.length()) {
            case 1:
                this.pinLength1.setValue(Unit.INSTANCE);
                break;
            case 2:
                this.pinLength2.setValue(Unit.INSTANCE);
                break;
            case 3:
                this.pinLength3.setValue(Unit.INSTANCE);
                break;
            case 4:
                this.pinLength4.setValue(Unit.INSTANCE);
                break;
            // Reached at length 0 and at length 5 or more; e.g. "1234" plus "5" gives "12345" and
            // fires here.
            default:
                this.pinEmptyOrFull.setValue(Unit.INSTANCE);
                break;
        }
        // Runs after the length event, so observers see pinLength4 first; a REMOVE from "12345"
        // back to "1234" publishes the same pin again.
        if (this.pin.length() == 4) {
            this.pinComplete.setValue(this.pin);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * When bit 1 of the mask is set the digit becomes null before delegating; the trailing object
     * is unused.
     */
    public static void onPinAction$default(PinCodeViewModel pinCodeViewModel, String str, PinCodeView.PinCodeAction pinCodeAction, int i, Object obj) {
        if ((i & 1) != 0) {
            str = null;
        }
        pinCodeViewModel.onPinAction(str, pinCodeAction);
    }

    public final void clearPin() {
        // The empty pin that CLEAR leaves fires pinEmptyOrFull before cleared.
        onPinAction$default(this, null, PinCodeView.PinCodeAction.CLEAR, 1, null);
        this.cleared.setValue(Unit.INSTANCE);
    }

    public final LiveData<Unit> getPinEmptyOrFull() {
        return this.pinEmptyOrFull;
    }

    /**
     * The view's name for the length-5 stream, which also fires on an empty pin.
     */
    public final LiveData<Unit> getPinLength5() {
        return this.pinEmptyOrFull;
    }

    public final LiveData<Unit> getPinLength1() {
        return this.pinLength1;
    }

    public final LiveData<Unit> getPinLength4() {
        return this.pinLength4;
    }

    public final LiveData<Unit> getPinLength2() {
        return this.pinLength2;
    }

    public final LiveData<Unit> getPinLength3() {
        return this.pinLength3;
    }

    public final LiveData<Unit> getCleared() {
        return this.cleared;
    }

    public final LiveData<String> getPinComplete() {
        return this.pinComplete;
    }
}
