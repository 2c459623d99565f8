/*
 * Keeps a long-running Android service that mirrors bill, table and order changes into local
 * storage for the staff app. In onCreate it reads a startup state and an MQTT switch off the main
 * thread, starts one of two bill-watching paths, and, when MQTT is on, runs a setup step and then
 * starts four more observers. Each observer is a coroutine in lifecycleScope that collects a
 * use-case flow into a collector given this service, and logs any failure instead of crashing. The
 * internal suspend handlers each record a RECEIVE activity event and then write through one use
 * case on the io dispatcher. onStartCommand promotes the service to the foreground, and onDestroy
 * and onTaskRemoved both record a destroyed event before stopping.
 */
package me.melderix.foodstory.staff.service

import app.analytics.ActivityEvent
import app.analytics.StaffAppServiceEvent
import android.app.Notification
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import app.bill.BillAction2 as BillEvent
import coroutines.CoroutinesDispatcherProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import logging.Logger
import me.melderix.foodstory.staff.R
import app.network4.ViewMode as StartupState
import mqtt.ConnectMqttUseCase
import app.network3.successOrThrow
import remote.config.RemoteConfigRepository
import pos.bill.usecase.ObserveBillsUseCase as ObserveOrderItemUseCase
import pos.bill.usecase.ObserveBillSummaryUseCase as ObserveOrderUseCase
import app.bill3.FetchBillsUseCase as UpdateOrderItemUseCase
import app.bill3.FetchBillsUseCase as UpdateOrderUseCase
import org.koin.android.ext.android.inject
import app.table.domain.GetTableUseCase
import app.table.domain.TableRepository
import tracking.TrackActivityUseCase
import app.bill3.CloseBillUseCase
import app.bill3.ObserveBillEventUseCase
import app.bill3.ObserveCreateZoneUseCase as ObserveBillFromZoneUseCase
import app.bill3.ObserveBillReaderUseCase
import app.bill3.ObserveItemsUseCase as ObserveBillRequestUseCase
import app.bill3.ObserveCreateBillFromZoneUseCase
import app.bill3.ObserveCreateBillUseCase
import app.bill3.ObserveBillsUseCase as ObserveTableSessionUseCase
import app.bill3.RemoveBillFromZoneUseCase
import app.bill3.RemoveBillUseCase
import app.bill3.RemoveZoneUseCase
import app.bill3.SetBillEventUseCase
import app.bill3.SetBillUseCase
import app.bill3.SetMergeTableUseCase
import app.bill3.UpdateIsPaidUseCase
import app.bill3.VerifyObserveIsBillReaderUseCase

class StaffAppService() : LifecycleService() {

