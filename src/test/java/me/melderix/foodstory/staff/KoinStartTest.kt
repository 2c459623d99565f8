/*
 * Inspects the Koin graph that MyApplication starts under Robolectric, in three tests. The first
 * resolves every registered bean definition and gathers the failures into one list, so all of them
 * are reported together. It then checks that singletons come back as the same instance. The second
 * resolves an explicit list of types that the service, the start and the screens ask for. The
 * third rebuilds the module list and compares its mapping keys with the registry in both
 * directions. Everything resolved goes into made, so tearDown can cancel the scopes of view models
 * no screen owns.
 */
package me.melderix.foodstory.staff

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.interceptors.ApiHosts
import app.orderselected.viewmodel.SetVariablePriceViewModel
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.cancel
import me.melderix.foodstory.staff.table.ui.MenuOptionViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.reflect.KClass

/**
 * The start as MyApplication.onCreate makes it (the manifest's application runs it here). Every
 * definition its loaders register is then resolved (the view models with the start parameters
 * their screens pass), and no key is declared by two modules.
 * The REST hosts point at a loopback port nothing listens on: nothing is called while objects are
 * built.
 */
@OptIn(KoinInternalApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class KoinStartTest {

    @Before
    fun setUp() {
        // tearDown clears exactly these three keys, so the settings do not outlast the test.
        listOf(ApiHosts.OWNER, ApiHosts.NODE, ApiHosts.MOBILE_ORDER).forEach { System.setProperty(it, "http://127.0.0.1:9/") }
        FirebaseDatabase.resetForTests()
    }

    /** What the tests resolve: the view models among them belong to no screen, so their scopes end with the test. */
    private val made = mutableListOf<Any>()

    @After
    fun tearDown() {
        // These view models belong to no ViewModelStore, so nothing else cancels their scopes.
        // Coroutines launched when they are built would otherwise outlive the test.
        made.filterIsInstance<ViewModel>().forEach { it.viewModelScope.cancel() }
        // Called without a controller because these tests launch no activity.
        PairedApp.end()
        listOf(ApiHosts.OWNER, ApiHosts.NODE, ApiHosts.MOBILE_ORDER).forEach { System.clearProperty(it) }
    }

    /** The start parameters the screens pass: a table id (and a second id where two are read). */
    private fun parametersFor(type: KClass<*>): ParametersHolder = when (type) {
        // SetVariablePriceViewModel reads one text id, and MenuOptionViewModel reads one Param
        // object. Every other type gets two Longs, and a definition that reads fewer parameters
        // leaves the extra one unused.
        SetVariablePriceViewModel::class -> parametersOf("order-selected-1")
        MenuOptionViewModel::class -> parametersOf(MenuOptionViewModel.Param(menuId = 11L, tableId = 1L, orderSelectedId = "order-selected-1"))
        else -> parametersOf(1L, 2L)
    }

    @Test
    fun everyDefinitionLoadedAtStartResolves() {
        val koin = GlobalContext.get()
        // Several registry keys can point to one definition (for example, a type plus the types it
        // is bound to). distinct() makes sure each definition is resolved once.
        val definitions = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
        val failures = definitions.mapNotNull { definition ->
            runCatching {
                // Resolves by primary type and qualifier, with the screen parameters, and records
                // the result for tearDown.
                assertNotNull(koin.get<Any>(definition.primaryType, definition.qualifier) { parametersFor(definition.primaryType) }.also { made += it })
            }.exceptionOrNull()?.let { "${definition.primaryType.qualifiedName} (${definition.kind}): $it" }
        }
        // Comparing with an empty list prints every failing definition in one message.
        assertEquals("definitions that do not resolve", emptyList<String>(), failures)
        // Singletons are made once.
        definitions.filter { it.kind == Kind.Singleton }.forEach {
            // Identity (===), not equality: two gets of a singleton must return one object.
            // Factories are filtered out because they build a new object on every get.
            assertTrue(koin.get<Any>(it.primaryType, it.qualifier) === koin.get<Any>(it.primaryType, it.qualifier))
        }
    }

    /** What StaffAppService injects, the start resolves, and the screens ask for as their view models. */
    private val askedFor: List<KClass<*>> = listOf(
        // StaffAppService
        coroutines.CoroutinesDispatcherProvider::class, app.bill3.ObserveCreateBillUseCase::class,
        app.bill3.VerifyObserveIsBillReaderUseCase::class, app.bill3.RemoveBillUseCase::class,
        app.bill3.ObserveBillEventUseCase::class, app.bill3.SetBillEventUseCase::class, app.bill3.SetBillUseCase::class,
        app.bill3.ObserveBillReaderUseCase::class, app.bill3.ObserveCreateZoneUseCase::class,
        app.bill3.ObserveCreateBillFromZoneUseCase::class, app.bill3.RemoveZoneUseCase::class,
        app.bill3.RemoveBillFromZoneUseCase::class, app.bill3.ObserveBillsUseCase::class,
        pos.bill.usecase.ObserveBillSummaryUseCase::class, pos.bill.usecase.ObserveBillsUseCase::class,
        app.bill3.ObserveItemsUseCase::class, app.bill3.FetchBillsUseCase::class, mqtt.ConnectMqttUseCase::class,
        app.table.domain.GetTableUseCase::class, app.bill3.CloseBillUseCase::class,
        app.bill3.UpdateIsPaidUseCase::class, app.bill3.SetMergeTableUseCase::class,
        tracking.TrackActivityUseCase::class, remote.config.RemoteConfigRepository::class,
        // the start and the activity
        app.staff2.NotificationChannelSetup::class, AppLifecycleObserver::class, app.staff2.MainViewModel::class,
        app.staff2.ObserveActiveStaffViewModel::class,
        // the screens' view models
        app.staff.login.LoginViewModel::class, staff.login.viewmodel.ScanQrCodeViewModel::class,
        app.staff.login.VerificationCodeViewModel::class, pin.PinCodeViewModel::class,
        staff.table.ui.ZoneViewModel::class, staff.table.ui.TableViewModel::class, staff.table.view.OpenTableViewModel::class,
        staff.table.view.ManageTableViewModel::class, staff.table.view.NumPadViewModel::class,
        staff.table.view.DelegatingOpenBuffetTableViewModel::class, staff.table.view.OpenBuffetTablePackageViewModel::class,
        staff.table.view.OpenBuffetTableSubPackageViewModel::class, staff.table.view.OpenBuffetTableViewModel2::class,
        app.staff.viewmodel.GetTableDetailViewModel::class, staff.table.ui.MenuViewModel::class,
        staff.table.view.SelectMenuGroupViewModel::class, staff.table.ui.SearchMenuViewModel::class,
        MenuOptionViewModel::class, app.orderselected.viewmodel.OrderSelectedViewModel::class,
        SetVariablePriceViewModel::class, staff.table.view.SendOrderViewModel::class,
        app.staff.viewmodel.ObserveOrderViewModel::class, staff.table.ui.ServeOrderViewModel::class,
        staff.table.ui.BillViewModel::class, app.qrpayment.viewmodel.QrCodePaymentViewModel::class,
        app.staff.viewmodel.CheckQrPaymentViewModel::class, app.qrpayment.viewmodel.ChangeGuestSeatAmountViewModel::class,
        staff.table.ui.MobileOrderViewModel::class, qr.QrViewModel::class, payment.PaymentViewModel::class,
        staff.table.ui.SettingViewModel::class, app.staff.viewmodel.AboutAppViewModel::class,
    )

    @Test
    fun whatTheServiceTheStartAndTheScreensAskForResolves() {
        val koin = GlobalContext.get()
        val failures = askedFor.mapNotNull { type ->
            runCatching { assertNotNull(koin.get<Any>(type, null) { parametersFor(type) }.also { made += it }) }
                .exceptionOrNull()?.let { "${type.qualifiedName}: $it" }
        }
        // As with every definition, the whole list of failed lookups is reported at once.
        assertEquals("lookups that do not resolve", emptyList<String>(), failures)
    }

    @Test
    fun noKeyIsDeclaredByTwoModules() {
        // This list has to match the modules the application loads. The two set comparisons at the
        // end fail if a module is missing here or is not loaded at start.
        val modules: List<Module> = listOf(
            app.di.DiModules.getModule(),
            app.di5.DiModules.getModule(),
            app.di6.AppModule.getModule(),
            app.di3.AppModules.getModule(),
            app.di4.AppModuleKt.getAppModule(),
            app.di2.AppModule.getModule(),
            app.di2.DataModule.getDataModule(),
            app.di2.ApiModules.getModule(),
            app.mqtt.AppModule.getModule(),
            app.di7.AppModules.viewModel,
        )
        // Pairs each mapping key with the module that declares it, then groups by key. A key
        // declared in two modules ends up with a list of size 2.
        val owners = modules.flatMap { module -> module.mappings.keys.map { it to module } }.groupBy({ it.first }, { it.second })
        assertEquals("keys declared by more than one module", emptyList<String>(), owners.filterValues { it.size > 1 }.keys.toList())
        // Everything registered at start comes from these modules (and androidContext).
        val registered = GlobalContext.get().instanceRegistry.instances.keys.filterNot { it.startsWith("android.content.Context:") || it.startsWith("android.app.Application:") }.toSet()
        // Finds keys registered at start that no listed module declares.
        assertEquals(emptySet<String>(), registered - owners.keys)
        // Finds keys a listed module declares that were never registered at start.
        assertEquals(emptySet<String>(), owners.keys - registered)
    }
}
