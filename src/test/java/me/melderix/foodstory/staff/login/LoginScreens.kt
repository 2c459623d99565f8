package me.melderix.foodstory.staff.login

import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import app.activitylog.ActivityLogDataSourceImpl
import app.activitylog.ActivityLogRepositoryImpl
import app.activitylog.FirebaseLogUploader
import app.common.AesDecryptor
import app.common.InstallationIdProvider
import app.common.MobilePathProvider
import app.common.StaffMobilePathProvider
import app.common.SystemLocalClock
import app.di2.DatabaseProvider
import app.interceptors.ApiHosts
import app.interceptors.ApiKeyInterceptor
import app.interceptors.AuthInterceptor
import app.interceptors.SessionInterceptor
import app.login.LoginApi
import app.mqtt.TokenRepositoryImpl
import app.network2.NetworkConnectivity
import app.payment.repository.PaymentRemoteSourceImpl
import app.payment.repository.RestaurantRepositoryImpl
import app.payment.repository.SessionPaymentRepository
import app.payment.repository.TableSessionInfo
import app.prefs.PreferencesProvider
import app.prefs2.PrefsSessionStore
import app.provider.StorageRestaurantIdSource
import app.session.SharedPrefsDeviceInfoStore
import app.session.SharedPrefsEmployeeStore
import app.settings2.SharedPrefsAppSettings
import app.solromex.NetworkStaffDataSourceImpl
import app.solromex.QrCodeDataSourceImpl
import app.solromex.StaffRepositoryImpl
import app.solromex.ZenviRixCodeUpdaterImpl
import app.staff.login.LoginViewModel
import app.staff.login.NavigateToPlayStoreDelegate
import app.staff.login.NavigateToPlayStoreDelegateImpl
import app.staff.login.VerificationCodeViewModel
import app.util.DefaultService
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.storage.FirebaseStorage
import coroutines.CoroutinesDispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import login.FetchStaffTokenUseCase
import login.IsStaffAuthenticatedUseCase
import login.LoginUseCase
import login.WnLoginUseCase
import me.melderix.foodstory.staff.R
import me.melderix.foodstory.staff.core.api.DateGsonFactory
import me.melderix.foodstory.staff.core.api.LegacyGsonFactory
import me.melderix.foodstory.staff.core.api.OkHttpClientFactory
import me.melderix.foodstory.staff.core.api.RetrofitFactory
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import remote.config.FetchRemoteConfigUseCase
import remote.config.GetForceUpdateVersionUseCase
import remoteconfig.FirebaseConfigRepository
import signal.Trigger
import signal.TriggerImpl
import staff.login.viewmodel.ScanQrCodeViewModel
import tracking.TrackActivityUseCase

/**
 * The pairing screens' object graph as the app's Koin definitions build it (app/di5 for the view
 * models, app/di2, di3 and di6 for what they take), over the stand-ins: Firebase (in memory),
 * Room (Robolectric's SQLite), shared preferences. The REST clients point at [ApiHosts]' settings.
 */
class LoginScreens(val context: Context = RuntimeEnvironment.getApplication()) {
    val prefs = PreferencesProvider(context).preferences
    val gson = LegacyGsonFactory().createGson()
    val database = DatabaseProvider(context).buildDatabase()
    val root = FirebaseDatabase.getInstance().reference
    val paths: MobilePathProvider = StaffMobilePathProvider()
    val clock = SystemLocalClock()
    val sessionStore = PrefsSessionStore(prefs, gson)
    val deviceInfo = SharedPrefsDeviceInfoStore(prefs)
    val appSettings = SharedPrefsAppSettings(prefs)
    val sessionPayments = SessionPaymentRepository(sessionStore)
    val network = NetworkConnectivity(DefaultService(context))
    val branchSession = TableSessionInfo(sessionStore)

    private val clients = OkHttpClientFactory(
        context,
        AuthInterceptor(branchSession),
        // app/di3 PageStoreDefinition's EmployeeIdProvider (a missing class): the stored employee's id.
        SessionInterceptor(branchSession, identity.IdProvider { SharedPrefsEmployeeStore(prefs).employeeId }, paths),
        ApiKeyInterceptor(),
    )
    private val owner = RetrofitFactory(
        clients.createDefaultClient(), gson, DateGsonFactory().createGson(),
        ApiHosts.baseUrl(ApiHosts.OWNER, "https://owner-api.example/").toHttpUrl(),
    ).createLegacyRetrofit()

