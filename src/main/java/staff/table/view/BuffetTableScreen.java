/*
 * Names the three screens that the buffet table flow switches between.
 */
package staff.table.view;

public enum BuffetTableScreen {
    PACKAGE_FRAGMENT,
    SUB_PACKAGE_FRAGMENT,
    A_LA_CARTE_FRAGMENT
}
