/*
 * Adapts EmployeeStore to IdProvider by asking the store on every call. Nothing is cached here, so
 * a sign-in or sign-out shows up in the next getId.
 */
package oh;

import app.session.EmployeeStore;
import identity.IdProvider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Gives IdProvider the signed-in employee's id kept in EmployeeStore (null before sign-in).
 */
public final class EmployeeIdProvider implements IdProvider {
    private final EmployeeStore employeeStore;

    public EmployeeIdProvider(EmployeeStore employeeStore) {
        Intrinsics.checkNotNullParameter(employeeStore, "employeeStore");
        this.employeeStore = employeeStore;
    }

    @Override
    public Long getId() {
        return this.employeeStore.getEmployeeId();
    }
}
