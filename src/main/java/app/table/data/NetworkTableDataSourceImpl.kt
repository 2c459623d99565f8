/*
 * Implements the remote data source over two HTTP services and a Firebase Realtime Database
 * reference. openTable maps the form into a session request on the staff API, getZones fetches a
 * branch's zones from the table service, and createBill reads one string setting from the
 * database. Both HTTP methods treat a numeric success flag other than 1 as failure and raise a
 * domain exception, so callers get either a value or an exception.
 */
package app.table.data

import app.model.Zone
import app.network3.successOrThrow
import app.network5.TableService
import app.opentable.MqttRevampDisabledException
import app.opentable.OpenTableException
import app.staff.api.StaffApi
import app.table.exception.GetZoneException
import app.zone.OpenTableFormMapper
import app.zone.ZoneMapper
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
import form.OpenTableForm
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import me.melderix.foodstory.staff.core.api.toResult

class NetworkTableDataSourceImpl(
    private val tableApi: TableService,
    private val mobileOrderApi: StaffApi,
    private val databaseReference: DatabaseReference
) : RemoteDataSource {

    override suspend fun openTable(form: OpenTableForm): String {
        val staffSummaryRequest = OpenTableFormMapper.map(form)
        val sessionResponse = mobileOrderApi.createTableSession(staffSummaryRequest)
            .toResult()
            .successOrThrow()
        // A flag other than 1 is a failure even after successOrThrow has passed; the error code
        // then picks which exception is thrown.
        if (sessionResponse.isSuccess != 1) {
            if (sessionResponse.error == "mqtt_revamp_disabled") {
                throw MqttRevampDisabledException()
            }
            throw OpenTableException(
                error = sessionResponse.error,
                errorMessage = sessionResponse.message
            )
        }
        // A successful response with no nested session id still fails, with an exception that
        // carries no error details.
        return sessionResponse.networkTopicTableSession?.networkTableSession?.id
            ?: throw OpenTableException()
    }

    override suspend fun getZones(branchId: Long): List<Zone> {
        val networkResponse = tableApi.getTableByBranch(branchId).toResult().successOrThrow()
        if (networkResponse.success != 1) {
            throw GetZoneException(networkResponse.errorMessage ?: "Unknown Error")
        }
        // The index is the zone's position in the response, so the first zone gets 0; an empty
        // list gives an empty result, while a missing list throws.
        return networkResponse.zones?.mapIndexed { index, networkZone ->
            ZoneMapper.INSTANCE.toZone(ZoneMapper.ZoneParams(networkZone, index))
        } ?: throw GetZoneException(networkResponse.errorMessage ?: "Unknown Error")
    }

    /**
     * Reads branchId/room_<roomId>/staff/setting/schema once, so room 12 in branch "b1" reads
     * b1/room_12/staff/setting/schema, and returns null when the read is cancelled or holds no
     * value.
     */
    override suspend fun createBill(roomId: Long, branchId: String): String? {
        // A cancelled read resumes with null instead of failing.
        return suspendCoroutine<DataSnapshot?> { cont ->
            databaseReference.child(branchId).child("room_$roomId").child("staff").child("setting")
                .child("schema").addListenerForSingleValueEvent(object : ValueEventListener {
                    override fun onCancelled(error: DatabaseError) {
                        cont.resume(null)
                    }

                    override fun onDataChange(snapshot: DataSnapshot) {
                        cont.resume(snapshot)
                    }
                })
        }?.getValue(String::class.java)
    }

    companion object
}
