/*
 * The suspending QrCodeDataSource contract is met from Java by taking the Continuation and
 * returning the result directly rather than COROUTINE_SUSPENDED, so Kotlin callers carry on at
 * once. The employee is kept in four EmployeeStore fields: saveQrCodeData writes all four,
 * clearQrCodeData nulls all four, and fetchQrCodeData rebuilds an Employee from them, keyed on the
 * id.
 */
package app.solromex;

import app.session.EmployeeStore;
import app.staff.Employee;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * The signed-in staff member (the PIN login's employee), kept in EmployeeStore. Writes go straight
 * into the store and every method returns at once, never suspending.
 */
public final class QrCodeDataSourceImpl implements QrCodeDataSource {

    private final EmployeeStore storage;

    public QrCodeDataSourceImpl(EmployeeStore employeeStore) {
        // A null store throws NullPointerException here, at construction, not at its first use.
        Intrinsics.checkNotNullParameter(employeeStore, "employeeStore");
        this.storage = employeeStore;
    }

    @Override
    public Object clearQrCodeData(Continuation<? super Unit> continuation) {
        // The id is cleared along with the rest, and fetchQrCodeData keys on it, so after this it
        // returns null.
        this.storage.setEmployeeId(null);
        this.storage.setName(null);
        this.storage.setLastName(null);
        this.storage.setEmail(null);
        return Unit.INSTANCE;
    }

    /**
     * Null until an employee has been saved; names and email never stored read as "".
     */
    @Override
    public Object fetchQrCodeData(Continuation<? super Employee> continuation) {
        Long id = this.storage.getEmployeeId();
        if (id == null) {
            return null;
        }
        String name = this.storage.getName();
        String lastName = this.storage.getLastName();
        String email = this.storage.getEmail();
        return new Employee(id, name != null ? name : "", lastName != null ? lastName : "", email != null ? email : "");
    }

    @Override
    public Object saveQrCodeData(Employee employee, Continuation<? super Unit> continuation) {
        Intrinsics.checkNotNullParameter(employee, "employee");
        this.storage.setEmployeeId(employee.getId());
        this.storage.setName(employee.getName());
        this.storage.setLastName(employee.getLastName());
        this.storage.setEmail(employee.getEmail());
        return Unit.INSTANCE;
    }
}
