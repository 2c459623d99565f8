/*
 * Enumerates the Android and iOS platforms as plain constants with no data.
 */
package app.branch;

public enum OsType {
    ANDROID,
    IOS;

}
