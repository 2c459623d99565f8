package app.errors2;

import oc.m;

/**
 * Checked and final: callers must catch or declare it, and nothing can subclass it.
 */
public final class WrappedException extends Exception {
    public WrappedException(String msg, Exception parent) {
        // Parent becomes the cause, so getCause returns it and stack traces chain both.
        super(msg, parent);
        // Rejects a null message or cause
        m.g(msg, "msg");
        m.g(parent, "parent");
    }
}