    /**
     * Koin resolves each `by inject()` field on first access, not at construction, so no
     * dependency is looked up until onCreate or a handler first reads it.
     */
    internal val dispatcherProvider: CoroutinesDispatcherProvider by inject()
    private val observeCreateBillUseCase: ObserveCreateBillUseCase by inject()
    internal val verifyObserveIsBillReaderUseCase: VerifyObserveIsBillReaderUseCase by inject()
    internal val removeBillUseCase: RemoveBillUseCase by inject()
    private val observeBillEventUseCase: ObserveBillEventUseCase by inject()
    internal val setBillEventUseCase: SetBillEventUseCase by inject()
    internal val setBillUseCase: SetBillUseCase by inject()
    private val observeBillReaderUseCase: ObserveBillReaderUseCase by inject()
    private val observeBillFromZoneUseCase: ObserveBillFromZoneUseCase by inject()
    private val observeCreateBillFromZoneUseCase: ObserveCreateBillFromZoneUseCase by inject()
    internal val removeZoneUseCase: RemoveZoneUseCase by inject()
    internal val removeBillFromZoneUseCase: RemoveBillFromZoneUseCase by inject()
    /**
     * Built once by a factory on first access and cast to the aliased type; SYNCHRONIZED lazy
     * means concurrent first reads from io coroutines still produce a single instance.
     */
    private val observeTableSessionUseCase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ObserveBillsUseCaseFactory(this, null, null)() as ObserveTableSessionUseCase }
    private val observeOrderUseCase: ObserveOrderUseCase by inject()
    private val observeOrderItemUseCase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PosObserveBillsUseCaseFactory(this, null, null)() as ObserveOrderItemUseCase }
    private val observeBillRequestUseCase: ObserveBillRequestUseCase by inject()
    internal val updateOrderUseCase: UpdateOrderUseCase by inject()
    internal val updateOrderItemUseCase: UpdateOrderItemUseCase by inject()
    internal val connectMqttUseCase: ConnectMqttUseCase by inject()
    /**
     * Same lazy, synchronized creation as the factory-built use cases, but with the factory object
     * itself passed as the lazy initializer.
     */
    internal val tableRepository: TableRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED, TableRepositoryFactory(this, null, null))
    private val getTableUseCase: GetTableUseCase by inject()
    private val closeBillUseCase: CloseBillUseCase by inject()
    private val updateIsPaidUseCase: UpdateIsPaidUseCase by inject()
    private val setMergeTableUseCase: SetMergeTableUseCase by inject()
    internal val trackActivityUseCase: TrackActivityUseCase by inject()
    internal val remoteConfigRepository: RemoteConfigRepository by inject()

    override fun onCreate() {
        super.onCreate()

        // Startup state and the MQTT switch are both read before anything starts, because
        // the branch and the MQTT step depend on them. Neither read fails: the schema falls
        // back to HOST and the switch to off.
        lifecycleScope.launch {
            val startupState = withContext(dispatcherProvider.io) {
                SchemaTypeCoroutine(this@StaffAppService)()
            }
            val isEnabled = withContext(dispatcherProvider.io) {
                MqttEnabledCoroutine(this@StaffAppService)()
            }
            // Any state other than LAYOUT or HOST starts no bill observer, though the MQTT step
            // below still runs.
            when (startupState) {
                StartupState.LAYOUT -> observeBillFromZone()
                StartupState.HOST -> observeBill()
                else -> Unit
            }
            // If the setup step throws, startObservers is skipped and only the error is logged;
            // the bill path chosen above keeps running.
            if (isEnabled) {
                try {
                    withContext(dispatcherProvider.io) {
                        OnCreateCollectCoroutine(this@StaffAppService)()
                    }
                    startObservers()
                } catch (e: Exception) {
                    Logger.e(e)
                }
            }
        }
        // Runs in its own coroutine, so it neither waits for nor is stopped by a failure in the
        // first block.
        lifecycleScope.launch {
            withContext(dispatcherProvider.io) {
                OnCreateSecondCoroutine(this@StaffAppService)()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // super.onDestroy() has already cancelled lifecycleScope, so the event is sent with
        // runBlocking, which holds the calling thread until tracking returns.
        runBlocking {
            trackActivityUseCase(StaffAppServiceEvents.destroyed())
        }
        stopSelf()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            // The id is fixed at 1, so repeated start commands reuse the same notification; if
            // promotion throws, the error is logged and the service keeps running as a plain
            // started service.
            startForeground(1, createNotification())
        } catch (e: Exception) {
            Logger.e(e)
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Runs the same blocking destroyed-event tracking as onDestroy when the app's task is
        // swiped away, then asks the service to stop.
        runBlocking {
            trackActivityUseCase(StaffAppServiceEvents.destroyed())
        }
        stopSelf()
    }

    override fun onBind(intent: Intent): IBinder? {
        // The super call is kept so the lifecycle still receives its start event; returning null
        // means no client can bind.
        super.onBind(intent)
        return null
    }

    /**
     * The four observers are launched independently and each catches its own errors, so one
     * failing flow does not stop the others, and their launch order does not gate anything.
     */
    private fun startObservers() {
        observeTableSession()
        observeOrder()
        observeOrderItem()
        observeBillRequest()
    }

    private fun observeBillRequest() {
        lifecycleScope.launch {
            try {
                observeBillRequestUseCase(Unit, dispatcherProvider.io).collect(CheckBillResultCollector(this@StaffAppService))
            } catch (e: Exception) {
                Logger.e(e)
            }
        }
    }

    /**
     * Each call launches a new collector for the given table that lasts until the service is
     * destroyed; calling twice with the same id collects that table twice.
     */
    internal fun observeCreateBillFromZone(tableId: String) {
        lifecycleScope.launch {
            try {
                observeCreateBillFromZoneUseCase(tableId, dispatcherProvider.io).collect(ZoneBillResultCollector(this@StaffAppService))
            } catch (e: Exception) {
                Logger.e(e)
            }
        }
    }

    private fun observeOrder() {
        lifecycleScope.launch {
            try {
                observeOrderUseCase(Unit, dispatcherProvider.io).collect(OrderResultCollector(this@StaffAppService))
            } catch (e: Exception) {
                Logger.e(e)
            }
        }
    }

    private fun observeOrderItem() {
        lifecycleScope.launch {
            try {
                observeOrderItemUseCase(Unit, dispatcherProvider.io).collect(OrderItemResultCollector(this@StaffAppService))
            } catch (e: Exception) {
                Logger.e(e)
            }
        }
    }

    private fun observeTableSession() {
        lifecycleScope.launch {
            try {
                observeTableSessionUseCase(Unit, dispatcherProvider.io).collect(StaffStateCollector(this@StaffAppService))
            } catch (e: Exception) {
                Logger.e(e)
            }
        }
    }

    /**
     * Every changed bill id launches one more collector that lives until the service is destroyed; an
     * id emitted twice gets duplicate collectors.
     */
    private fun observeBill() {
        lifecycleScope.launch {
            try {
                observeCreateBillUseCase(Unit, dispatcherProvider.io).collect(BillEventCollector(this@StaffAppService))
            } catch (e: Exception) {
                Logger.e(e)
            }
        }
    }

    /**
     * Like observeCreateBillFromZone, each call adds one more per-table collector, so callers must
     * avoid repeating an id.
     */
    internal fun observeBillEvent(tableId: String) {
        lifecycleScope.launch {
            try {
                observeBillEventUseCase(tableId, dispatcherProvider.io).collect(BillEventFlowCollector(this@StaffAppService))
            } catch (e: Exception) {
                Logger.e(e)
            }
        }
    }

    private fun observeBillFromZone() {
        lifecycleScope.launch {
            try {
                observeBillFromZoneUseCase(Unit, dispatcherProvider.io).collect(BillZoneFlowCollector(this@StaffAppService))
            } catch (e: Exception) {
                Logger.e(e)
            }
        }
    }

    /**
     * Each call adds one more per-table collector, so repeating an id duplicates the work.
     */
    internal fun observeBillReader(tableId: String) {
        lifecycleScope.launch {
            try {
                observeBillReaderUseCase(tableId, dispatcherProvider.io).collect(BillResultCollector(this@StaffAppService))
            } catch (e: Exception) {
                Logger.e(e)
            }
        }
    }

    /**
     * The activity is tracked before the table lookup, so a failed lookup still leaves a record of
     * the request but stores no bill. The stored bill is the incoming one with only tableName
     * replaced, e.g. a bill for table T1 whose table is named Patio is saved with tableName Patio.
     */
    internal suspend fun billRequest(bill: BillEvent.BillRequest) {
        try {
            withContext(dispatcherProvider.io) {
                val activity = ActivityEvent(
                    ActivityEvent.ActivityAction.RECEIVE,
                    ActivityEvent.ActivityCategory.MQTT_BILL_REQUEST,
                    bill.bill.tableSessionId,
                    null
                )
                trackActivityUseCase(activity)

                val table = getTableUseCase(bill.bill.tableId).successOrThrow()
                setBillUseCase(bill.bill.copy(tableName = table.name)).successOrThrow()
            }
        } catch (e: Exception) {
            Logger.e(e)
        }
    }

    /**
     * The activity is keyed by the bill id, while the close itself is done by table id.
     */
    internal suspend fun closeTable(close: BillEvent.CloseBill) {
        try {
            withContext(dispatcherProvider.io) {
                val activity = ActivityEvent(
                    ActivityEvent.ActivityAction.RECEIVE,
                    ActivityEvent.ActivityCategory.MQTT_CLOSE_TABLE,
                    close.billId,
                    null
                )
                trackActivityUseCase(activity)

                closeBillUseCase(close.tableId).successOrThrow()
            }
        } catch (e: Exception) {
            Logger.e(e)
        }
    }

    /**
     * Same store path as billRequest, but the activity is keyed by bill id rather than table
     * session id; a missing table aborts the save.
     */
    internal suspend fun openTable(bill: BillEvent.OpenBill) {
        try {
            withContext(dispatcherProvider.io) {
                val activity = ActivityEvent(
                    ActivityEvent.ActivityAction.RECEIVE,
                    ActivityEvent.ActivityCategory.MQTT_OPEN_TABLE,
                    bill.bill.billId,
                    null
                )
                trackActivityUseCase(activity)

                setBillUseCase(
                    bill.bill.copy(tableName = getTableUseCase(bill.bill.tableId).successOrThrow().name)
                ).successOrThrow()
            }
        } catch (e: Exception) {
            Logger.e(e)
        }
    }

    /**
     * Both the tracked activity and the paid update use the table session id from the event.
     */
    internal suspend fun paid(paid: BillEvent.PaidBill) {
        try {
            withContext(dispatcherProvider.io) {
                val activity = ActivityEvent(
                    ActivityEvent.ActivityAction.RECEIVE,
                    ActivityEvent.ActivityCategory.MQTT_PAID,
                    paid.tableSessionId,
                    null
                )
                trackActivityUseCase(activity)

                updateIsPaidUseCase(paid.tableSessionId).successOrThrow()
            }
        } catch (e: Exception) {
            Logger.e(e)
        }
    }

    /**
     * The merge bill is passed to the use case unchanged; only its bill id is used for tracking.
     */
    internal suspend fun mergeTable(merge: BillEvent.MergeBill) {
        try {
            withContext(dispatcherProvider.io) {
                val activity = ActivityEvent(
                    ActivityEvent.ActivityAction.RECEIVE,
                    ActivityEvent.ActivityCategory.MQTT_MERGE_TABLE,
                    merge.bill.billId,
                    null
                )
                trackActivityUseCase(activity)

                setMergeTableUseCase(merge.bill).successOrThrow()
            }
        } catch (e: Exception) {
            Logger.e(e)
        }
    }

    /**
     * On Android 8 and later the channel named by this id must already exist, or startForeground
     * rejects the notification; that failure is caught in onStartCommand.
     */
    private fun createNotification(): Notification {
        // FOREGROUND_SERVICE_IMMEDIATE shows the notification at once instead of letting newer
        // Android versions delay it, setOngoing(true) stops the user from swiping it away, and low
        // priority keeps it quiet.
        val builder = NotificationCompat.Builder(this, getString(R.string.channel_staff_app_service_id))
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.staff_app_service_running_description))
            .setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
        return builder.build()
    }

    companion object
}
