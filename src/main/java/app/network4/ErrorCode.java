/*
 * Four error categories as plain constants, with no data or behaviour attached.
 */
package app.network4;

public enum ErrorCode {
    TIME_OUT,
    NO_DRAWER,
    UPDATE_DATA,
    UNKNOWN_ERROR
}
