/*
 * Names the two actions an item can take: UPDATE and DELETE.
 */
package app.bill;

public enum ItemAction {
    UPDATE,
    DELETE
}