    val staffRepository = StaffRepositoryImpl(
        NetworkStaffDataSourceImpl(root, owner.create(LoginApi::class.java), FirebaseAuth.getInstance(), StorageRestaurantIdSource(sessionStore)),
        QrCodeDataSourceImpl(SharedPrefsEmployeeStore(prefs)),
        sessionPayments,
        ZenviRixCodeUpdaterImpl(deviceInfo),
        deviceInfo,
        appSettings,
        paths,
    )
    val restaurantRepository = RestaurantRepositoryImpl(
        PaymentRemoteSourceImpl(
            owner.create(api2.RestaurantApi::class.java), owner.create(api2.FirebaseApi::class.java),
            owner.create(api2.StaffCustomTokenApi::class.java), owner.create(api2.DeviceApi::class.java),
            FirebaseAuth.getInstance(), paths,
        ),
        sessionPayments, appSettings, paths,
    )
    val dispatchers = CoroutinesDispatcherProvider()
    val activityLog = ActivityLogRepositoryImpl(
        ActivityLogDataSourceImpl(database.logDao, clock, gson),
        restaurantRepository,
        FirebaseLogUploader(FirebaseStorage.getInstance().reference, clock, context),
        network,
        TokenRepositoryImpl(branchSession, InstallationIdProvider(), paths, CoroutineScope(SupervisorJob() + Dispatchers.IO), dispatchers),
        clock,
    )

    /** Koin as the app starts it, with the pairing screens' definitions. */
    fun startKoin() {
        val loginUseCase = LoginUseCase(staffRepository, AesDecryptor(), network, restaurantRepository)
        startKoin {
            modules(module {
                single<Trigger> { TriggerImpl() }
                single<NavigateToPlayStoreDelegate> { NavigateToPlayStoreDelegateImpl() }
                single { dispatchers }
                single { paths }
                factory { TrackActivityUseCase(activityLog) }
                factory { loginUseCase }
                factory { WnLoginUseCase(loginUseCase) }
                factory { FetchStaffTokenUseCase(staffRepository, network, paths) }
                factory { IsStaffAuthenticatedUseCase(staffRepository) }
                factory { FetchRemoteConfigUseCase(FirebaseConfigRepository(FirebaseRemoteConfig.getInstance(), gson, context)) }
                factory { GetForceUpdateVersionUseCase(FirebaseConfigRepository(FirebaseRemoteConfig.getInstance(), gson, context)) }
                viewModel { LoginViewModel(get(), get(), get(), get(), get(), get()) }
                viewModel { ScanQrCodeViewModel(get(), get(), get(), get(), get()) }
                viewModel { VerificationCodeViewModel(get(), get(), get(), get(), get(), get()) }
            })
        }
    }

    fun close() = database.close()

    companion object {
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        /** Idles the main looper until [done] holds (background work posts back to it). */
        fun idleUntil(done: () -> Boolean) {
            repeat(200) {
                idle()
                if (done()) return
                Thread.sleep(25)
            }
            idle()
        }

        fun resetStandIns() {
            FirebaseDatabase.resetForTests()
            FirebaseRemoteConfig.resetForTests()
        }
    }
}

/**
 * The app's navigation graph driven without creating the destinations' fragments (the role
 * navigation-testing's TestNavHostController plays): the screen under test is shown by itself.
 */
class ScreenNavigation(context: Context, startAt: Int? = null) {
    @Navigator.Name("fragment")
    class RecordingNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) = destination
    }

    val controller = NavHostController(context).apply {
        navigatorProvider.addNavigator(RecordingNavigator())
        setGraph(R.xml.nav_graph)
        if (startAt != null && startAt != graph.startDestinationId) {
            navigate(startAt)
        }
    }

    val current: Int get() = controller.currentDestination!!.id
}

/** An activity holding [fragment] as its content, the fragment's view joined to [navigation]. */
fun show(fragment: Fragment, navigation: ScreenNavigation): FragmentActivity {
    val activity = Robolectric.buildActivity(FragmentActivity::class.java)
        .also { it.get().setTheme(R.style.Theme_Staff) }
        .setup().get()
    if (!Fresco.hasBeenInitialized()) Fresco.initialize(activity.applicationContext)
    fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
        if (owner != null) Navigation.setViewNavController(fragment.requireView(), navigation.controller)
    }
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    LoginScreens.idle()
    return activity
}
