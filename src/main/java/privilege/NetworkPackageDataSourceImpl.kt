/*
 * Talks to the server about packages. getPackage fetches a branch's package detail and maps it to
 * domain packages. sendPackageBuffet pushes a buffet order as a bill event. A failed push is
 * recorded in the activity log with the serialized order, connectivity, login state and current
 * time, and is then rethrown as BillEventException.
 */
package privilege

import app.activitylog.LogRepository
import app.analytics.ActivityEvent
import app.analytics.ActivityEvent.ActivityAction
import app.analytics.ActivityEvent.ActivityCategory
import api.PackageApi
import app.bill.BillEventException
import app.common.EventPusher
import app.common.LocalClock
import app.errors.NoDataException
import app.mapper6.SendPackageBuffetMapper
import app.mqtt.TokenRepository
import app.network3.successOrThrow
import app.network4.ErrorCode
import app.network4.ViewMode
import app.packages3.ServicePackage
import app.remote.mapper.PackageItemMapper
import app.util.ConnectionState
import com.google.gson.Gson
import form.OrderForm
import me.melderix.foodstory.staff.core.api.toResult

class NetworkPackageDataSourceImpl(
    private val packageApi: PackageApi,
    private val pushBillEventProvider: EventPusher,
    private val activityLogDataSource: LogRepository,
    private val timeProvider: LocalClock,
    private val networkStateProvider: ConnectionState,
    private val mqttProvider: TokenRepository,
    private val gson: Gson
) : NetworkPackageDataSource {
    override suspend fun getPackage(id: Long): List<ServicePackage> {
        val packages = packageApi.getPackageDetailByBranch(id).toResult().successOrThrow()

        // A transport-level success is not enough: the body's success flag must be exactly 1 and
        // its package list must be non-null, otherwise NoDataException is thrown.
        if (packages.success != 1) {
            throw NoDataException()
        }

        val packageBuffetList = packages.packages ?: throw NoDataException()

        return packageBuffetList.map {
            PackageItemMapper.map(it)
        }
    }

    override suspend fun sendPackageBuffet(
        orderForm: OrderForm,
        branchId: String,
        viewMode: ViewMode
    ) {
        val orderDetail = SendPackageBuffetMapper.map(orderForm)

        val billEventResponse = pushBillEventProvider.pushEvent(
            orderDetail,
            orderForm.storeId,
            orderForm.storeToken,
            orderForm.language,
            false,
            branchId,
            viewMode
        )!!

        // Only a failed push reaches the logging below.
        if (billEventResponse.isSuccess) return

        // A null errorType is handled like UNKNOWN_ERROR, both here and in the thrown exception.
        val errorCategory = when (billEventResponse.errorType) {
            ErrorCode.UPDATE_DATA -> ActivityCategory.PUSH_BILL_EVENT_UPDATE_DATA
            ErrorCode.NO_DRAWER -> ActivityCategory.PUSH_BILL_EVENT_NO_DRAWER
            ErrorCode.TIME_OUT -> ActivityCategory.PUSH_BILL_EVENT_TIME_OUT
            ErrorCode.UNKNOWN_ERROR, null -> ActivityCategory.PUSH_BILL_EVENT_UNKNOWN_ERROR
        }
        // The log payload is the mapped order detail serialized as JSON, not the original form.
        val activityLog = ActivityEvent(
            ActivityAction.EXECUTE,
            errorCategory,
            gson.toJson(orderDetail),
            null
        )
        activityLogDataSource.saveLog(
            activityLog,
            networkStateProvider.isConnected(),
            mqttProvider.isLoggedIn(),
            timeProvider.now()
        )

        // This is thrown after the log is saved, so a failed push is logged before the caller sees
        // the error.
        throw BillEventException(billEventResponse.errorType ?: ErrorCode.UNKNOWN_ERROR)
    }
}
