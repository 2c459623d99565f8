package staff.table

import android.content.Context
import app.activitylog.ActivityLogDataSourceImpl
import app.api.StaffApiImpl
import app.bill3.BillRepository
import app.bill3.FetchBillsUseCase
import app.bill3.GetBillItemsUseCase
import app.bill3.GetBillUseCase
import app.bill3.GetRestaurantUseCase
import app.bill3.ObserveBillByTableIdUseCase
import app.bill3.ObserveBillsUseCase2
import app.common.IsOnlineUseCase
import app.common.QrCodeBitmapGenerator
import app.datasource.NetworkFSDataSourceImpl
import app.interceptors.ApiHosts
import app.interceptors.ApiKeyInterceptor
import app.interceptors.AuthInterceptor
import app.interceptors.SessionInterceptor
import app.mqtt.TokenRepositoryImpl
import app.network5.OrderQrCodeService
import app.network5.QrCodeService
import app.network5.TableService
import app.packages2.GetPackageUseCase
import app.packages2.GetPackagesUseCase
import app.promotion.PromotionService
import app.provider.StorageRestaurantIdSource
import app.provider.ValueDecryptorImpl
import app.qrpayment.viewmodel.ChangeGuestSeatAmountViewModel
import app.restaurant.GetRestaurantDetailUseCase
import app.session.SharedPrefsEmployeeStore
import app.staff.GetEmployeeUseCase
import app.staff.api.StaffService
import app.table.data.LocalTableDataSourceImpl
import app.table.data.NetworkTableDataSourceImpl
import app.table.data.TableRepositoryImpl
import app.table.domain.ChangeGuestSeatAmountUseCase
import app.table.domain.CheckGuestAmountOpenTableUseCase
import app.table.domain.GetTableUseCase
import app.table.domain.GetTablesUseCase
import app.table.domain.GetZonesUseCase
import app.table.domain.OpenBuffetTableUseCase
import app.table.domain.OpenTableUseCase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import me.melderix.foodstory.staff.core.api.DateGsonFactory
import me.melderix.foodstory.staff.core.api.OkHttpClientFactory
import me.melderix.foodstory.staff.core.api.RetrofitFactory
import me.melderix.foodstory.staff.login.LoginScreens
import oi.QrCodeRepositoryImpl
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import payment.PaymentViewModel
import privilege.LocalPackageDataSourceImpl
import privilege.NetworkPackageDataSourceImpl
import privilege.PackageRepositoryImpl
import remoteconfig.ConfigRepositoryAdapter
import remoteconfig.FirebaseConfigRepository
import staff.table.ui.TableEventBus
import staff.table.ui.TableEvents
import staff.table.ui.TableViewModel
import staff.table.ui.ZoneViewModel
import staff.table.view.BuffetScreenNavigator
import staff.table.view.BuffetScreenNavigatorImpl
import staff.table.view.DelegatingOpenBuffetTableViewModel
import staff.table.view.ManageTableViewModel
import staff.table.view.NumPadViewModel
import staff.table.view.OpenBuffetTablePackageViewModel
import staff.table.view.OpenBuffetTableSubPackageViewModel
import staff.table.view.OpenBuffetTableViewModel2
import staff.table.view.OpenTableViewModel
import tracking.TrackActivityUseCase

/**
 * The table screens' object graph as the app's Koin definitions build it (app/di for the view
 * models, app/di3 and di6 for repositories and use cases), over the stand-ins: REST backend,
 * Firebase in memory, Room, preferences. The pairing/branch part comes from [LoginScreens].
 */
