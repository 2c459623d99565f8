/*
 * Hands the form to RestaurantSummaryMapper's shared INSTANCE and returns its toSummary result
 * unchanged.
 */
package app.zone

import app.network.NetworkCreateTableSessionForm
import form.OpenTableForm

/** The staff API's create-table-session body of an open-table form (RestaurantSummaryMapper). */
object OpenTableFormMapper {
    fun map(form: OpenTableForm): NetworkCreateTableSessionForm = RestaurantSummaryMapper.INSTANCE.toSummary(form)
}
