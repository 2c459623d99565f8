package app.solromex;

import bc.Unit;

import app.zenvirix.ActiveZenviRixCodeForm;

import fc.Continuation;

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
