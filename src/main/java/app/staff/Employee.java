/*
 * Immutable value holding an employee's id, name, last name and email; none of the strings may be
 * null. equals, hashCode and toString all cover the same four fields, so instances with identical
 * fields compare equal and hash alike.
 */
package app.staff;

import kotlin.jvm.internal.Intrinsics;

public final class Employee {
    private final long id;
    private final String name;
    private final String lastName;
    private final String email;

    public Employee(long id, String name, String lastName, String email) {
        // The null checks run before any assignment, so a null argument throws and no partially
        // built Employee is produced.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(email, "email");
        this.id = id;
        this.name = name;
        this.lastName = lastName;
        this.email = email;
    }

    public final String getEmail() {
        return this.email;
    }

    public final long getId() {
        return this.id;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Employee)) {
            return false;
        } else {
            var employee = (Employee) other;

            if (this.id != employee.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, employee.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastName, employee.lastName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.email, employee.email)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in declaration order. For example, id 1 gives
        // Long.hashCode 1, so the first step is 1*31 + name.hashCode(). Int overflow wraps
        // silently.
        return ((Long.hashCode(this.id) * 31 + this.name.hashCode()) * 31 + this.lastName.hashCode()) * 31 + this.email.hashCode();
    }

    @Override
    public String toString() {
        return "Employee(id=" + this.id + ", name=" + this.name + ", lastName=" + this.lastName + ", email=" + this.email + ")";
    }
}
