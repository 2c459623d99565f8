/*
 * Suspend-style store for the staff QR code data held as an Employee, which can be saved, fetched
 * back and cleared.
 */
package app.solromex;

import kotlin.Unit;

import app.staff.Employee;

import kotlin.coroutines.Continuation;

public interface QrCodeDataSource {

    Object clearQrCodeData(Continuation<? super Unit> continuation);

    Object fetchQrCodeData(Continuation<? super Employee> continuation);

    Object saveQrCodeData(Employee employee, Continuation<? super Unit> continuation);
}