class TableScreens(
    val context: Context = RuntimeEnvironment.getApplication(),
    billRepositoryOf: (TableScreens) -> BillRepository,
) {
    val login = LoginScreens(context)
    val gson = login.gson
    val database = login.database
    val paths = login.paths
    val clock = login.clock
    val dispatchers = login.dispatchers

    private val clients = OkHttpClientFactory(
        context,
        AuthInterceptor(login.branchSession),
        SessionInterceptor(login.branchSession, identity.IdProvider { SharedPrefsEmployeeStore(login.prefs).employeeId }, paths),
        ApiKeyInterceptor(),
    )
    private fun retrofit(client: okhttp3.OkHttpClient, setting: String, placeholder: String) = RetrofitFactory(
        client, gson, DateGsonFactory().createGson(), ApiHosts.baseUrl(setting, placeholder).toHttpUrl(),
    )
    private val owner = retrofit(clients.createDefaultClient(), ApiHosts.OWNER, "https://owner-api.example/").createLegacyRetrofit()
    private val node = retrofit(clients.createNodeClient(), ApiHosts.NODE, "https://node-api.example/").createDefaultRetrofit()
    private val mobileOrder = retrofit(clients.createDefaultClient(), ApiHosts.MOBILE_ORDER, "https://mobile-order.example/").createDefaultRetrofit()

    val staffService: StaffService = node.create(StaffService::class.java)
    val staffApi = StaffApiImpl(staffService)
    val remoteConfig = ConfigRepositoryAdapter(FirebaseConfigRepository(FirebaseRemoteConfig.getInstance(), gson, context))
    val restaurantIdSource = StorageRestaurantIdSource(login.sessionStore)
    val connection = app.util.DefaultService(context)
    val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val tokenRepository = TokenRepositoryImpl(login.branchSession, app.common.InstallationIdProvider(), paths, applicationScope, dispatchers)
    val logRepository = ActivityLogDataSourceImpl(database.logDao, clock, gson)
    private val eventPusher = app.common.PushBillEventProviderImpl(login.root, paths, clock)
    val promotionService: PromotionService = node.create(PromotionService::class.java)

    val fsBills = app.bill.network.FeedDataSourceImpl(login.root, eventPusher, promotionService, clock, logRepository, connection, tokenRepository, restaurantIdSource, gson)
    val wnBills = app.bill.network.NetworkBillDataSourceImpl(login.root, eventPusher, promotionService, clock, paths, logRepository, connection, tokenRepository, restaurantIdSource, gson)
    val mqttBills = app.bill.network.NetworkMqttBillDataSource(tokenRepository, clock, staffService, QrCodeBitmapGenerator(), restaurantIdSource, paths, gson, applicationScope)
    val localTables = LocalTableDataSourceImpl(database.auditDao, database.reportDao)

    val tableRepository = TableRepositoryImpl(
        NetworkTableDataSourceImpl(owner.create(TableService::class.java), staffService, login.root),
        localTables,
        login.restaurantRepository,
        login.appSettings,
        paths,
        remoteConfig,
        ValueDecryptorImpl(staffService),
        NetworkFSDataSourceImpl(node.create(OrderQrCodeService::class.java)),
        QrCodeRepositoryImpl(mobileOrder.create(QrCodeService::class.java)),
        fsBills,
        wnBills,
        mqttBills,
        staffApi,
    )
    val packageRepository = PackageRepositoryImpl(
        NetworkPackageDataSourceImpl(owner.create(api.PackageApi::class.java), eventPusher, logRepository, clock, connection, tokenRepository, gson),
        LocalPackageDataSourceImpl(database.offlineDao, database.pendingDao, database.syncDao),
        localTables,
        login.appSettings,
    )
    val billRepository: BillRepository = billRepositoryOf(this)
    val tableEvents: TableEvents = TableEventBus()
    val navigator: BuffetScreenNavigator = BuffetScreenNavigatorImpl()

    /** Koin with the table screens' view models and what they take, as the app's definitions give them. */
    fun startKoin() {
        val restaurants = login.restaurantRepository
        val staff = login.staffRepository
        val network = login.network
        val track = TrackActivityUseCase(login.activityLog)
        startKoin {
            modules(module {
                single { dispatchers }
                single { tableEvents }
                single { navigator }
                viewModel { ZoneViewModel(GetRestaurantDetailUseCase(restaurants), GetZonesUseCase(tableRepository), GetEmployeeUseCase(staff), FetchBillsUseCase(billRepository, network), dispatchers, tableEvents) }
                viewModel { TableViewModel(GetTablesUseCase(tableRepository), GetRestaurantUseCase(restaurants), ObserveBillsUseCase2(billRepository), dispatchers, tableEvents) }
                viewModel { DelegatingOpenBuffetTableViewModel(navigator) }
                viewModel { p -> OpenBuffetTablePackageViewModel(p.get(), GetTableUseCase(tableRepository), GetRestaurantUseCase(restaurants), GetPackagesUseCase(packageRepository), dispatchers, navigator) }
                viewModel { p ->
                    OpenBuffetTableSubPackageViewModel(p.get(), p.get(), GetTableUseCase(tableRepository), GetRestaurantUseCase(restaurants), GetPackageUseCase(packageRepository),
                        OpenBuffetTableUseCase(tableRepository, packageRepository, staff, restaurants, network, clock), ObserveBillByTableIdUseCase(billRepository), dispatchers, navigator)
                }
                viewModel { p -> OpenBuffetTableViewModel2(p.get(), GetTableUseCase(tableRepository), OpenTableUseCase(tableRepository, staff, restaurants, network, clock), ObserveBillByTableIdUseCase(billRepository), dispatchers, navigator) }
                viewModel { p ->
                    OpenTableViewModel(p.get(), GetTableUseCase(tableRepository), CheckGuestAmountOpenTableUseCase(tableRepository), OpenTableUseCase(tableRepository, staff, restaurants, network, clock),
                        ObserveBillByTableIdUseCase(billRepository), track, dispatchers, tableEvents)
                }
                viewModel { NumPadViewModel() }
                viewModel { p ->
                    ManageTableViewModel(p.get(), GetTableUseCase(tableRepository), GetBillUseCase(billRepository), GetRestaurantUseCase(restaurants), GetPackageUseCase(packageRepository),
                        GetBillItemsUseCase(billRepository), IsOnlineUseCase(network), dispatchers, clock, paths)
                }
                viewModel { p -> PaymentViewModel(p.get(), ObserveBillByTableIdUseCase(billRepository), dispatchers) }
                viewModel { p ->
                    ChangeGuestSeatAmountViewModel(p.get(), GetTableUseCase(tableRepository), GetBillUseCase(billRepository),
                        ChangeGuestSeatAmountUseCase(billRepository, staff, restaurants, network, clock), track, dispatchers)
                }
            })
        }
    }

    fun close() {
        applicationScope.coroutineContext[kotlinx.coroutines.Job]?.cancel()
        login.close()
    }
}
