/*
 * Enumerates dining styles, each with an integer code: à la carte 1, buffet 2.
 */
package app.model;

enum class DiningType(var value: Int) {
    ALA_CARTE(1),
    BUFFET(2)
}
