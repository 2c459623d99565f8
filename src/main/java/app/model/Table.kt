/*
 * Immutable table record with its zone id, guest limits and sequence.
 */
package app.model;

data class Table(
    val id: Long,
    val zoneId: Long,
    val name: String,
    val minGuest: Int,
    val maxGuest: Int,
    val sequence: Int ) {
}
