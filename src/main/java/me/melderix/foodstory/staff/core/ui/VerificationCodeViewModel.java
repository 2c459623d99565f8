/*
 * Collects a verification code typed one key at a time and reports each change as a LiveData
 * event. onCodeAction edits the string, then fires the stream matching the new length, and at five
 * characters also publishes the code on codeComplete. The single-argument overload and clearCode
 * feed the same method with a null digit. Unlike the PIN model, the fifth character has its own
 * stream and completes the code, and emptied is separate from it.
 */
package me.melderix.foodstory.staff.core.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

import kotlin.Unit;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VerificationCodeViewModel extends BaseViewModel {
    public final static Companion Companion = new Companion(null);
    /**
     * Shared by every entry point; starts empty and only onCodeAction changes it.
     */
    private String code = "";
    private final MutableLiveData<Unit> digitLength1 = new MutableLiveData<Unit>();
    private final MutableLiveData<Unit> digitLength2 = new MutableLiveData<Unit>();
    private final MutableLiveData<Unit> digitLength3 = new MutableLiveData<Unit>();
    private final MutableLiveData<Unit> digitLength4 = new MutableLiveData<Unit>();
    private final MutableLiveData<Unit> digitLength5 = new MutableLiveData<Unit>();
    private final MutableLiveData<Unit> emptied = new MutableLiveData<Unit>();
    private final MutableLiveData<Unit> cleared = new MutableLiveData<Unit>();
    private final MutableLiveData<String> codeComplete = new MutableLiveData<String>();

    public final void onCodeAction(String digit, VerificationCodeView.EditAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // Blocks appends once five characters are held; with one-character digits the code
        // therefore never grows past five.
        if (this.code.length() == 5 && action == VerificationCodeView.EditAction.APPEND) {
            return;
        }
        switch (action) {
            case APPEND:
                this.code = this.code + digit;
                break;
            case REMOVE:
                // Removing from an empty code leaves it empty, so the emptied stream fires again.
                this.code = StringsKt.dropLast(this.code, 1);
                break;
            default:
                this.code = "";
                break;
        }
        switch (this.code.length()) {
            case 1:
                this.digitLength1.setValue(Unit.INSTANCE);
                break;
            case 2:
                this.digitLength2.setValue(Unit.INSTANCE);
                break;
            case 3:
                this.digitLength3.setValue(Unit.INSTANCE);
                break;
            case 4:
                this.digitLength4.setValue(Unit.INSTANCE);
                break;
            case 5:
                this.digitLength5.setValue(Unit.INSTANCE);
                break;
            // Length 0 lands here, e.g. after CLEAR or removing the last character of "1".
            default:
                this.emptied.setValue(Unit.INSTANCE);
                break;
        }
        // Completion follows digitLength5, so a view can fill its fifth box before reacting to the
        // full code; removing and retyping the fifth character publishes a new code each time.
        if (this.code.length() == 5) {
            this.codeComplete.setValue(this.code);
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
     * A set bit 1 in the mask replaces the digit with null, then the call is forwarded unchanged.
     */
    public static void onCodeAction$default(VerificationCodeViewModel verificationCodeViewModel, String str, VerificationCodeView.EditAction editAction, int i, Object obj) {
        if ((i & 1) != 0) {
            str = null;
        }
        verificationCodeViewModel.onCodeAction(str, editAction);
    }

    /**
     * An action that carries no digit (REMOVE, CLEAR).
     */
    public final void onCodeAction(VerificationCodeView.EditAction action) {
        onCodeAction$default(this, null, action, 1, null);
    }

    public final void clearCode() {
        // CLEAR empties the code and fires emptied; cleared fires afterwards, so observers of both
        // see them in that order.
        onCodeAction$default(this, null, VerificationCodeView.EditAction.CLEAR, 1, null);
        this.cleared.setValue(Unit.INSTANCE);
    }

    public final LiveData<Unit> getEmptied() {
        return this.emptied;
    }

    public final LiveData<Unit> getDigitLength5() {
        return this.digitLength5;
    }

    public final LiveData<Unit> getDigitLength1() {
        return this.digitLength1;
    }

    public final LiveData<Unit> getDigitLength4() {
        return this.digitLength4;
    }

    public final LiveData<Unit> getDigitLength2() {
        return this.digitLength2;
    }

    public final LiveData<Unit> getDigitLength3() {
        return this.digitLength3;
    }

    public final LiveData<Unit> getCleared() {
        return this.cleared;
    }

    public final LiveData<String> getCodeComplete() {
        return this.codeComplete;
    }
}
