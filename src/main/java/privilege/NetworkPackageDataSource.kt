/*
 * Remote contract: fetch a branch's package list, and submit a buffet package order as a bill
 * event.
 */
package privilege

import app.packages3.ServicePackage
import form.OrderForm
import app.network4.ViewMode

interface NetworkPackageDataSource {
    suspend fun getPackage(id: Long): List<ServicePackage>

    suspend fun sendPackageBuffet(
        orderForm: OrderForm,
        branchId: String,
        viewMode: ViewMode
    )
}
