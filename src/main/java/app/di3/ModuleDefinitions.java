/*
 * Registers every singleton of the app module on the Koin Module it is handed: each block pairs
 * one definition object from this package with the type it is stored under, wraps it in a
 * SingleInstanceFactory in the root scope and indexes it by that type. Nothing is built here; Koin
 * calls a definition's invoke on the first get of its type, and that invoke's own gets pull in
 * further singletons, so registration order does not limit which types a definition may ask for.
 * All 44 blocks use Kind.Singleton, no qualifier and no secondary types, so each type has one
 * shared instance in the container.
 */
package app.di3;

import kotlin.Unit;
import app.menu.MenuRepository;
import org.koin.core.instance.SingleInstanceFactory;
import mqtt.MqttRepository;
import app.provider.RestaurantIdSource;
import app.provider.ValueDecryptor;
import pos.bill.usecase.BillOperations;
import org.koin.core.module.Module;
import app.remote.RemoteApi;
import app.payment.BillSource;
import app.remote2.OrderRemoteSource;
import org.koin.core.qualifier.Qualifier;
import privilege.LocalPackageDataSource;
import privilege.NetworkPackageDataSource;
import org.koin.core.registry.ScopeRegistry;
import app.payment.repository.PaymentRemoteSource;
import app.payment.repository.PaymentRepository;
import app.session.DeviceInfoStore;
import app.session.EmployeeStore;
import java.util.List;
import app.packages2.PackageRepository;
import app.bill.network.LocalBillDataSource;
import app.bill.network.LinkDao;
import app.bill.network.NetworkBillDataSource;
import app.bill.network.SessionDao;
import app.settings2.AppSettings;
import app.restaurant.RestaurantRepository;
import app.api.StaffApi;
import app.prefs2.SessionStore;
import remoteconfig.ConfigRepository;
import mi.SettingsStore;
import settings.SettingRepository;
import kotlin.jvm.functions.Function1;
import app.table.data.DataRepository;
import app.table.data.RemoteDataSource;
import app.table.domain.TableRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import oi.QrCodeRepository;
import app.datasource.NetworkFSDataSource;
import app.activitylog.LogRepository;
import app.activitylog.LogUploader;
import app.solromex.QrCodeDataSource;
import app.solromex.StaffCallRepository;
import app.solromex.ZenviRixCodeUpdater;
import core.NetworkStateRepository;
import data.menu.LocalMenuDataSource;
import data.menu.NetworkMenuDataSource;
import identity.IdNameProvider;
import identity.IdProvider;
import app.bill3.BillRepository;
import remote.config.RemoteConfigRepository;
import actions.ActionsRepository;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import login.StaffRepository;

/**
 * Raw Function1 so it can be passed as the module-declaration lambda to ModuleDSLKt.module in
 * AppModules; Koin calls it once with the new Module.
 */
final class ModuleDefinitions extends Lambda implements Function1 {

	/**
	 * Stateless; AppModules passes this one object when its static module field is initialised.
	 */
	public static final ModuleDefinitions INSTANCE = new ModuleDefinitions();

	ModuleDefinitions() {
		// Arity 1: the single argument is the Module under construction.
		super(1);
	}

	@Override
	public Object invoke(Object module) {
		defineModule((Module) module);
		// Unit marks the lambda as returning nothing, as the Kotlin module DSL expects.
		return Unit.INSTANCE;
	}

