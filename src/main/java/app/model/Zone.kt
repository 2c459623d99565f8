/*
 * Immutable zone record holding its sequence number and list of tables.
 */
package app.model;

data class Zone(
    val id: Long,
    val uuid: String,
    val name: String,
    val sequence: Int,
    val tables: List<Table>)
