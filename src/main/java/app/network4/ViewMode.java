/*
 * Two view modes, LAYOUT and HOST, as plain constants without fields.
 */
package app.network4;

public enum ViewMode {
    LAYOUT,
    HOST,
}
