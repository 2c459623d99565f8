/*
 * A checked exception base whose subclasses supply only a message.
 */
package app.error;

/**
 * Base of the app's own failures; the message says what went wrong.
 */
public abstract class AppException extends Exception {

    public AppException(String message) {
        super(message);
    }
}
