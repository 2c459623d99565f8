package app.solromex;

import kotlin.Unit;

import app.zenvirix.ActiveZenviRixCodeForm;

import kotlin.coroutines.Continuation;

/**
 * Saves an activated staff QR code and clears the stored one.
 */
public interface ZenviRixCodeUpdater {

    /**
     * Must reset every stored field that updateZenviRixCode writes.
     */
    Object clearZenviRixCode(Continuation<? super Unit> continuation);

    Object updateZenviRixCode(ActiveZenviRixCodeForm activeZenviRixCodeForm, Continuation<? super Unit> continuation);
}