	/**
	 * Adds the registrations in a fixed order; because lookup is by type at get time, moving a
	 * block does not change how instances are built.
	 */
	public final void defineModule(Module module) {
		// Kotlin's receiver null check; a null module fails here before any registration.
		Intrinsics.checkNotNullParameter(module, "$this$module");
		SettingsStoreDefinition settingsStoreDefinition;
		Qualifier settingsStoreQualifier;
		List settingsStoreBindings;
		BeanDefinition settingsStoreBean;
		// Every block repeats the same steps for one type. The scope qualifier comes from
		// ScopeRegistry's root, so these singletons live in the root scope rather than in a
		// narrower child scope.
		ScopeRegistry.Companion companionSettings = ScopeRegistry.Companion;
		// Kind.Singleton is recorded on the BeanDefinition; the SingleInstanceFactory below is
		// what caches the instance.
		Kind kindSettings = Kind.Singleton;
		settingsStoreDefinition = SettingsStoreDefinition.INSTANCE;


		settingsStoreQualifier = companionSettings.getRootScopeQualifier();
		// Empty secondary-type list: the instance is found only under its primary type, so a
		// lookup of SharedPrefsDeviceInfoStore itself would not match.
		settingsStoreBindings = kotlin.collections.CollectionsKt.emptyList();
		// DeviceInfoStore is the primary type, and the null third argument means no qualifier, so
		// consumers ask with a plain get. SettingsStoreDefinition builds it as
		// SharedPrefsDeviceInfoStore; StaffRepositoryImpl, BillRepositoryImpl and
		// ZenviRixCodeUpdaterImpl receive this instance.
		settingsStoreBean = new BeanDefinition(settingsStoreQualifier, Reflection.getOrCreateKotlinClass(DeviceInfoStore.class), null, settingsStoreDefinition, kindSettings, settingsStoreBindings);
		// The factory builds the instance on the first get and returns that same object
		// afterwards.
		SingleInstanceFactory settingsStoreFactory = new SingleInstanceFactory(settingsStoreBean);
		// Stores the factory in the module's mapping under a key made from type, qualifier and
		// scope; that key is what get resolves. Registering the same type again without a
		// qualifier would reuse this key.
		module.indexPrimaryType(settingsStoreFactory);
		// AppModules creates the module with createdAtStart false, so this test fails and the
		// instance stays lazy; it matters only if that flag changes.
		if (module.get_createdAtStart()) {
			module.prepareForCreationAtStart(settingsStoreFactory);
		}
		// Wrapper the DSL returns for chaining extra bindings; it is not kept, so no additional
		// types are bound.
		new KoinDefinition(module, settingsStoreFactory);


		PreferencesStoreDefinition preferencesStoreDefinition;
		Qualifier preferencesStoreQualifier;
		List preferencesStoreBindings;
		BeanDefinition preferencesStoreBean;
		ScopeRegistry.Companion companionPreferences = ScopeRegistry.Companion;
		Kind kindPreferences = Kind.Singleton;
		preferencesStoreDefinition = PreferencesStoreDefinition.INSTANCE;

		preferencesStoreQualifier = companionPreferences.getRootScopeQualifier();
		preferencesStoreBindings = kotlin.collections.CollectionsKt.emptyList();
		// SessionStore, built by PreferencesStoreDefinition as PrefsSessionStore over
		// SharedPreferences and the legacy Gson. TableSessionInfo, StorageRestaurantIdSource and
		// SessionPaymentRepository all receive this one instance, so the identity, restaurant id
		// and payment paths share one session store object.
		preferencesStoreBean = new BeanDefinition(preferencesStoreQualifier, Reflection.getOrCreateKotlinClass(SessionStore.class), null, preferencesStoreDefinition, kindPreferences, preferencesStoreBindings);
		SingleInstanceFactory preferencesStoreFactory = new SingleInstanceFactory(preferencesStoreBean);
		module.indexPrimaryType(preferencesStoreFactory);
		if (module.get_createdAtStart()) {
			module.prepareForCreationAtStart(preferencesStoreFactory);
		}
		new KoinDefinition(module, preferencesStoreFactory);


		SharedPrefsDefinition sharedPrefsDefinition;
		Qualifier sharedPrefsQualifier;
		List sharedPrefsBindings;
		BeanDefinition sharedPrefsBean;
		ScopeRegistry.Companion companionSharedPrefs = ScopeRegistry.Companion;
		Kind kindSharedPrefs = Kind.Singleton;
		sharedPrefsDefinition = SharedPrefsDefinition.INSTANCE;

		sharedPrefsQualifier = companionSharedPrefs.getRootScopeQualifier();
		sharedPrefsBindings = kotlin.collections.CollectionsKt.emptyList();
		// SettingsStore, made by SharedPrefsDefinition as SharedPrefsSettingsStore;
		// SettingsProfileRepository, bound below as SettingRepository, is its only consumer in
		// this module.
		sharedPrefsBean = new BeanDefinition(sharedPrefsQualifier, Reflection.getOrCreateKotlinClass(SettingsStore.class), null, sharedPrefsDefinition, kindSharedPrefs, sharedPrefsBindings);
		SingleInstanceFactory sharedPrefsFactory = new SingleInstanceFactory(sharedPrefsBean);
		module.indexPrimaryType(sharedPrefsFactory);
		if (module.get_createdAtStart()) {
			module.prepareForCreationAtStart(sharedPrefsFactory);
		}
		new KoinDefinition(module, sharedPrefsFactory);


		AppStateStoreDefinition appStateStoreDefinition;
		Qualifier appStateStoreQualifier;
		List appStateStoreBindings;
		BeanDefinition appStateStoreBean;
		ScopeRegistry.Companion companionWorkingSet = ScopeRegistry.Companion;
		Kind kindWorkingSet = Kind.Singleton;
		appStateStoreDefinition = AppStateStoreDefinition.INSTANCE;

		appStateStoreQualifier = companionWorkingSet.getRootScopeQualifier();
		appStateStoreBindings = kotlin.collections.CollectionsKt.emptyList();
		// AppSettings, made by AppStateStoreDefinition as SharedPrefsAppSettings. Six definitions
		// here take it: the package, bill, staff, restaurant and table repositories and
		// PaymentRepositoryImpl, so they all share this one settings object.
		appStateStoreBean = new BeanDefinition(appStateStoreQualifier, Reflection.getOrCreateKotlinClass(AppSettings.class), null, appStateStoreDefinition, kindWorkingSet, appStateStoreBindings);
		SingleInstanceFactory appStateStoreFactory = new SingleInstanceFactory(appStateStoreBean);
		module.indexPrimaryType(appStateStoreFactory);
		if (module.get_createdAtStart()) {
			module.prepareForCreationAtStart(appStateStoreFactory);
		}
		new KoinDefinition(module, appStateStoreFactory);


		DeviceStoreDefinition deviceStoreDefinition;
		Qualifier deviceStoreQualifier;
		List deviceStoreBindings;
		BeanDefinition deviceStoreBean;
		ScopeRegistry.Companion companion = ScopeRegistry.Companion;
		Kind kindDevice = Kind.Singleton;
		deviceStoreDefinition = DeviceStoreDefinition.INSTANCE;

		deviceStoreQualifier = companion.getRootScopeQualifier();
		deviceStoreBindings = kotlin.collections.CollectionsKt.emptyList();
		// EmployeeStore, made by DeviceStoreDefinition as SharedPrefsEmployeeStore;
		// EmployeeIdProvider (as IdProvider) and QrCodeDataSourceImpl (as QrCodeDataSource) share
		// it.
		deviceStoreBean = new BeanDefinition(deviceStoreQualifier, Reflection.getOrCreateKotlinClass(EmployeeStore.class), null, deviceStoreDefinition, kindDevice, deviceStoreBindings);
		SingleInstanceFactory deviceStoreFactory = new SingleInstanceFactory(deviceStoreBean);
		module.indexPrimaryType(deviceStoreFactory);
		if (module.get_createdAtStart()) {
			module.prepareForCreationAtStart(deviceStoreFactory);
		}
		new KoinDefinition(module, deviceStoreFactory);


		// StaffRepository has seven inputs. Six are bound in this module (StaffCallRepository,
		// QrCodeDataSource, PaymentRepository, ZenviRixCodeUpdater, DeviceInfoStore, AppSettings);
		// MobilePathProvider is not and must come from another loaded module.
		ReaderRepositoryDefinition readerRepositoryDefinition;
		Qualifier readerRepositoryQualifier;
		List readerRepositoryBindings;
		BeanDefinition readerRepositoryBean;
		ScopeRegistry.Companion companion2 = ScopeRegistry.Companion;
		Kind kindReader = Kind.Singleton;
		readerRepositoryDefinition = ReaderRepositoryDefinition.INSTANCE;

		readerRepositoryQualifier = companion2.getRootScopeQualifier();
		readerRepositoryBindings = kotlin.collections.CollectionsKt.emptyList();
		// Registered before most of its inputs, which works because ReaderRepositoryDefinition
		// runs only on the first get of StaffRepository, after every block here has been indexed.
		// No definition in this module asks for StaffRepository.
		readerRepositoryBean = new BeanDefinition(readerRepositoryQualifier, Reflection.getOrCreateKotlinClass(StaffRepository.class), null, readerRepositoryDefinition, kindReader, readerRepositoryBindings);
		SingleInstanceFactory readerRepositoryFactory = new SingleInstanceFactory(readerRepositoryBean);
		module.indexPrimaryType(readerRepositoryFactory);
		if (module.get_createdAtStart()) {
			module.prepareForCreationAtStart(readerRepositoryFactory);
		}
		new KoinDefinition(module, readerRepositoryFactory);


		ChatServiceDefinition chatServiceDefinition;
		Qualifier chatServiceQualifier;
		List chatServiceBindings;
		BeanDefinition chatServiceBean;
		ScopeRegistry.Companion companionChat = ScopeRegistry.Companion;
		Kind kindChat = Kind.Singleton;
		chatServiceDefinition = ChatServiceDefinition.INSTANCE;

		chatServiceQualifier = companionChat.getRootScopeQualifier();
		chatServiceBindings = kotlin.collections.CollectionsKt.emptyList();
		// StaffCallRepository, made by ChatServiceDefinition as NetworkStaffDataSourceImpl; the
		// only consumer here is StaffRepositoryImpl, and building it also builds
		// RestaurantIdSource if that does not exist yet.
		chatServiceBean = new BeanDefinition(chatServiceQualifier, Reflection.getOrCreateKotlinClass(StaffCallRepository.class), null, chatServiceDefinition, kindChat, chatServiceBindings);
		SingleInstanceFactory chatServiceFactory = new SingleInstanceFactory(chatServiceBean);
		module.indexPrimaryType(chatServiceFactory);
		if (module.get_createdAtStart()) {
			module.prepareForCreationAtStart(chatServiceFactory);
		}
		new KoinDefinition(module, chatServiceFactory);


		PageStoreDefinition pageStoreDefinition;
		Qualifier pageStoreQualifier;
		List pageStoreBindings;
		BeanDefinition pageStoreBean;
		ScopeRegistry.Companion companionPage = ScopeRegistry.Companion;
		Kind kindPage = Kind.Singleton;
		pageStoreDefinition = PageStoreDefinition.INSTANCE;

		pageStoreQualifier = companionPage.getRootScopeQualifier();
		pageStoreBindings = kotlin.collections.CollectionsKt.emptyList();
		// IdProvider, made by PageStoreDefinition as EmployeeIdProvider over the EmployeeStore
		// singleton above; nothing in this module requests it, so it is built only when code
		// outside the module asks.
		pageStoreBean = new BeanDefinition(pageStoreQualifier, Reflection.getOrCreateKotlinClass(IdProvider.class), null, pageStoreDefinition, kindPage, pageStoreBindings);
		SingleInstanceFactory pageStoreFactory = new SingleInstanceFactory(pageStoreBean);
		module.indexPrimaryType(pageStoreFactory);
		if (module.get_createdAtStart()) {
			module.prepareForCreationAtStart(pageStoreFactory);
		}
		new KoinDefinition(module, pageStoreFactory);


		StorageServiceDefinition storageServiceDefinition;
		Qualifier storageServiceQualifier;
		List storageServiceBindings;
		BeanDefinition storageServiceBean;
		ScopeRegistry.Companion companionStorage = ScopeRegistry.Companion;
		Kind kindStorage = Kind.Singleton;
		storageServiceDefinition = StorageServiceDefinition.INSTANCE;

		storageServiceQualifier = companionStorage.getRootScopeQualifier();
		storageServiceBindings = kotlin.collections.CollectionsKt.emptyList();
		// RestaurantRepository, made by StorageServiceDefinition as RestaurantRepositoryImpl from
		// PaymentRemoteSource, PaymentRepository, AppSettings and MobilePathProvider. The table,
		// bill, menu and action repositories all receive this same instance, so it is first
		// created inside whichever of them is requested first.
		storageServiceBean = new BeanDefinition(storageServiceQualifier, Reflection.getOrCreateKotlinClass(RestaurantRepository.class), null, storageServiceDefinition, kindStorage, storageServiceBindings);
		SingleInstanceFactory storageServiceFactory = new SingleInstanceFactory(storageServiceBean);
		module.indexPrimaryType(storageServiceFactory);
		if (module.get_createdAtStart()) {
			module.prepareForCreationAtStart(storageServiceFactory);
		}
		new KoinDefinition(module, storageServiceFactory);


		AuthServiceDefinition authServiceDefinition;
		Qualifier authServiceQualifier;
		List authServiceBindings;
		BeanDefinition authServiceBean;
		ScopeRegistry.Companion companionAuth = ScopeRegistry.Companion;
		Kind kindAuth = Kind.Singleton;
		authServiceDefinition = AuthServiceDefinition.INSTANCE;

		authServiceQualifier = companionAuth.getRootScopeQualifier();
		authServiceBindings = kotlin.collections.CollectionsKt.emptyList();
		// IdNameProvider, made by AuthServiceDefinition as TableSessionInfo over SessionStore; no
		// definition here depends on it.
		authServiceBean = new BeanDefinition(authServiceQualifier, Reflection.getOrCreateKotlinClass(IdNameProvider.class), null, authServiceDefinition, kindAuth, authServiceBindings);
		SingleInstanceFactory authServiceFactory = new SingleInstanceFactory(authServiceBean);
		module.indexPrimaryType(authServiceFactory);
		if (module.get_createdAtStart()) {
			module.prepareForCreationAtStart(authServiceFactory);
		}
		new KoinDefinition(module, authServiceFactory);


		AuthRepositoryDefinition authRepositoryDefinition;
		Qualifier authRepositoryQualifier;
		List authRepositoryBindings;
		BeanDefinition authRepositoryBean;
		ScopeRegistry.Companion companionRepository = ScopeRegistry.Companion;
		Kind kindRepository = Kind.Singleton;
		authRepositoryDefinition = AuthRepositoryDefinition.INSTANCE;

		authRepositoryQualifier = companionRepository.getRootScopeQualifier();
		authRepositoryBindings = kotlin.collections.CollectionsKt.emptyList();
		// PaymentRemoteSource, made by AuthRepositoryDefinition as PaymentRemoteSourceImpl; all
		// six of its inputs come from other modules, and RestaurantRepositoryImpl is its only
		// consumer here.
		authRepositoryBean = new BeanDefinition(authRepositoryQualifier, Reflection.getOrCreateKotlinClass(PaymentRemoteSource.class), null, authRepositoryDefinition, kindRepository, authRepositoryBindings);
		SingleInstanceFactory authRepositoryFactory = new SingleInstanceFactory(authRepositoryBean);
		module.indexPrimaryType(authRepositoryFactory);
		if (module.get_createdAtStart()) {
			module.prepareForCreationAtStart(authRepositoryFactory);
		}
		new KoinDefinition(module, authRepositoryFactory);


		SyncManagerDefinition syncManagerDefinition;
		Qualifier syncManagerQualifier;
		List syncManagerBindings;
		BeanDefinition syncManagerBean;
		ScopeRegistry.Companion companionSync = ScopeRegistry.Companion;
		Kind kindSync = Kind.Singleton;
		syncManagerDefinition = SyncManagerDefinition.INSTANCE;

		syncManagerQualifier = companionSync.getRootScopeQualifier();
		syncManagerBindings = kotlin.collections.CollectionsKt.emptyList();
		// TableRepository, made by SyncManagerDefinition as TableRepositoryImpl from thirteen
		// lookups, twelve of them singletons registered in this module, so the first get of
		// TableRepository can build much of the graph in one go. Nothing here depends on it.
		syncManagerBean = new BeanDefinition(syncManagerQualifier, Reflection.getOrCreateKotlinClass(TableRepository.class), null, syncManagerDefinition, kindSync, syncManagerBindings);
		SingleInstanceFactory syncManagerFactory = new SingleInstanceFactory(syncManagerBean);
		module.indexPrimaryType(syncManagerFactory);
		if (module.get_createdAtStart()) {
			module.prepareForCreationAtStart(syncManagerFactory);
		}
		new KoinDefinition(module, syncManagerFactory);


		RealtimeDatabaseDefinition realtimeDatabaseDefinition;
		Qualifier realtimeDatabaseQualifier;
		List realtimeDatabaseBindings;
		BeanDefinition realtimeDatabaseBean;
		ScopeRegistry.Companion companionRealtime = ScopeRegistry.Companion;
		Kind kindRealtime = Kind.Singleton;
		realtimeDatabaseDefinition = RealtimeDatabaseDefinition.INSTANCE;

		realtimeDatabaseQualifier = companionRealtime.getRootScopeQualifier();
		realtimeDatabaseBindings = kotlin.collections.CollectionsKt.emptyList();
		// RemoteDataSource, made by RealtimeDatabaseDefinition as NetworkTableDataSourceImpl over
		// TableService, StaffService and DatabaseReference, all from other modules;
		// TableRepositoryImpl is its only consumer here.
		realtimeDatabaseBean = new BeanDefinition(realtimeDatabaseQualifier, Reflection.getOrCreateKotlinClass(RemoteDataSource.class), null, realtimeDatabaseDefinition, kindRealtime, realtimeDatabaseBindings);
		SingleInstanceFactory realtimeDatabaseFactory = new SingleInstanceFactory(realtimeDatabaseBean);
		module.indexPrimaryType(realtimeDatabaseFactory);
		if (module.get_createdAtStart()) {
			module.prepareForCreationAtStart(realtimeDatabaseFactory);
		}
		new KoinDefinition(module, realtimeDatabaseFactory);


		PreferencesRepositoryDefinition preferencesRepositoryDefinition;
		Qualifier preferencesRepositoryQualifier;
		List preferencesRepositoryBindings;
		BeanDefinition preferencesRepositoryBean;
		ScopeRegistry.Companion companionRepository2 = ScopeRegistry.Companion;
		Kind kindRepository2 = Kind.Singleton;
		preferencesRepositoryDefinition = PreferencesRepositoryDefinition.INSTANCE;

		preferencesRepositoryQualifier = companionRepository2.getRootScopeQualifier();
		preferencesRepositoryBindings = kotlin.collections.CollectionsKt.emptyList();
		// DataRepository, made by PreferencesRepositoryDefinition as LocalTableDataSourceImpl over
		// ItemDao and ZoneDao. Four definitions share it: the table, bill and package repositories
		// and PaymentRepositoryImpl.
		preferencesRepositoryBean = new BeanDefinition(preferencesRepositoryQualifier, Reflection.getOrCreateKotlinClass(DataRepository.class), null, preferencesRepositoryDefinition, kindRepository2, preferencesRepositoryBindings);
		SingleInstanceFactory preferencesRepositoryFactory = new SingleInstanceFactory(preferencesRepositoryBean);
		module.indexPrimaryType(preferencesRepositoryFactory);
		if (module.get_createdAtStart()) {
			module.prepareForCreationAtStart(preferencesRepositoryFactory);
		}
		new KoinDefinition(module, preferencesRepositoryFactory);


		ContentRepositoryDefinition contentRepositoryDefinition;
		Qualifier contentRepositoryQualifier;
		List contentRepositoryBindings;
		BeanDefinition contentRepositoryBean;
		ScopeRegistry.Companion companion3 = ScopeRegistry.Companion;
		Kind kind = Kind.Singleton;
		contentRepositoryDefinition = ContentRepositoryDefinition.INSTANCE;

		contentRepositoryQualifier = companion3.getRootScopeQualifier();
		contentRepositoryBindings = kotlin.collections.CollectionsKt.emptyList();
		// BillRepository, made by ContentRepositoryDefinition as BillRepositoryImpl; eleven of its
		// twelve inputs are bound in this module, MobilePathProvider being the exception. No
		// definition here requests BillRepository.
		contentRepositoryBean = new BeanDefinition(contentRepositoryQualifier, Reflection.getOrCreateKotlinClass(BillRepository.class), null, contentRepositoryDefinition, kind, contentRepositoryBindings);
		SingleInstanceFactory contentRepositoryFactory = new SingleInstanceFactory(contentRepositoryBean);
		module.indexPrimaryType(contentRepositoryFactory);
		if (module.get_createdAtStart()) {
			module.prepareForCreationAtStart(contentRepositoryFactory);
		}
		new KoinDefinition(module, contentRepositoryFactory);


		FeedRepositoryDefinition feedRepositoryDefinition;
		Qualifier feedRepositoryQualifier;
		List feedRepositoryBindings;
		BeanDefinition feedRepositoryBean;
		ScopeRegistry.Companion companionFeed = ScopeRegistry.Companion;
		Kind kindFeed = Kind.Singleton;
		feedRepositoryDefinition = FeedRepositoryDefinition.INSTANCE;

		feedRepositoryQualifier = companionFeed.getRootScopeQualifier();
		feedRepositoryBindings = kotlin.collections.CollectionsKt.emptyList();
		// SessionDao is bound to FeedDataSourceImpl from FeedRepositoryDefinition, whose inputs
		// mirror those of LinkDao below minus MobilePathProvider; BillRepositoryImpl and
		// TableRepositoryImpl receive this same object.
		feedRepositoryBean = new BeanDefinition(feedRepositoryQualifier, Reflection.getOrCreateKotlinClass(SessionDao.class), null, feedRepositoryDefinition, kindFeed, feedRepositoryBindings);
		SingleInstanceFactory feedRepositoryFactory = new SingleInstanceFactory(feedRepositoryBean);
		module.indexPrimaryType(feedRepositoryFactory);
		if (module.get_createdAtStart()) {
			module.prepareForCreationAtStart(feedRepositoryFactory);
		}
		new KoinDefinition(module, feedRepositoryFactory);


		BookmarkRepositoryDefinition bookmarkRepositoryDefinition;
		Qualifier bookmarkRepositoryQualifier;
		List bookmarkRepositoryBindings;
		BeanDefinition bookmarkRepositoryBean;
		ScopeRegistry.Companion companionBookmark = ScopeRegistry.Companion;
		Kind kindBookmark = Kind.Singleton;
		bookmarkRepositoryDefinition = BookmarkRepositoryDefinition.INSTANCE;

		bookmarkRepositoryQualifier = companionBookmark.getRootScopeQualifier();
		bookmarkRepositoryBindings = kotlin.collections.CollectionsKt.emptyList();
		// LinkDao, made by BookmarkRepositoryDefinition as NetworkBillDataSourceImpl with ten
		// inputs; shared by BillRepositoryImpl and TableRepositoryImpl.
		bookmarkRepositoryBean = new BeanDefinition(bookmarkRepositoryQualifier, Reflection.getOrCreateKotlinClass(LinkDao.class), null, bookmarkRepositoryDefinition, kindBookmark, bookmarkRepositoryBindings);
		SingleInstanceFactory bookmarkRepositoryFactory = new SingleInstanceFactory(bookmarkRepositoryBean);
		module.indexPrimaryType(bookmarkRepositoryFactory);
		if (module.get_createdAtStart()) {
			module.prepareForCreationAtStart(bookmarkRepositoryFactory);
		}
		new KoinDefinition(module, bookmarkRepositoryFactory);


		LibraryRepositoryDefinition libraryRepositoryDefinition;
		Qualifier libraryRepositoryQualifier;
		List libraryRepositoryBindings;
		BeanDefinition libraryRepositoryBean;
		ScopeRegistry.Companion companionLibrary = ScopeRegistry.Companion;
		Kind kindLibrary = Kind.Singleton;
		libraryRepositoryDefinition = LibraryRepositoryDefinition.INSTANCE;

		libraryRepositoryQualifier = companionLibrary.getRootScopeQualifier();
		libraryRepositoryBindings = kotlin.collections.CollectionsKt.emptyList();
		// LocalBillDataSource is both the key and the class that LibraryRepositoryDefinition
		// builds, from nine bill DAOs and RoomDatabaseStorage; BillRepositoryImpl is its only
		// consumer here.
		libraryRepositoryBean = new BeanDefinition(libraryRepositoryQualifier, Reflection.getOrCreateKotlinClass(LocalBillDataSource.class), null, libraryRepositoryDefinition, kindLibrary, libraryRepositoryBindings);
		SingleInstanceFactory libraryRepositoryFactory = new SingleInstanceFactory(libraryRepositoryBean);
		module.indexPrimaryType(libraryRepositoryFactory);
		if (module.get_createdAtStart()) {
			module.prepareForCreationAtStart(libraryRepositoryFactory);
		}
		new KoinDefinition(module, libraryRepositoryFactory);


		SearchServiceDefinition searchServiceDefinition;
		Qualifier searchServiceQualifier;
		List searchServiceBindings;
		BeanDefinition searchServiceBean;
		ScopeRegistry.Companion companionSearch = ScopeRegistry.Companion;
		Kind kindSearch = Kind.Singleton;
		searchServiceDefinition = SearchServiceDefinition.INSTANCE;

		searchServiceQualifier = companionSearch.getRootScopeQualifier();
		searchServiceBindings = kotlin.collections.CollectionsKt.emptyList();
		// MenuRepository, made by SearchServiceDefinition as MenuRepositoryImpl over the local and
		// network menu sources registered next and RestaurantRepository; nothing here asks for it.
		searchServiceBean = new BeanDefinition(searchServiceQualifier, Reflection.getOrCreateKotlinClass(MenuRepository.class), null, searchServiceDefinition, kindSearch, searchServiceBindings);
		SingleInstanceFactory searchServiceFactory = new SingleInstanceFactory(searchServiceBean);
		module.indexPrimaryType(searchServiceFactory);
		if (module.get_createdAtStart()) {
			module.prepareForCreationAtStart(searchServiceFactory);
		}
		new KoinDefinition(module, searchServiceFactory);


		DownloadServiceDefinition downloadServiceDefinition;
		Qualifier downloadServiceQualifier;
		List downloadServiceBindings;
		BeanDefinition downloadServiceBean;
		ScopeRegistry.Companion companionDownload = ScopeRegistry.Companion;
		Kind kindDownload = Kind.Singleton;
		downloadServiceDefinition = DownloadServiceDefinition.INSTANCE;

		downloadServiceQualifier = companionDownload.getRootScopeQualifier();
		downloadServiceBindings = kotlin.collections.CollectionsKt.emptyList();
		// LocalMenuDataSource, made by DownloadServiceDefinition as LocalMenuDataSourceImpl from
		// seven DAOs supplied by other modules; MenuRepositoryImpl consumes it.
		downloadServiceBean = new BeanDefinition(downloadServiceQualifier, Reflection.getOrCreateKotlinClass(LocalMenuDataSource.class), null, downloadServiceDefinition, kindDownload, downloadServiceBindings);
		SingleInstanceFactory downloadServiceFactory = new SingleInstanceFactory(downloadServiceBean);
		module.indexPrimaryType(downloadServiceFactory);
		if (module.get_createdAtStart()) {
			module.prepareForCreationAtStart(downloadServiceFactory);
		}
		new KoinDefinition(module, downloadServiceFactory);


		ConfigServiceDefinition configServiceDefinition;
		Qualifier configServiceQualifier;
		List configServiceBindings;
		BeanDefinition configServiceBean;
		ScopeRegistry.Companion companionConfig = ScopeRegistry.Companion;
		Kind kindConfig = Kind.Singleton;
		configServiceDefinition = ConfigServiceDefinition.INSTANCE;

		configServiceQualifier = companionConfig.getRootScopeQualifier();
		configServiceBindings = kotlin.collections.CollectionsKt.emptyList();
		// NetworkMenuDataSource, made by ConfigServiceDefinition as NetworkMenuDataSourceImpl over
		// MenuApi and the legacy Gson; MenuRepositoryImpl consumes it.
		configServiceBean = new BeanDefinition(configServiceQualifier, Reflection.getOrCreateKotlinClass(NetworkMenuDataSource.class), null, configServiceDefinition, kindConfig, configServiceBindings);
		SingleInstanceFactory configServiceFactory = new SingleInstanceFactory(configServiceBean);
		module.indexPrimaryType(configServiceFactory);
		if (module.get_createdAtStart()) {
			module.prepareForCreationAtStart(configServiceFactory);
		}
		new KoinDefinition(module, configServiceFactory);


		AnalyticsDefinition analyticsDefinition;
		Qualifier analyticsQualifier;
		List analyticsBindings;
		BeanDefinition analyticsBean;
		ScopeRegistry.Companion companionAnalytics = ScopeRegistry.Companion;
		Kind kindAnalytics = Kind.Singleton;
		analyticsDefinition = AnalyticsDefinition.INSTANCE;

		analyticsQualifier = companionAnalytics.getRootScopeQualifier();
		analyticsBindings = kotlin.collections.CollectionsKt.emptyList();
		// PackageRepository, made by AnalyticsDefinition as PackageRepositoryImpl over the two
		// package sources registered just below, DataRepository and AppSettings; no definition
		// here depends on it.
		analyticsBean = new BeanDefinition(analyticsQualifier, Reflection.getOrCreateKotlinClass(PackageRepository.class), null, analyticsDefinition, kindAnalytics, analyticsBindings);
		SingleInstanceFactory analyticsFactory = new SingleInstanceFactory(analyticsBean);
		module.indexPrimaryType(analyticsFactory);
		if (module.get_createdAtStart()) {
			module.prepareForCreationAtStart(analyticsFactory);
		}
		new KoinDefinition(module, analyticsFactory);


		NotesRepositoryDefinition notesRepositoryDefinition;
		Qualifier notesRepositoryQualifier;
		List notesRepositoryBindings;
		BeanDefinition notesRepositoryBean;
		ScopeRegistry.Companion companionNotes = ScopeRegistry.Companion;
		Kind kindNotes = Kind.Singleton;
		notesRepositoryDefinition = NotesRepositoryDefinition.INSTANCE;

		notesRepositoryQualifier = companionNotes.getRootScopeQualifier();
		notesRepositoryBindings = kotlin.collections.CollectionsKt.emptyList();
		// NetworkPackageDataSource, made by NotesRepositoryDefinition as
		// NetworkPackageDataSourceImpl; PackageRepositoryImpl consumes it, and building it pulls
		// in the LogRepository singleton.
		notesRepositoryBean = new BeanDefinition(notesRepositoryQualifier, Reflection.getOrCreateKotlinClass(NetworkPackageDataSource.class), null, notesRepositoryDefinition, kindNotes, notesRepositoryBindings);
		SingleInstanceFactory notesRepositoryFactory = new SingleInstanceFactory(notesRepositoryBean);
		module.indexPrimaryType(notesRepositoryFactory);
		if (module.get_createdAtStart()) {
			module.prepareForCreationAtStart(notesRepositoryFactory);
		}
		new KoinDefinition(module, notesRepositoryFactory);


		MediaRepositoryDefinition mediaRepositoryDefinition;
		Qualifier mediaRepositoryQualifier;
		List mediaRepositoryBindings;
		BeanDefinition mediaRepositoryBean;
		ScopeRegistry.Companion companionMedia = ScopeRegistry.Companion;
		Kind kindMedia = Kind.Singleton;
		mediaRepositoryDefinition = MediaRepositoryDefinition.INSTANCE;

		mediaRepositoryQualifier = companionMedia.getRootScopeQualifier();
		mediaRepositoryBindings = kotlin.collections.CollectionsKt.emptyList();
		// LocalPackageDataSource, made by MediaRepositoryDefinition as LocalPackageDataSourceImpl
		// over the package, sub-package and menu DAOs; PackageRepositoryImpl consumes it.
		mediaRepositoryBean = new BeanDefinition(mediaRepositoryQualifier, Reflection.getOrCreateKotlinClass(LocalPackageDataSource.class), null, mediaRepositoryDefinition, kindMedia, mediaRepositoryBindings);
		SingleInstanceFactory mediaRepositoryFactory = new SingleInstanceFactory(mediaRepositoryBean);
		module.indexPrimaryType(mediaRepositoryFactory);
		if (module.get_createdAtStart()) {
			module.prepareForCreationAtStart(mediaRepositoryFactory);
		}
		new KoinDefinition(module, mediaRepositoryFactory);


		EventSourceDefinition eventSourceDefinition;
		Qualifier eventSourceQualifier;
		List eventSourceBindings;
		BeanDefinition eventSourceBean;
		ScopeRegistry.Companion companionEvent = ScopeRegistry.Companion;
		Kind kindEvent = Kind.Singleton;
		eventSourceDefinition = EventSourceDefinition.INSTANCE;

		eventSourceQualifier = companionEvent.getRootScopeQualifier();
		eventSourceBindings = kotlin.collections.CollectionsKt.emptyList();
		// SettingRepository, made by EventSourceDefinition as SettingsProfileRepository over the
		// SettingsStore singleton; nothing here requests it.
		eventSourceBean = new BeanDefinition(eventSourceQualifier, Reflection.getOrCreateKotlinClass(SettingRepository.class), null, eventSourceDefinition, kindEvent, eventSourceBindings);
		SingleInstanceFactory eventSourceFactory = new SingleInstanceFactory(eventSourceBean);
		module.indexPrimaryType(eventSourceFactory);
		if (module.get_createdAtStart()) {
			module.prepareForCreationAtStart(eventSourceFactory);
		}
		new KoinDefinition(module, eventSourceFactory);


		NotificationServiceDefinition notificationServiceDefinition;
		Qualifier notificationServiceQualifier;
		List notificationServiceBindings;
		BeanDefinition notificationServiceBean;
		ScopeRegistry.Companion companionNotification = ScopeRegistry.Companion;
		Kind kindNotification = Kind.Singleton;
		notificationServiceDefinition = NotificationServiceDefinition.INSTANCE;

		notificationServiceQualifier = companionNotification.getRootScopeQualifier();
		notificationServiceBindings = kotlin.collections.CollectionsKt.emptyList();
		// OrderRemoteSource is bound to PaymentRepositoryImpl from NotificationServiceDefinition,
		// a different class from the PaymentRepository binding further down; its first get also
		// builds BillSource, DataRepository, AppSettings, StaffApi and NetworkBillDataSource if
		// they do not exist yet.
		notificationServiceBean = new BeanDefinition(notificationServiceQualifier, Reflection.getOrCreateKotlinClass(OrderRemoteSource.class), null, notificationServiceDefinition, kindNotification, notificationServiceBindings);
		SingleInstanceFactory notificationServiceFactory = new SingleInstanceFactory(notificationServiceBean);
		module.indexPrimaryType(notificationServiceFactory);
		if (module.get_createdAtStart()) {
			module.prepareForCreationAtStart(notificationServiceFactory);
		}
		new KoinDefinition(module, notificationServiceFactory);


		LibrarySyncDefinition librarySyncDefinition;
		Qualifier librarySyncQualifier;
		List librarySyncBindings;
		BeanDefinition librarySyncBean;
		ScopeRegistry.Companion companionLibrarySync = ScopeRegistry.Companion;
		Kind kindLibrarySync = Kind.Singleton;
		librarySyncDefinition = LibrarySyncDefinition.INSTANCE;

		librarySyncQualifier = companionLibrarySync.getRootScopeQualifier();
		librarySyncBindings = kotlin.collections.CollectionsKt.emptyList();
		// BillSource, made by LibrarySyncDefinition as NetworkPaymentDataSourceImpl;
		// PaymentRepositoryImpl above is its only consumer here.
		librarySyncBean = new BeanDefinition(librarySyncQualifier, Reflection.getOrCreateKotlinClass(BillSource.class), null, librarySyncDefinition, kindLibrarySync, librarySyncBindings);
		SingleInstanceFactory librarySyncFactory = new SingleInstanceFactory(librarySyncBean);
		module.indexPrimaryType(librarySyncFactory);
		if (module.get_createdAtStart()) {
			module.prepareForCreationAtStart(librarySyncFactory);
		}
		new KoinDefinition(module, librarySyncFactory);


		WorkerDefinition workerDefinition;
		Qualifier workerQualifier;
		List workerBindings;
		BeanDefinition workerBean;
		ScopeRegistry.Companion companionWorker = ScopeRegistry.Companion;
		Kind kindWorker = Kind.Singleton;
		workerDefinition = WorkerDefinition.INSTANCE;

		workerQualifier = companionWorker.getRootScopeQualifier();
		workerBindings = kotlin.collections.CollectionsKt.emptyList();
		// RemoteConfigRepository, made by WorkerDefinition as a ConfigRepositoryAdapter over the
		// ConfigRepository registered next; the bill and table repositories take this adapter, not
		// ConfigRepository directly.
		workerBean = new BeanDefinition(workerQualifier, Reflection.getOrCreateKotlinClass(RemoteConfigRepository.class), null, workerDefinition, kindWorker, workerBindings);
		SingleInstanceFactory workerFactory = new SingleInstanceFactory(workerBean);
		module.indexPrimaryType(workerFactory);
		if (module.get_createdAtStart()) {
			module.prepareForCreationAtStart(workerFactory);
		}
		new KoinDefinition(module, workerFactory);


		RemoteConfigDefinition remoteConfigDefinition;
		Qualifier remoteConfigQualifier;
		List remoteConfigBindings;
		BeanDefinition remoteConfigBean;
		ScopeRegistry.Companion companionRemote = ScopeRegistry.Companion;
		Kind kindRemote = Kind.Singleton;
		remoteConfigDefinition = RemoteConfigDefinition.INSTANCE;

		remoteConfigQualifier = companionRemote.getRootScopeQualifier();
		remoteConfigBindings = kotlin.collections.CollectionsKt.emptyList();
		// ConfigRepository, made by RemoteConfigDefinition as FirebaseConfigRepository; its only
		// consumer here is the adapter above, so it is created when RemoteConfigRepository first
		// is.
		remoteConfigBean = new BeanDefinition(remoteConfigQualifier, Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, remoteConfigDefinition, kindRemote, remoteConfigBindings);
		SingleInstanceFactory remoteConfigFactory = new SingleInstanceFactory(remoteConfigBean);
		module.indexPrimaryType(remoteConfigFactory);
		if (module.get_createdAtStart()) {
			module.prepareForCreationAtStart(remoteConfigFactory);
		}
		new KoinDefinition(module, remoteConfigFactory);


		StatsServiceDefinition statsServiceDefinition;
		Qualifier statsServiceQualifier;
		List statsServiceBindings;
		BeanDefinition statsServiceBean;
		ScopeRegistry.Companion companionStats = ScopeRegistry.Companion;
		Kind kindStats = Kind.Singleton;
		statsServiceDefinition = StatsServiceDefinition.INSTANCE;

		statsServiceQualifier = companionStats.getRootScopeQualifier();
		statsServiceBindings = kotlin.collections.CollectionsKt.emptyList();
		// NetworkStateRepository, made by StatsServiceDefinition as NetworkConnectivity over
		// ConnectionState from another module; ActivityLogRepositoryImpl consumes it.
		statsServiceBean = new BeanDefinition(statsServiceQualifier, Reflection.getOrCreateKotlinClass(NetworkStateRepository.class), null, statsServiceDefinition, kindStats, statsServiceBindings);
		SingleInstanceFactory statsServiceFactory = new SingleInstanceFactory(statsServiceBean);
		module.indexPrimaryType(statsServiceFactory);
		if (module.get_createdAtStart()) {
			module.prepareForCreationAtStart(statsServiceFactory);
		}
		new KoinDefinition(module, statsServiceFactory);


		CommentServiceDefinition commentServiceDefinition;
		Qualifier commentServiceQualifier;
		List commentServiceBindings;
		BeanDefinition commentServiceBean;
		ScopeRegistry.Companion companionComment = ScopeRegistry.Companion;
		Kind kindComment = Kind.Singleton;
		commentServiceDefinition = CommentServiceDefinition.INSTANCE;

		commentServiceQualifier = companionComment.getRootScopeQualifier();
		commentServiceBindings = kotlin.collections.CollectionsKt.emptyList();
		// ActionsRepository, made by CommentServiceDefinition as ActivityLogRepositoryImpl; it
		// draws on the LogRepository and LogUploader registered just below. Nothing here depends
		// on it.
		commentServiceBean = new BeanDefinition(commentServiceQualifier, Reflection.getOrCreateKotlinClass(ActionsRepository.class), null, commentServiceDefinition, kindComment, commentServiceBindings);
		SingleInstanceFactory commentServiceFactory = new SingleInstanceFactory(commentServiceBean);
		module.indexPrimaryType(commentServiceFactory);
		if (module.get_createdAtStart()) {
			module.prepareForCreationAtStart(commentServiceFactory);
		}
		new KoinDefinition(module, commentServiceFactory);


		ReadingStateDefinition readingStateDefinition;
		Qualifier readingStateQualifier;
		List readingStateBindings;
		BeanDefinition readingStateBean;
		ScopeRegistry.Companion companionReading = ScopeRegistry.Companion;
		Kind kindReading = Kind.Singleton;
		readingStateDefinition = ReadingStateDefinition.INSTANCE;

		readingStateQualifier = companionReading.getRootScopeQualifier();
		readingStateBindings = kotlin.collections.CollectionsKt.emptyList();
		// LogRepository, made by ReadingStateDefinition as ActivityLogDataSourceImpl over
		// ActivityLogDao, the clock and the legacy Gson. Five definitions share it:
		// ActionsRepository, SessionDao, LinkDao, BillSource and NetworkPackageDataSource.
		readingStateBean = new BeanDefinition(readingStateQualifier, Reflection.getOrCreateKotlinClass(LogRepository.class), null, readingStateDefinition, kindReading, readingStateBindings);
		SingleInstanceFactory readingStateFactory = new SingleInstanceFactory(readingStateBean);
		module.indexPrimaryType(readingStateFactory);
		if (module.get_createdAtStart()) {
			module.prepareForCreationAtStart(readingStateFactory);
		}
		new KoinDefinition(module, readingStateFactory);


		FileStorageDefinition fileStorageDefinition;
		Qualifier fileStorageQualifier;
		List fileStorageBindings;
		BeanDefinition fileStorageBean;
		ScopeRegistry.Companion companionStorage2 = ScopeRegistry.Companion;
		Kind kindStorage2 = Kind.Singleton;
		fileStorageDefinition = FileStorageDefinition.INSTANCE;

		fileStorageQualifier = companionStorage2.getRootScopeQualifier();
		fileStorageBindings = kotlin.collections.CollectionsKt.emptyList();
		// LogUploader, made by FileStorageDefinition as FirebaseLogUploader;
		// ActivityLogRepositoryImpl is its only consumer.
		fileStorageBean = new BeanDefinition(fileStorageQualifier, Reflection.getOrCreateKotlinClass(LogUploader.class), null, fileStorageDefinition, kindStorage2, fileStorageBindings);
		SingleInstanceFactory fileStorageFactory = new SingleInstanceFactory(fileStorageBean);
		module.indexPrimaryType(fileStorageFactory);
		if (module.get_createdAtStart()) {
			module.prepareForCreationAtStart(fileStorageFactory);
		}
		new KoinDefinition(module, fileStorageFactory);


		RemoteSourceDefinition remoteSourceDefinition;
		Qualifier remoteSourceQualifier;
		List remoteSourceBindings;
		BeanDefinition remoteSourceBean;
		ScopeRegistry.Companion companionSource = ScopeRegistry.Companion;
		Kind kindSource = Kind.Singleton;
		remoteSourceDefinition = RemoteSourceDefinition.INSTANCE;

		remoteSourceQualifier = companionSource.getRootScopeQualifier();
		remoteSourceBindings = kotlin.collections.CollectionsKt.emptyList();
		// QrCodeDataSource, made by RemoteSourceDefinition as QrCodeDataSourceImpl over
		// EmployeeStore; StaffRepositoryImpl consumes it.
		remoteSourceBean = new BeanDefinition(remoteSourceQualifier, Reflection.getOrCreateKotlinClass(QrCodeDataSource.class), null, remoteSourceDefinition, kindSource, remoteSourceBindings);
		SingleInstanceFactory remoteSourceFactory = new SingleInstanceFactory(remoteSourceBean);
		module.indexPrimaryType(remoteSourceFactory);
		if (module.get_createdAtStart()) {
			module.prepareForCreationAtStart(remoteSourceFactory);
		}
		new KoinDefinition(module, remoteSourceFactory);


		SessionStoreDefinition sessionStoreDefinition;
		Qualifier sessionStoreQualifier;
		List sessionStoreBindings;
		BeanDefinition sessionStoreBean;
		ScopeRegistry.Companion companionSession = ScopeRegistry.Companion;
		Kind kindSession = Kind.Singleton;
		sessionStoreDefinition = SessionStoreDefinition.INSTANCE;

		sessionStoreQualifier = companionSession.getRootScopeQualifier();
		sessionStoreBindings = kotlin.collections.CollectionsKt.emptyList();
		// MqttRepository, made by SessionStoreDefinition as MqttSessionHandler over
		// TokenRepository from another module; no definition here requests it.
		sessionStoreBean = new BeanDefinition(sessionStoreQualifier, Reflection.getOrCreateKotlinClass(MqttRepository.class), null, sessionStoreDefinition, kindSession, sessionStoreBindings);
		SingleInstanceFactory sessionStoreFactory = new SingleInstanceFactory(sessionStoreBean);
		module.indexPrimaryType(sessionStoreFactory);
		if (module.get_createdAtStart()) {
			module.prepareForCreationAtStart(sessionStoreFactory);
		}
		new KoinDefinition(module, sessionStoreFactory);


		DataSyncDefinition dataSyncDefinition;
		Qualifier dataSyncQualifier;
		List dataSyncBindings;
		BeanDefinition dataSyncBean;
		ScopeRegistry.Companion companionData = ScopeRegistry.Companion;
		Kind kindData = Kind.Singleton;
		dataSyncDefinition = DataSyncDefinition.INSTANCE;

		dataSyncQualifier = companionData.getRootScopeQualifier();
		dataSyncBindings = kotlin.collections.CollectionsKt.emptyList();
		// NetworkBillDataSource, made by DataSyncDefinition as NetworkMqttBillDataSource; the bill
		// and table repositories and PaymentRepositoryImpl share it. It is the only definition
		// here that needs the CoroutineScope named application-scope.
		dataSyncBean = new BeanDefinition(dataSyncQualifier, Reflection.getOrCreateKotlinClass(NetworkBillDataSource.class), null, dataSyncDefinition, kindData, dataSyncBindings);
		SingleInstanceFactory dataSyncFactory = new SingleInstanceFactory(dataSyncBean);
		module.indexPrimaryType(dataSyncFactory);
		if (module.get_createdAtStart()) {
			module.prepareForCreationAtStart(dataSyncFactory);
		}
		new KoinDefinition(module, dataSyncFactory);


		ProfileRepositoryDefinition profileRepositoryDefinition;
		Qualifier profileRepositoryQualifier;
		List profileRepositoryBindings;
		BeanDefinition profileRepositoryBean;
		ScopeRegistry.Companion companionProfile = ScopeRegistry.Companion;
		Kind kindProfile = Kind.Singleton;
		profileRepositoryDefinition = ProfileRepositoryDefinition.INSTANCE;

		profileRepositoryQualifier = companionProfile.getRootScopeQualifier();
		profileRepositoryBindings = kotlin.collections.CollectionsKt.emptyList();
		// StaffApi, made by ProfileRepositoryDefinition as StaffApiImpl over StaffService;
		// BillRepositoryImpl, TableRepositoryImpl and PaymentRepositoryImpl share it.
		profileRepositoryBean = new BeanDefinition(profileRepositoryQualifier, Reflection.getOrCreateKotlinClass(StaffApi.class), null, profileRepositoryDefinition, kindProfile, profileRepositoryBindings);
		SingleInstanceFactory profileRepositoryFactory = new SingleInstanceFactory(profileRepositoryBean);
		module.indexPrimaryType(profileRepositoryFactory);
		if (module.get_createdAtStart()) {
			module.prepareForCreationAtStart(profileRepositoryFactory);
		}
		new KoinDefinition(module, profileRepositoryFactory);


		LocalPrefsDefinition localPrefsDefinition;
		Qualifier localPrefsQualifier;
		List localPrefsBindings;
		BeanDefinition localPrefsBean;
		ScopeRegistry.Companion companionLocal = ScopeRegistry.Companion;
		Kind kindLocal = Kind.Singleton;
		localPrefsDefinition = LocalPrefsDefinition.INSTANCE;

		localPrefsQualifier = companionLocal.getRootScopeQualifier();
		localPrefsBindings = kotlin.collections.CollectionsKt.emptyList();
		// RemoteApi, made by LocalPrefsDefinition as NetworkOrderDataSourceImpl over StaffService
		// and the clock; BillRepositoryImpl consumes it.
		localPrefsBean = new BeanDefinition(localPrefsQualifier, Reflection.getOrCreateKotlinClass(RemoteApi.class), null, localPrefsDefinition, kindLocal, localPrefsBindings);
		SingleInstanceFactory localPrefsFactory = new SingleInstanceFactory(localPrefsBean);
		module.indexPrimaryType(localPrefsFactory);
		if (module.get_createdAtStart()) {
			module.prepareForCreationAtStart(localPrefsFactory);
		}
		new KoinDefinition(module, localPrefsFactory);


		CacheDefinition cacheDefinition;
		Qualifier cacheQualifier;
		List cacheBindings;
		BeanDefinition cacheBean;
		ScopeRegistry.Companion companionCache = ScopeRegistry.Companion;
		Kind kindCache = Kind.Singleton;
		cacheDefinition = CacheDefinition.INSTANCE;

		cacheQualifier = companionCache.getRootScopeQualifier();
		cacheBindings = kotlin.collections.CollectionsKt.emptyList();
		// ValueDecryptor, made by CacheDefinition as ValueDecryptorImpl over StaffService;
		// TableRepositoryImpl consumes it.
		cacheBean = new BeanDefinition(cacheQualifier, Reflection.getOrCreateKotlinClass(ValueDecryptor.class), null, cacheDefinition, kindCache, cacheBindings);
		SingleInstanceFactory cacheFactory = new SingleInstanceFactory(cacheBean);
		module.indexPrimaryType(cacheFactory);
		if (module.get_createdAtStart()) {
			module.prepareForCreationAtStart(cacheFactory);
		}
		new KoinDefinition(module, cacheFactory);


		NetworkStatusDefinition networkStatusDefinition;
		Qualifier networkStatusQualifier;
		List networkStatusBindings;
		BeanDefinition networkStatusBean;
		ScopeRegistry.Companion companionNetwork = ScopeRegistry.Companion;
		Kind kindNetwork = Kind.Singleton;
		networkStatusDefinition = NetworkStatusDefinition.INSTANCE;

		networkStatusQualifier = companionNetwork.getRootScopeQualifier();
		networkStatusBindings = kotlin.collections.CollectionsKt.emptyList();
		// NetworkFSDataSource, made by NetworkStatusDefinition as NetworkFSDataSourceImpl over
		// OrderQrCodeService; TableRepositoryImpl consumes it.
		networkStatusBean = new BeanDefinition(networkStatusQualifier, Reflection.getOrCreateKotlinClass(NetworkFSDataSource.class), null, networkStatusDefinition, kindNetwork, networkStatusBindings);
		SingleInstanceFactory networkStatusFactory = new SingleInstanceFactory(networkStatusBean);
		module.indexPrimaryType(networkStatusFactory);
		if (module.get_createdAtStart()) {
			module.prepareForCreationAtStart(networkStatusFactory);
		}
		new KoinDefinition(module, networkStatusFactory);


		ReminderDefinition reminderDefinition;
		Qualifier reminderQualifier;
		List reminderBindings;
		BeanDefinition reminderBean;
		ScopeRegistry.Companion companionReminder = ScopeRegistry.Companion;
		Kind kindReminder = Kind.Singleton;
		reminderDefinition = ReminderDefinition.INSTANCE;

		reminderQualifier = companionReminder.getRootScopeQualifier();
		reminderBindings = kotlin.collections.CollectionsKt.emptyList();
		// QrCodeRepository, made by ReminderDefinition as QrCodeRepositoryImpl over QrCodeService;
		// TableRepositoryImpl consumes it.
		reminderBean = new BeanDefinition(reminderQualifier, Reflection.getOrCreateKotlinClass(QrCodeRepository.class), null, reminderDefinition, kindReminder, reminderBindings);
		SingleInstanceFactory reminderFactory = new SingleInstanceFactory(reminderBean);
		module.indexPrimaryType(reminderFactory);
		if (module.get_createdAtStart()) {
			module.prepareForCreationAtStart(reminderFactory);
		}
		new KoinDefinition(module, reminderFactory);


		// ZenviRixCodeUpdater over DeviceInfoStore. StaffRepository is its only consumer here.
		TokenStoreDefinition tokenStoreDefinition;
		Qualifier tokenStoreQualifier;
		List tokenStoreBindings;
		BeanDefinition tokenStoreBean;
		ScopeRegistry.Companion companionToken = ScopeRegistry.Companion;
		Kind kindToken = Kind.Singleton;
		tokenStoreDefinition = TokenStoreDefinition.INSTANCE;

		tokenStoreQualifier = companionToken.getRootScopeQualifier();
		tokenStoreBindings = kotlin.collections.CollectionsKt.emptyList();
		// Built by TokenStoreDefinition as ZenviRixCodeUpdaterImpl; since DeviceInfoStore is a
		// singleton, it holds the same store object as BillRepositoryImpl and StaffRepositoryImpl.
		tokenStoreBean = new BeanDefinition(tokenStoreQualifier, Reflection.getOrCreateKotlinClass(ZenviRixCodeUpdater.class), null, tokenStoreDefinition, kindToken, tokenStoreBindings);
		SingleInstanceFactory tokenStoreFactory = new SingleInstanceFactory(tokenStoreBean);
		module.indexPrimaryType(tokenStoreFactory);
		if (module.get_createdAtStart()) {
			module.prepareForCreationAtStart(tokenStoreFactory);
		}
		new KoinDefinition(module, tokenStoreFactory);


		SubscriptionDefinition subscriptionDefinition;
		Qualifier subscriptionQualifier;
		List subscriptionBindings;
		BeanDefinition subscriptionBean;
		ScopeRegistry.Companion companionSubscription = ScopeRegistry.Companion;
		Kind kindSubscription = Kind.Singleton;
		subscriptionDefinition = SubscriptionDefinition.INSTANCE;

		subscriptionQualifier = companionSubscription.getRootScopeQualifier();
		subscriptionBindings = kotlin.collections.CollectionsKt.emptyList();
		// PaymentRepository, made by SubscriptionDefinition as SessionPaymentRepository over
		// SessionStore; RestaurantRepositoryImpl and StaffRepositoryImpl take it. It is distinct
		// from PaymentRepositoryImpl, which is bound as OrderRemoteSource.
		subscriptionBean = new BeanDefinition(subscriptionQualifier, Reflection.getOrCreateKotlinClass(PaymentRepository.class), null, subscriptionDefinition, kindSubscription, subscriptionBindings);
		SingleInstanceFactory subscriptionFactory = new SingleInstanceFactory(subscriptionBean);
		module.indexPrimaryType(subscriptionFactory);
		if (module.get_createdAtStart()) {
			module.prepareForCreationAtStart(subscriptionFactory);
		}
		new KoinDefinition(module, subscriptionFactory);


		ClockDefinition clockDefinition;
		Qualifier clockQualifier;
		List clockBindings;
		BeanDefinition clockBean;
		ScopeRegistry.Companion companionClock = ScopeRegistry.Companion;
		Kind kindClock = Kind.Singleton;
		clockDefinition = ClockDefinition.INSTANCE;

		clockQualifier = companionClock.getRootScopeQualifier();
		clockBindings = kotlin.collections.CollectionsKt.emptyList();
		// Last registration: RestaurantIdSource, made by ClockDefinition as
		// StorageRestaurantIdSource over SessionStore. Four definitions take it: the chat, feed,
		// link and MQTT bill data sources.
		clockBean = new BeanDefinition(clockQualifier, Reflection.getOrCreateKotlinClass(RestaurantIdSource.class), null, clockDefinition, kindClock, clockBindings);
		SingleInstanceFactory clockFactory = new SingleInstanceFactory(clockBean);
		module.indexPrimaryType(clockFactory);
		if (module.get_createdAtStart()) {
			module.prepareForCreationAtStart(clockFactory);
		}
		new KoinDefinition(module, clockFactory);


	}
}
