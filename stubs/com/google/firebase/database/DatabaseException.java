/*
 * STAND-IN for com.google.firebase.database.DatabaseException from firebase-database, which the
 * registries here do not serve. Written for this project (not Google's code): the unchecked
 * exception Firebase throws for invalid paths/keys and for values that cannot be mapped to or
 * from model classes; the stand-in throws it in the same cases with the same messages.
 */
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }

    public DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
