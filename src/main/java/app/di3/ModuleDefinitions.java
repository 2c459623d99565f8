package app.di3;

import bc.Unit;
import app.menu.MenuRepository;
import bn.SingleInstanceFactory;
import mqtt.MqttRepository;
import app.provider.RestaurantIdSource;
import app.provider.ValueDecryptor;
import pos.bill.usecase.BillOperations;
import dn.Module;
import app.remote.RemoteApi;
import app.payment.BillSource;
import app.remote2.OrderRemoteSource;
import fn.Qualifier;
import privilege.LocalPackageDataSource;
import privilege.NetworkPackageDataSource;
import gn.ScopeRegistry;
import app.payment.repository.PaymentRemoteSource;
import app.payment.repository.PaymentRepository;
import app.session.DeviceInfoStore;
import app.session.EmployeeStore;
import java.util.List;
import app.packages2.PackageRepository;
import app.bill.network.ItemDao;
import app.bill.network.LinkDao;
import app.bill.network.QueryDao;
import app.bill.network.SessionDao;
import app.settings2.AppSettings;
import app.restaurant.RestaurantRepository;
import app.api.StaffApi;
import app.prefs2.SessionStore;
import remoteconfig.ConfigRepository;
import mi.SettingsStore;
import mk.SettingRepository;
import nc.Function1;
import app.table.data.DataRepository;
import app.table.data.RemoteDataSource;
import app.table.domain.TableRepository;
import oc.Intrinsics;
import oc.Lambda;
import oc.Reflection;
import oi.QrCodeRepository;
import app.datasource.NetworkFSDataSource;
import app.activitylog.LogRepository;
import app.activitylog.LogUploader;
import app.solromex.QrCodeDataSource;
import app.solromex.StaffCallRepository;
import app.solromex.ZenviRixCodeUpdater;
import ri.NetworkStateRepository;
import data.menu.LocalMenuDataSource;
import data.menu.NetworkMenuDataSource;
import identity.IdNameProvider;
import identity.IdProvider;
import app.bill3.BillRepository;
import remote.config.RemoteConfigRepository;
import actions.ActionsRepository;
import ym.BeanDefinition;
import ym.Kind;
import ym.KoinDefinition;
import login.StaffRepository;

/**
 * Module body for app.di3. It registers one Kind.Singleton definition per interface, and each one
 * is built by the matching Definition class in this package. The local variable names follow those
 * Definition classes, not the bound types. To find the binding for a type, go by the class passed
 * to BeanDefinition.
 */
final class ModuleDefinitions extends Lambda implements Function1 {

	public static final ModuleDefinitions INSTANCE = new ModuleDefinitions();

	ModuleDefinitions() {
		super(1);
	}

	@Override
	public Object invoke(Object module) {
		// The cast throws ClassCastException if the receiver is not a Module. The returned Unit
		// carries no value.
		defineModule((Module) module);
		return Unit.a;
	}

	/**
	 * Every block has the same shape: a qualifier from the ScopeRegistry companion, an empty
	 * bindings list, a BeanDefinition for one interface, and a SingleInstanceFactory around it.
	 * Keep one block per interface so each class has a single definition. Several factories
	 * consume bindings registered in later blocks, so the textual order here is not the dependency
	 * order.
	 */
	public final void defineModule(Module module) {
		Intrinsics.g(module, "$this$module");
		// DeviceInfoStore, built by SettingsStoreDefinition over SharedPreferences.
		// TokenStoreDefinition, ReaderRepositoryDefinition and ContentRepositoryDefinition all
		// receive this one singleton, so its state is shared among them.
		SettingsStoreDefinition settingsStoreDefinition;
		Qualifier settingsStoreQualifier;
		List settingsStoreBindings;
		BeanDefinition settingsStoreBean;
		ScopeRegistry.Companion companionSettings = ScopeRegistry.e;
		Kind kindSettings = Kind.Singleton;
		settingsStoreDefinition = SettingsStoreDefinition.INSTANCE;


		settingsStoreQualifier = companionSettings.a();
		settingsStoreBindings = cc.o_2.j();
		settingsStoreBean = new BeanDefinition(settingsStoreQualifier, Reflection.b(DeviceInfoStore.class), null, settingsStoreDefinition, kindSettings, settingsStoreBindings);
		SingleInstanceFactory settingsStoreFactory = new SingleInstanceFactory(settingsStoreBean);
		module.f(settingsStoreFactory);
		if (module.e()) {
			module.g(settingsStoreFactory);
		}
		// The KoinDefinition created at the end of each block is not kept; nothing later in this
		// method refers to it.
		new KoinDefinition(module, settingsStoreFactory);


		// SessionStore, built from SharedPreferences and the Gson qualified "legacy".
		// AuthServiceDefinition, SubscriptionDefinition and ClockDefinition depend on it, so they
		// all wrap this single instance.
		PreferencesStoreDefinition preferencesStoreDefinition;
		Qualifier preferencesStoreQualifier;
		List preferencesStoreBindings;
		BeanDefinition preferencesStoreBean;
		ScopeRegistry.Companion companionPreferences = ScopeRegistry.e;
		Kind kindPreferences = Kind.Singleton;
		preferencesStoreDefinition = PreferencesStoreDefinition.INSTANCE;

		preferencesStoreQualifier = companionPreferences.a();
		preferencesStoreBindings = cc.o_2.j();
		preferencesStoreBean = new BeanDefinition(preferencesStoreQualifier, Reflection.b(SessionStore.class), null, preferencesStoreDefinition, kindPreferences, preferencesStoreBindings);
		SingleInstanceFactory preferencesStoreFactory = new SingleInstanceFactory(preferencesStoreBean);
		module.f(preferencesStoreFactory);
		if (module.e()) {
			module.g(preferencesStoreFactory);
		}
		new KoinDefinition(module, preferencesStoreFactory);


		// SettingsStore over SharedPreferences. In this module only EventSourceDefinition reads
		// it; removing this block breaks SettingRepository.
		SharedPrefsDefinition sharedPrefsDefinition;
		Qualifier sharedPrefsQualifier;
		List sharedPrefsBindings;
		BeanDefinition sharedPrefsBean;
		ScopeRegistry.Companion companionSharedPrefs = ScopeRegistry.e;
		Kind kindSharedPrefs = Kind.Singleton;
		sharedPrefsDefinition = SharedPrefsDefinition.INSTANCE;

		sharedPrefsQualifier = companionSharedPrefs.a();
		sharedPrefsBindings = cc.o_2.j();
		sharedPrefsBean = new BeanDefinition(sharedPrefsQualifier, Reflection.b(SettingsStore.class), null, sharedPrefsDefinition, kindSharedPrefs, sharedPrefsBindings);
		SingleInstanceFactory sharedPrefsFactory = new SingleInstanceFactory(sharedPrefsBean);
		module.f(sharedPrefsFactory);
		if (module.e()) {
			module.g(sharedPrefsFactory);
		}
		new KoinDefinition(module, sharedPrefsFactory);


		// AppSettings over SharedPreferences. It is widely shared: the table, bill, package,
		// payment, staff and restaurant repositories all receive this single instance.
		AppStateStoreDefinition appStateStoreDefinition;
		Qualifier appStateStoreQualifier;
		List appStateStoreBindings;
		BeanDefinition appStateStoreBean;
		ScopeRegistry.Companion companionWorkingSet = ScopeRegistry.e;
		Kind kindWorkingSet = Kind.Singleton;
		appStateStoreDefinition = AppStateStoreDefinition.INSTANCE;

		appStateStoreQualifier = companionWorkingSet.a();
		appStateStoreBindings = cc.o_2.j();
		appStateStoreBean = new BeanDefinition(appStateStoreQualifier, Reflection.b(AppSettings.class), null, appStateStoreDefinition, kindWorkingSet, appStateStoreBindings);
		SingleInstanceFactory appStateStoreFactory = new SingleInstanceFactory(appStateStoreBean);
		module.f(appStateStoreFactory);
		if (module.e()) {
			module.g(appStateStoreFactory);
		}
		new KoinDefinition(module, appStateStoreFactory);


		// EmployeeStore over SharedPreferences. Both QrCodeDataSource and IdProvider are built on
		// it, so they see the same stored state.
		DeviceStoreDefinition deviceStoreDefinition;
		Qualifier deviceStoreQualifier;
		List deviceStoreBindings;
		BeanDefinition deviceStoreBean;
		ScopeRegistry.Companion companion = ScopeRegistry.e;
		Kind kindDevice = Kind.Singleton;
		deviceStoreDefinition = DeviceStoreDefinition.INSTANCE;

		deviceStoreQualifier = companion.a();
		deviceStoreBindings = cc.o_2.j();
		deviceStoreBean = new BeanDefinition(deviceStoreQualifier, Reflection.b(EmployeeStore.class), null, deviceStoreDefinition, kindDevice, deviceStoreBindings);
		SingleInstanceFactory deviceStoreFactory = new SingleInstanceFactory(deviceStoreBean);
		module.f(deviceStoreFactory);
		if (module.e()) {
			module.g(deviceStoreFactory);
		}
		new KoinDefinition(module, deviceStoreFactory);


		// StaffRepository has seven inputs. Six are bound in this module (StaffCallRepository,
		// QrCodeDataSource, PaymentRepository, ZenviRixCodeUpdater, DeviceInfoStore, AppSettings);
		// MobilePathProvider is not and must come from another loaded module.
		ReaderRepositoryDefinition readerRepositoryDefinition;
		Qualifier readerRepositoryQualifier;
		List readerRepositoryBindings;
		BeanDefinition readerRepositoryBean;
		ScopeRegistry.Companion companion2 = ScopeRegistry.e;
		Kind kindReader = Kind.Singleton;
		readerRepositoryDefinition = ReaderRepositoryDefinition.INSTANCE;

		readerRepositoryQualifier = companion2.a();
		readerRepositoryBindings = cc.o_2.j();
		readerRepositoryBean = new BeanDefinition(readerRepositoryQualifier, Reflection.b(StaffRepository.class), null, readerRepositoryDefinition, kindReader, readerRepositoryBindings);
		SingleInstanceFactory readerRepositoryFactory = new SingleInstanceFactory(readerRepositoryBean);
		module.f(readerRepositoryFactory);
		if (module.e()) {
			module.g(readerRepositoryFactory);
		}
		new KoinDefinition(module, readerRepositoryFactory);


		// StaffCallRepository is built from b_2, LoginApi, FirebaseAuth and RestaurantIdSource. Of
		// these, only RestaurantIdSource is bound in this module.
		ChatServiceDefinition chatServiceDefinition;
		Qualifier chatServiceQualifier;
		List chatServiceBindings;
		BeanDefinition chatServiceBean;
		ScopeRegistry.Companion companionChat = ScopeRegistry.e;
		Kind kindChat = Kind.Singleton;
		chatServiceDefinition = ChatServiceDefinition.INSTANCE;

		chatServiceQualifier = companionChat.a();
		chatServiceBindings = cc.o_2.j();
		chatServiceBean = new BeanDefinition(chatServiceQualifier, Reflection.b(StaffCallRepository.class), null, chatServiceDefinition, kindChat, chatServiceBindings);
		SingleInstanceFactory chatServiceFactory = new SingleInstanceFactory(chatServiceBean);
		module.f(chatServiceFactory);
		if (module.e()) {
			module.g(chatServiceFactory);
		}
		new KoinDefinition(module, chatServiceFactory);


		// IdProvider, an EmployeeIdProvider over the EmployeeStore registered above. It has no
		// other inputs.
		PageStoreDefinition pageStoreDefinition;
		Qualifier pageStoreQualifier;
		List pageStoreBindings;
		BeanDefinition pageStoreBean;
		ScopeRegistry.Companion companionPage = ScopeRegistry.e;
		Kind kindPage = Kind.Singleton;
		pageStoreDefinition = PageStoreDefinition.INSTANCE;

		pageStoreQualifier = companionPage.a();
		pageStoreBindings = cc.o_2.j();
		pageStoreBean = new BeanDefinition(pageStoreQualifier, Reflection.b(IdProvider.class), null, pageStoreDefinition, kindPage, pageStoreBindings);
		SingleInstanceFactory pageStoreFactory = new SingleInstanceFactory(pageStoreBean);
		module.f(pageStoreFactory);
		if (module.e()) {
			module.g(pageStoreFactory);
		}
		new KoinDefinition(module, pageStoreFactory);


		// RestaurantRepository depends on PaymentRemoteSource, PaymentRepository and AppSettings
		// from this module. TableRepository, BillRepository, MenuRepository and ActionsRepository
		// in turn depend on it, so it sits in the middle of the graph.
		StorageServiceDefinition storageServiceDefinition;
		Qualifier storageServiceQualifier;
		List storageServiceBindings;
		BeanDefinition storageServiceBean;
		ScopeRegistry.Companion companionStorage = ScopeRegistry.e;
		Kind kindStorage = Kind.Singleton;
		storageServiceDefinition = StorageServiceDefinition.INSTANCE;

		storageServiceQualifier = companionStorage.a();
		storageServiceBindings = cc.o_2.j();
		storageServiceBean = new BeanDefinition(storageServiceQualifier, Reflection.b(RestaurantRepository.class), null, storageServiceDefinition, kindStorage, storageServiceBindings);
		SingleInstanceFactory storageServiceFactory = new SingleInstanceFactory(storageServiceBean);
		module.f(storageServiceFactory);
		if (module.e()) {
			module.g(storageServiceFactory);
		}
		new KoinDefinition(module, storageServiceFactory);


		// IdNameProvider, a TableSessionInfo over the shared SessionStore.
		AuthServiceDefinition authServiceDefinition;
		Qualifier authServiceQualifier;
		List authServiceBindings;
		BeanDefinition authServiceBean;
		ScopeRegistry.Companion companionAuth = ScopeRegistry.e;
		Kind kindAuth = Kind.Singleton;
		authServiceDefinition = AuthServiceDefinition.INSTANCE;

		authServiceQualifier = companionAuth.a();
		authServiceBindings = cc.o_2.j();
		authServiceBean = new BeanDefinition(authServiceQualifier, Reflection.b(IdNameProvider.class), null, authServiceDefinition, kindAuth, authServiceBindings);
		SingleInstanceFactory authServiceFactory = new SingleInstanceFactory(authServiceBean);
		module.f(authServiceFactory);
		if (module.e()) {
			module.g(authServiceFactory);
		}
		new KoinDefinition(module, authServiceFactory);


		// PaymentRemoteSource. None of its six inputs is bound in this module, so every one must
		// be supplied by another module in the same container.
		AuthRepositoryDefinition authRepositoryDefinition;
		Qualifier authRepositoryQualifier;
		List authRepositoryBindings;
		BeanDefinition authRepositoryBean;
		ScopeRegistry.Companion companionRepository = ScopeRegistry.e;
		Kind kindRepository = Kind.Singleton;
		authRepositoryDefinition = AuthRepositoryDefinition.INSTANCE;

		authRepositoryQualifier = companionRepository.a();
		authRepositoryBindings = cc.o_2.j();
		authRepositoryBean = new BeanDefinition(authRepositoryQualifier, Reflection.b(PaymentRemoteSource.class), null, authRepositoryDefinition, kindRepository, authRepositoryBindings);
		SingleInstanceFactory authRepositoryFactory = new SingleInstanceFactory(authRepositoryBean);
		module.f(authRepositoryFactory);
		if (module.e()) {
			module.g(authRepositoryFactory);
		}
		new KoinDefinition(module, authRepositoryFactory);


		// TableRepository is the widest consumer here, with thirteen inputs. Twelve are bound in
		// this module; only MobilePathProvider is not. Dropping any of those twelve bindings
		// breaks its resolution.
		SyncManagerDefinition syncManagerDefinition;
		Qualifier syncManagerQualifier;
		List syncManagerBindings;
		BeanDefinition syncManagerBean;
		ScopeRegistry.Companion companionSync = ScopeRegistry.e;
		Kind kindSync = Kind.Singleton;
		syncManagerDefinition = SyncManagerDefinition.INSTANCE;

		syncManagerQualifier = companionSync.a();
		syncManagerBindings = cc.o_2.j();
		syncManagerBean = new BeanDefinition(syncManagerQualifier, Reflection.b(TableRepository.class), null, syncManagerDefinition, kindSync, syncManagerBindings);
		SingleInstanceFactory syncManagerFactory = new SingleInstanceFactory(syncManagerBean);
		module.f(syncManagerFactory);
		if (module.e()) {
			module.g(syncManagerFactory);
		}
		new KoinDefinition(module, syncManagerFactory);


		// RemoteDataSource over TableService, StaffService and b_2, none of which is bound in this
		// module. TableRepository is its consumer.
		RealtimeDatabaseDefinition realtimeDatabaseDefinition;
		Qualifier realtimeDatabaseQualifier;
		List realtimeDatabaseBindings;
		BeanDefinition realtimeDatabaseBean;
		ScopeRegistry.Companion companionRealtime = ScopeRegistry.e;
		Kind kindRealtime = Kind.Singleton;
		realtimeDatabaseDefinition = RealtimeDatabaseDefinition.INSTANCE;

		realtimeDatabaseQualifier = companionRealtime.a();
		realtimeDatabaseBindings = cc.o_2.j();
		realtimeDatabaseBean = new BeanDefinition(realtimeDatabaseQualifier, Reflection.b(RemoteDataSource.class), null, realtimeDatabaseDefinition, kindRealtime, realtimeDatabaseBindings);
		SingleInstanceFactory realtimeDatabaseFactory = new SingleInstanceFactory(realtimeDatabaseBean);
		module.f(realtimeDatabaseFactory);
		if (module.e()) {
			module.g(realtimeDatabaseFactory);
		}
		new KoinDefinition(module, realtimeDatabaseFactory);


		// DataRepository over TableDao and ZoneDao. It is shared by the table, bill, package and
		// payment factories as one instance.
		PreferencesRepositoryDefinition preferencesRepositoryDefinition;
		Qualifier preferencesRepositoryQualifier;
		List preferencesRepositoryBindings;
		BeanDefinition preferencesRepositoryBean;
		ScopeRegistry.Companion companionRepository2 = ScopeRegistry.e;
		Kind kindRepository2 = Kind.Singleton;
		preferencesRepositoryDefinition = PreferencesRepositoryDefinition.INSTANCE;

		preferencesRepositoryQualifier = companionRepository2.a();
		preferencesRepositoryBindings = cc.o_2.j();
		preferencesRepositoryBean = new BeanDefinition(preferencesRepositoryQualifier, Reflection.b(DataRepository.class), null, preferencesRepositoryDefinition, kindRepository2, preferencesRepositoryBindings);
		SingleInstanceFactory preferencesRepositoryFactory = new SingleInstanceFactory(preferencesRepositoryBean);
		module.f(preferencesRepositoryFactory);
		if (module.e()) {
			module.g(preferencesRepositoryFactory);
		}
		new KoinDefinition(module, preferencesRepositoryFactory);


		// BillRepository takes twelve inputs. All but MobilePathProvider are bound in this module,
		// including the three bill data sources registered next.
		ContentRepositoryDefinition contentRepositoryDefinition;
		Qualifier contentRepositoryQualifier;
		List contentRepositoryBindings;
		BeanDefinition contentRepositoryBean;
		ScopeRegistry.Companion companion3 = ScopeRegistry.e;
		Kind kind = Kind.Singleton;
		contentRepositoryDefinition = ContentRepositoryDefinition.INSTANCE;

		contentRepositoryQualifier = companion3.a();
		contentRepositoryBindings = cc.o_2.j();
		contentRepositoryBean = new BeanDefinition(contentRepositoryQualifier, Reflection.b(BillRepository.class), null, contentRepositoryDefinition, kind, contentRepositoryBindings);
		SingleInstanceFactory contentRepositoryFactory = new SingleInstanceFactory(contentRepositoryBean);
		module.f(contentRepositoryFactory);
		if (module.e()) {
			module.g(contentRepositoryFactory);
		}
		new KoinDefinition(module, contentRepositoryFactory);


		// SessionDao, built as a FeedDataSourceImpl. TableRepository and BillRepository both
		// receive it.
		FeedRepositoryDefinition feedRepositoryDefinition;
		Qualifier feedRepositoryQualifier;
		List feedRepositoryBindings;
		BeanDefinition feedRepositoryBean;
		ScopeRegistry.Companion companionFeed = ScopeRegistry.e;
		Kind kindFeed = Kind.Singleton;
		feedRepositoryDefinition = FeedRepositoryDefinition.INSTANCE;

		feedRepositoryQualifier = companionFeed.a();
		feedRepositoryBindings = cc.o_2.j();
		feedRepositoryBean = new BeanDefinition(feedRepositoryQualifier, Reflection.b(SessionDao.class), null, feedRepositoryDefinition, kindFeed, feedRepositoryBindings);
		SingleInstanceFactory feedRepositoryFactory = new SingleInstanceFactory(feedRepositoryBean);
		module.f(feedRepositoryFactory);
		if (module.e()) {
			module.g(feedRepositoryFactory);
		}
		new KoinDefinition(module, feedRepositoryFactory);


		// LinkDao, built as a NetworkBillDataSourceImpl. It is a separate binding from SessionDao
		// even though their inputs nearly match.
		BookmarkRepositoryDefinition bookmarkRepositoryDefinition;
		Qualifier bookmarkRepositoryQualifier;
		List bookmarkRepositoryBindings;
		BeanDefinition bookmarkRepositoryBean;
		ScopeRegistry.Companion companionBookmark = ScopeRegistry.e;
		Kind kindBookmark = Kind.Singleton;
		bookmarkRepositoryDefinition = BookmarkRepositoryDefinition.INSTANCE;

		bookmarkRepositoryQualifier = companionBookmark.a();
		bookmarkRepositoryBindings = cc.o_2.j();
		bookmarkRepositoryBean = new BeanDefinition(bookmarkRepositoryQualifier, Reflection.b(LinkDao.class), null, bookmarkRepositoryDefinition, kindBookmark, bookmarkRepositoryBindings);
		SingleInstanceFactory bookmarkRepositoryFactory = new SingleInstanceFactory(bookmarkRepositoryBean);
		module.f(bookmarkRepositoryFactory);
		if (module.e()) {
			module.g(bookmarkRepositoryFactory);
		}
		new KoinDefinition(module, bookmarkRepositoryFactory);


		// ItemDao, a LocalBillDataSource over nine DAOs. BillOperations and BillRepository are its
		// consumers.
		LibraryRepositoryDefinition libraryRepositoryDefinition;
		Qualifier libraryRepositoryQualifier;
		List libraryRepositoryBindings;
		BeanDefinition libraryRepositoryBean;
		ScopeRegistry.Companion companionLibrary = ScopeRegistry.e;
		Kind kindLibrary = Kind.Singleton;
		libraryRepositoryDefinition = LibraryRepositoryDefinition.INSTANCE;

		libraryRepositoryQualifier = companionLibrary.a();
		libraryRepositoryBindings = cc.o_2.j();
		libraryRepositoryBean = new BeanDefinition(libraryRepositoryQualifier, Reflection.b(ItemDao.class), null, libraryRepositoryDefinition, kindLibrary, libraryRepositoryBindings);
		SingleInstanceFactory libraryRepositoryFactory = new SingleInstanceFactory(libraryRepositoryBean);
		module.f(libraryRepositoryFactory);
		if (module.e()) {
			module.g(libraryRepositoryFactory);
		}
		new KoinDefinition(module, libraryRepositoryFactory);


		// MenuRepository combines the local and network menu sources, bound in the next two
		// blocks, with RestaurantRepository.
		SearchServiceDefinition searchServiceDefinition;
		Qualifier searchServiceQualifier;
		List searchServiceBindings;
		BeanDefinition searchServiceBean;
		ScopeRegistry.Companion companionSearch = ScopeRegistry.e;
		Kind kindSearch = Kind.Singleton;
		searchServiceDefinition = SearchServiceDefinition.INSTANCE;

		searchServiceQualifier = companionSearch.a();
		searchServiceBindings = cc.o_2.j();
		searchServiceBean = new BeanDefinition(searchServiceQualifier, Reflection.b(MenuRepository.class), null, searchServiceDefinition, kindSearch, searchServiceBindings);
		SingleInstanceFactory searchServiceFactory = new SingleInstanceFactory(searchServiceBean);
		module.f(searchServiceFactory);
		if (module.e()) {
			module.g(searchServiceFactory);
		}
		new KoinDefinition(module, searchServiceFactory);


		// LocalMenuDataSource over seven menu DAOs, none bound in this module.
		DownloadServiceDefinition downloadServiceDefinition;
		Qualifier downloadServiceQualifier;
		List downloadServiceBindings;
		BeanDefinition downloadServiceBean;
		ScopeRegistry.Companion companionDownload = ScopeRegistry.e;
		Kind kindDownload = Kind.Singleton;
		downloadServiceDefinition = DownloadServiceDefinition.INSTANCE;

		downloadServiceQualifier = companionDownload.a();
		downloadServiceBindings = cc.o_2.j();
		downloadServiceBean = new BeanDefinition(downloadServiceQualifier, Reflection.b(LocalMenuDataSource.class), null, downloadServiceDefinition, kindDownload, downloadServiceBindings);
		SingleInstanceFactory downloadServiceFactory = new SingleInstanceFactory(downloadServiceBean);
		module.f(downloadServiceFactory);
		if (module.e()) {
			module.g(downloadServiceFactory);
		}
		new KoinDefinition(module, downloadServiceFactory);


		// NetworkMenuDataSource over MenuApi and the Gson qualified "legacy".
		ConfigServiceDefinition configServiceDefinition;
		Qualifier configServiceQualifier;
		List configServiceBindings;
		BeanDefinition configServiceBean;
		ScopeRegistry.Companion companionConfig = ScopeRegistry.e;
		Kind kindConfig = Kind.Singleton;
		configServiceDefinition = ConfigServiceDefinition.INSTANCE;

		configServiceQualifier = companionConfig.a();
		configServiceBindings = cc.o_2.j();
		configServiceBean = new BeanDefinition(configServiceQualifier, Reflection.b(NetworkMenuDataSource.class), null, configServiceDefinition, kindConfig, configServiceBindings);
		SingleInstanceFactory configServiceFactory = new SingleInstanceFactory(configServiceBean);
		module.f(configServiceFactory);
		if (module.e()) {
			module.g(configServiceFactory);
		}
		new KoinDefinition(module, configServiceFactory);


		// PackageRepository combines the network and local package sources from the next two
		// blocks with DataRepository and AppSettings.
		AnalyticsDefinition analyticsDefinition;
		Qualifier analyticsQualifier;
		List analyticsBindings;
		BeanDefinition analyticsBean;
		ScopeRegistry.Companion companionAnalytics = ScopeRegistry.e;
		Kind kindAnalytics = Kind.Singleton;
		analyticsDefinition = AnalyticsDefinition.INSTANCE;

		analyticsQualifier = companionAnalytics.a();
		analyticsBindings = cc.o_2.j();
		analyticsBean = new BeanDefinition(analyticsQualifier, Reflection.b(PackageRepository.class), null, analyticsDefinition, kindAnalytics, analyticsBindings);
		SingleInstanceFactory analyticsFactory = new SingleInstanceFactory(analyticsBean);
		module.f(analyticsFactory);
		if (module.e()) {
			module.g(analyticsFactory);
		}
		new KoinDefinition(module, analyticsFactory);


		// NetworkPackageDataSource. Of its seven inputs only LogRepository is bound in this
		// module.
		NotesRepositoryDefinition notesRepositoryDefinition;
		Qualifier notesRepositoryQualifier;
		List notesRepositoryBindings;
		BeanDefinition notesRepositoryBean;
		ScopeRegistry.Companion companionNotes = ScopeRegistry.e;
		Kind kindNotes = Kind.Singleton;
		notesRepositoryDefinition = NotesRepositoryDefinition.INSTANCE;

		notesRepositoryQualifier = companionNotes.a();
		notesRepositoryBindings = cc.o_2.j();
		notesRepositoryBean = new BeanDefinition(notesRepositoryQualifier, Reflection.b(NetworkPackageDataSource.class), null, notesRepositoryDefinition, kindNotes, notesRepositoryBindings);
		SingleInstanceFactory notesRepositoryFactory = new SingleInstanceFactory(notesRepositoryBean);
		module.f(notesRepositoryFactory);
		if (module.e()) {
			module.g(notesRepositoryFactory);
		}
		new KoinDefinition(module, notesRepositoryFactory);


		// LocalPackageDataSource over PackageDao, SubPackageDao and MenuDao.
		MediaRepositoryDefinition mediaRepositoryDefinition;
		Qualifier mediaRepositoryQualifier;
		List mediaRepositoryBindings;
		BeanDefinition mediaRepositoryBean;
		ScopeRegistry.Companion companionMedia = ScopeRegistry.e;
		Kind kindMedia = Kind.Singleton;
		mediaRepositoryDefinition = MediaRepositoryDefinition.INSTANCE;

		mediaRepositoryQualifier = companionMedia.a();
		mediaRepositoryBindings = cc.o_2.j();
		mediaRepositoryBean = new BeanDefinition(mediaRepositoryQualifier, Reflection.b(LocalPackageDataSource.class), null, mediaRepositoryDefinition, kindMedia, mediaRepositoryBindings);
		SingleInstanceFactory mediaRepositoryFactory = new SingleInstanceFactory(mediaRepositoryBean);
		module.f(mediaRepositoryFactory);
		if (module.e()) {
			module.g(mediaRepositoryFactory);
		}
		new KoinDefinition(module, mediaRepositoryFactory);


		// SettingRepository over the SettingsStore registered earlier in this method.
		EventSourceDefinition eventSourceDefinition;
		Qualifier eventSourceQualifier;
		List eventSourceBindings;
		BeanDefinition eventSourceBean;
		ScopeRegistry.Companion companionEvent = ScopeRegistry.e;
		Kind kindEvent = Kind.Singleton;
		eventSourceDefinition = EventSourceDefinition.INSTANCE;

		eventSourceQualifier = companionEvent.a();
		eventSourceBindings = cc.o_2.j();
		eventSourceBean = new BeanDefinition(eventSourceQualifier, Reflection.b(SettingRepository.class), null, eventSourceDefinition, kindEvent, eventSourceBindings);
		SingleInstanceFactory eventSourceFactory = new SingleInstanceFactory(eventSourceBean);
		module.f(eventSourceFactory);
		if (module.e()) {
			module.g(eventSourceFactory);
		}
		new KoinDefinition(module, eventSourceFactory);


		// OrderRemoteSource is built as app.payment.PaymentRepositoryImpl. That class is unrelated
		// to the app.payment.repository.PaymentRepository interface bound further down, so keep
		// the two apart when tracing.
		NotificationServiceDefinition notificationServiceDefinition;
		Qualifier notificationServiceQualifier;
		List notificationServiceBindings;
		BeanDefinition notificationServiceBean;
		ScopeRegistry.Companion companionNotification = ScopeRegistry.e;
		Kind kindNotification = Kind.Singleton;
		notificationServiceDefinition = NotificationServiceDefinition.INSTANCE;

		notificationServiceQualifier = companionNotification.a();
		notificationServiceBindings = cc.o_2.j();
		notificationServiceBean = new BeanDefinition(notificationServiceQualifier, Reflection.b(OrderRemoteSource.class), null, notificationServiceDefinition, kindNotification, notificationServiceBindings);
		SingleInstanceFactory notificationServiceFactory = new SingleInstanceFactory(notificationServiceBean);
		module.f(notificationServiceFactory);
		if (module.e()) {
			module.g(notificationServiceFactory);
		}
		new KoinDefinition(module, notificationServiceFactory);


		// BillSource, a NetworkPaymentDataSourceImpl. OrderRemoteSource is its only consumer in
		// this module.
		LibrarySyncDefinition librarySyncDefinition;
		Qualifier librarySyncQualifier;
		List librarySyncBindings;
		BeanDefinition librarySyncBean;
		ScopeRegistry.Companion companionLibrarySync = ScopeRegistry.e;
		Kind kindLibrarySync = Kind.Singleton;
		librarySyncDefinition = LibrarySyncDefinition.INSTANCE;

		librarySyncQualifier = companionLibrarySync.a();
		librarySyncBindings = cc.o_2.j();
		librarySyncBean = new BeanDefinition(librarySyncQualifier, Reflection.b(BillSource.class), null, librarySyncDefinition, kindLibrarySync, librarySyncBindings);
		SingleInstanceFactory librarySyncFactory = new SingleInstanceFactory(librarySyncBean);
		module.f(librarySyncFactory);
		if (module.e()) {
			module.g(librarySyncFactory);
		}
		new KoinDefinition(module, librarySyncFactory);


		// RemoteConfigRepository adapts the ConfigRepository from the next block. TableRepository
		// and BillRepository take this adapter type, so both bindings must stay registered.
		WorkerDefinition workerDefinition;
		Qualifier workerQualifier;
		List workerBindings;
		BeanDefinition workerBean;
		ScopeRegistry.Companion companionWorker = ScopeRegistry.e;
		Kind kindWorker = Kind.Singleton;
		workerDefinition = WorkerDefinition.INSTANCE;

		workerQualifier = companionWorker.a();
		workerBindings = cc.o_2.j();
		workerBean = new BeanDefinition(workerQualifier, Reflection.b(RemoteConfigRepository.class), null, workerDefinition, kindWorker, workerBindings);
		SingleInstanceFactory workerFactory = new SingleInstanceFactory(workerBean);
		module.f(workerFactory);
		if (module.e()) {
			module.g(workerFactory);
		}
		new KoinDefinition(module, workerFactory);


		// ConfigRepository is the only binding here whose Context is not looked up by class. That
		// Context comes from b_2.b(scope).
		RemoteConfigDefinition remoteConfigDefinition;
		Qualifier remoteConfigQualifier;
		List remoteConfigBindings;
		BeanDefinition remoteConfigBean;
		ScopeRegistry.Companion companionRemote = ScopeRegistry.e;
		Kind kindRemote = Kind.Singleton;
		remoteConfigDefinition = RemoteConfigDefinition.INSTANCE;

		remoteConfigQualifier = companionRemote.a();
		remoteConfigBindings = cc.o_2.j();
		remoteConfigBean = new BeanDefinition(remoteConfigQualifier, Reflection.b(ConfigRepository.class), null, remoteConfigDefinition, kindRemote, remoteConfigBindings);
		SingleInstanceFactory remoteConfigFactory = new SingleInstanceFactory(remoteConfigBean);
		module.f(remoteConfigFactory);
		if (module.e()) {
			module.g(remoteConfigFactory);
		}
		new KoinDefinition(module, remoteConfigFactory);


		// NetworkStateRepository over ConnectionState. ActionsRepository consumes it.
		StatsServiceDefinition statsServiceDefinition;
		Qualifier statsServiceQualifier;
		List statsServiceBindings;
		BeanDefinition statsServiceBean;
		ScopeRegistry.Companion companionStats = ScopeRegistry.e;
		Kind kindStats = Kind.Singleton;
		statsServiceDefinition = StatsServiceDefinition.INSTANCE;

		statsServiceQualifier = companionStats.a();
		statsServiceBindings = cc.o_2.j();
		statsServiceBean = new BeanDefinition(statsServiceQualifier, Reflection.b(NetworkStateRepository.class), null, statsServiceDefinition, kindStats, statsServiceBindings);
		SingleInstanceFactory statsServiceFactory = new SingleInstanceFactory(statsServiceBean);
		module.f(statsServiceFactory);
		if (module.e()) {
			module.g(statsServiceFactory);
		}
		new KoinDefinition(module, statsServiceFactory);


		// ActionsRepository needs LogRepository, RestaurantRepository, LogUploader and
		// NetworkStateRepository, all bound in this module.
		CommentServiceDefinition commentServiceDefinition;
		Qualifier commentServiceQualifier;
		List commentServiceBindings;
		BeanDefinition commentServiceBean;
		ScopeRegistry.Companion companionComment = ScopeRegistry.e;
		Kind kindComment = Kind.Singleton;
		commentServiceDefinition = CommentServiceDefinition.INSTANCE;

		commentServiceQualifier = companionComment.a();
		commentServiceBindings = cc.o_2.j();
		commentServiceBean = new BeanDefinition(commentServiceQualifier, Reflection.b(ActionsRepository.class), null, commentServiceDefinition, kindComment, commentServiceBindings);
		SingleInstanceFactory commentServiceFactory = new SingleInstanceFactory(commentServiceBean);
		module.f(commentServiceFactory);
		if (module.e()) {
			module.g(commentServiceFactory);
		}
		new KoinDefinition(module, commentServiceFactory);


		// LogRepository. Besides ActionsRepository, the feed, bill, package and payment network
		// data sources each receive this single instance.
		ReadingStateDefinition readingStateDefinition;
		Qualifier readingStateQualifier;
		List readingStateBindings;
		BeanDefinition readingStateBean;
		ScopeRegistry.Companion companionReading = ScopeRegistry.e;
		Kind kindReading = Kind.Singleton;
		readingStateDefinition = ReadingStateDefinition.INSTANCE;

		readingStateQualifier = companionReading.a();
		readingStateBindings = cc.o_2.j();
		readingStateBean = new BeanDefinition(readingStateQualifier, Reflection.b(LogRepository.class), null, readingStateDefinition, kindReading, readingStateBindings);
		SingleInstanceFactory readingStateFactory = new SingleInstanceFactory(readingStateBean);
		module.f(readingStateFactory);
		if (module.e()) {
			module.g(readingStateFactory);
		}
		new KoinDefinition(module, readingStateFactory);


		// LogUploader, built over i_2, LocalClock and Context. ActionsRepository is its consumer.
		FileStorageDefinition fileStorageDefinition;
		Qualifier fileStorageQualifier;
		List fileStorageBindings;
		BeanDefinition fileStorageBean;
		ScopeRegistry.Companion companionStorage2 = ScopeRegistry.e;
		Kind kindStorage2 = Kind.Singleton;
		fileStorageDefinition = FileStorageDefinition.INSTANCE;

		fileStorageQualifier = companionStorage2.a();
		fileStorageBindings = cc.o_2.j();
		fileStorageBean = new BeanDefinition(fileStorageQualifier, Reflection.b(LogUploader.class), null, fileStorageDefinition, kindStorage2, fileStorageBindings);
		SingleInstanceFactory fileStorageFactory = new SingleInstanceFactory(fileStorageBean);
		module.f(fileStorageFactory);
		if (module.e()) {
			module.g(fileStorageFactory);
		}
		new KoinDefinition(module, fileStorageFactory);


		// QrCodeDataSource over the EmployeeStore registered above. StaffRepository consumes it.
		RemoteSourceDefinition remoteSourceDefinition;
		Qualifier remoteSourceQualifier;
		List remoteSourceBindings;
		BeanDefinition remoteSourceBean;
		ScopeRegistry.Companion companionSource = ScopeRegistry.e;
		Kind kindSource = Kind.Singleton;
		remoteSourceDefinition = RemoteSourceDefinition.INSTANCE;

		remoteSourceQualifier = companionSource.a();
		remoteSourceBindings = cc.o_2.j();
		remoteSourceBean = new BeanDefinition(remoteSourceQualifier, Reflection.b(QrCodeDataSource.class), null, remoteSourceDefinition, kindSource, remoteSourceBindings);
		SingleInstanceFactory remoteSourceFactory = new SingleInstanceFactory(remoteSourceBean);
		module.f(remoteSourceFactory);
		if (module.e()) {
			module.g(remoteSourceFactory);
		}
		new KoinDefinition(module, remoteSourceFactory);


		// MqttRepository over TokenRepository. TokenRepository is not bound in this module.
		SessionStoreDefinition sessionStoreDefinition;
		Qualifier sessionStoreQualifier;
		List sessionStoreBindings;
		BeanDefinition sessionStoreBean;
		ScopeRegistry.Companion companionSession = ScopeRegistry.e;
		Kind kindSession = Kind.Singleton;
		sessionStoreDefinition = SessionStoreDefinition.INSTANCE;

		sessionStoreQualifier = companionSession.a();
		sessionStoreBindings = cc.o_2.j();
		sessionStoreBean = new BeanDefinition(sessionStoreQualifier, Reflection.b(MqttRepository.class), null, sessionStoreDefinition, kindSession, sessionStoreBindings);
		SingleInstanceFactory sessionStoreFactory = new SingleInstanceFactory(sessionStoreBean);
		module.f(sessionStoreFactory);
		if (module.e()) {
			module.g(sessionStoreFactory);
		}
		new KoinDefinition(module, sessionStoreFactory);


		// QueryDao. Its Gson and CoroutineScope are looked up with the "legacy" and
		// "application-scope" qualifiers, so those named bindings must exist.
		DataSyncDefinition dataSyncDefinition;
		Qualifier dataSyncQualifier;
		List dataSyncBindings;
		BeanDefinition dataSyncBean;
		ScopeRegistry.Companion companionData = ScopeRegistry.e;
		Kind kindData = Kind.Singleton;
		dataSyncDefinition = DataSyncDefinition.INSTANCE;

		dataSyncQualifier = companionData.a();
		dataSyncBindings = cc.o_2.j();
		dataSyncBean = new BeanDefinition(dataSyncQualifier, Reflection.b(QueryDao.class), null, dataSyncDefinition, kindData, dataSyncBindings);
		SingleInstanceFactory dataSyncFactory = new SingleInstanceFactory(dataSyncBean);
		module.f(dataSyncFactory);
		if (module.e()) {
			module.g(dataSyncFactory);
		}
		new KoinDefinition(module, dataSyncFactory);


		// StaffApi over StaffService. TableRepository, BillRepository and OrderRemoteSource share
		// this instance.
		ProfileRepositoryDefinition profileRepositoryDefinition;
		Qualifier profileRepositoryQualifier;
		List profileRepositoryBindings;
		BeanDefinition profileRepositoryBean;
		ScopeRegistry.Companion companionProfile = ScopeRegistry.e;
		Kind kindProfile = Kind.Singleton;
		profileRepositoryDefinition = ProfileRepositoryDefinition.INSTANCE;

		profileRepositoryQualifier = companionProfile.a();
		profileRepositoryBindings = cc.o_2.j();
		profileRepositoryBean = new BeanDefinition(profileRepositoryQualifier, Reflection.b(StaffApi.class), null, profileRepositoryDefinition, kindProfile, profileRepositoryBindings);
		SingleInstanceFactory profileRepositoryFactory = new SingleInstanceFactory(profileRepositoryBean);
		module.f(profileRepositoryFactory);
		if (module.e()) {
			module.g(profileRepositoryFactory);
		}
		new KoinDefinition(module, profileRepositoryFactory);


		// BillOperations over RemoteApi and ItemDao, both bound in this module.
		UserStoreDefinition userStoreDefinition;
		Qualifier userStoreQualifier;
		List userStoreBindings;
		BeanDefinition userStoreBean;
		ScopeRegistry.Companion companionUser = ScopeRegistry.e;
		Kind kindUser = Kind.Singleton;
		userStoreDefinition = UserStoreDefinition.INSTANCE;

		userStoreQualifier = companionUser.a();
		userStoreBindings = cc.o_2.j();
		userStoreBean = new BeanDefinition(userStoreQualifier, Reflection.b(BillOperations.class), null, userStoreDefinition, kindUser, userStoreBindings);
		SingleInstanceFactory userStoreFactory = new SingleInstanceFactory(userStoreBean);
		module.f(userStoreFactory);
		if (module.e()) {
			module.g(userStoreFactory);
		}
		new KoinDefinition(module, userStoreFactory);


		// RemoteApi, a NetworkOrderDataSourceImpl over StaffService and LocalClock.
		LocalPrefsDefinition localPrefsDefinition;
		Qualifier localPrefsQualifier;
		List localPrefsBindings;
		BeanDefinition localPrefsBean;
		ScopeRegistry.Companion companionLocal = ScopeRegistry.e;
		Kind kindLocal = Kind.Singleton;
		localPrefsDefinition = LocalPrefsDefinition.INSTANCE;

		localPrefsQualifier = companionLocal.a();
		localPrefsBindings = cc.o_2.j();
		localPrefsBean = new BeanDefinition(localPrefsQualifier, Reflection.b(RemoteApi.class), null, localPrefsDefinition, kindLocal, localPrefsBindings);
		SingleInstanceFactory localPrefsFactory = new SingleInstanceFactory(localPrefsBean);
		module.f(localPrefsFactory);
		if (module.e()) {
			module.g(localPrefsFactory);
		}
		new KoinDefinition(module, localPrefsFactory);


		// ValueDecryptor over StaffService. TableRepository is its only consumer here.
		CacheDefinition cacheDefinition;
		Qualifier cacheQualifier;
		List cacheBindings;
		BeanDefinition cacheBean;
		ScopeRegistry.Companion companionCache = ScopeRegistry.e;
		Kind kindCache = Kind.Singleton;
		cacheDefinition = CacheDefinition.INSTANCE;

		cacheQualifier = companionCache.a();
		cacheBindings = cc.o_2.j();
		cacheBean = new BeanDefinition(cacheQualifier, Reflection.b(ValueDecryptor.class), null, cacheDefinition, kindCache, cacheBindings);
		SingleInstanceFactory cacheFactory = new SingleInstanceFactory(cacheBean);
		module.f(cacheFactory);
		if (module.e()) {
			module.g(cacheFactory);
		}
		new KoinDefinition(module, cacheFactory);


		// NetworkFSDataSource over OrderQrCodeService. TableRepository is its consumer.
		NetworkStatusDefinition networkStatusDefinition;
		Qualifier networkStatusQualifier;
		List networkStatusBindings;
		BeanDefinition networkStatusBean;
		ScopeRegistry.Companion companionNetwork = ScopeRegistry.e;
		Kind kindNetwork = Kind.Singleton;
		networkStatusDefinition = NetworkStatusDefinition.INSTANCE;

		networkStatusQualifier = companionNetwork.a();
		networkStatusBindings = cc.o_2.j();
		networkStatusBean = new BeanDefinition(networkStatusQualifier, Reflection.b(NetworkFSDataSource.class), null, networkStatusDefinition, kindNetwork, networkStatusBindings);
		SingleInstanceFactory networkStatusFactory = new SingleInstanceFactory(networkStatusBean);
		module.f(networkStatusFactory);
		if (module.e()) {
			module.g(networkStatusFactory);
		}
		new KoinDefinition(module, networkStatusFactory);


		// QrCodeRepository over QrCodeService. TableRepository is its consumer.
		ReminderDefinition reminderDefinition;
		Qualifier reminderQualifier;
		List reminderBindings;
		BeanDefinition reminderBean;
		ScopeRegistry.Companion companionReminder = ScopeRegistry.e;
		Kind kindReminder = Kind.Singleton;
		reminderDefinition = ReminderDefinition.INSTANCE;

		reminderQualifier = companionReminder.a();
		reminderBindings = cc.o_2.j();
		reminderBean = new BeanDefinition(reminderQualifier, Reflection.b(QrCodeRepository.class), null, reminderDefinition, kindReminder, reminderBindings);
		SingleInstanceFactory reminderFactory = new SingleInstanceFactory(reminderBean);
		module.f(reminderFactory);
		if (module.e()) {
			module.g(reminderFactory);
		}
		new KoinDefinition(module, reminderFactory);


		// ZenviRixCodeUpdater over DeviceInfoStore. StaffRepository is its only consumer here.
		TokenStoreDefinition tokenStoreDefinition;
		Qualifier tokenStoreQualifier;
		List tokenStoreBindings;
		BeanDefinition tokenStoreBean;
		ScopeRegistry.Companion companionToken = ScopeRegistry.e;
		Kind kindToken = Kind.Singleton;
		tokenStoreDefinition = TokenStoreDefinition.INSTANCE;

		tokenStoreQualifier = companionToken.a();
		tokenStoreBindings = cc.o_2.j();
		tokenStoreBean = new BeanDefinition(tokenStoreQualifier, Reflection.b(ZenviRixCodeUpdater.class), null, tokenStoreDefinition, kindToken, tokenStoreBindings);
		SingleInstanceFactory tokenStoreFactory = new SingleInstanceFactory(tokenStoreBean);
		module.f(tokenStoreFactory);
		if (module.e()) {
			module.g(tokenStoreFactory);
		}
		new KoinDefinition(module, tokenStoreFactory);


		// PaymentRepository, a SessionPaymentRepository over SessionStore. StaffRepository and
		// RestaurantRepository both receive this instance.
		SubscriptionDefinition subscriptionDefinition;
		Qualifier subscriptionQualifier;
		List subscriptionBindings;
		BeanDefinition subscriptionBean;
		ScopeRegistry.Companion companionSubscription = ScopeRegistry.e;
		Kind kindSubscription = Kind.Singleton;
		subscriptionDefinition = SubscriptionDefinition.INSTANCE;

		subscriptionQualifier = companionSubscription.a();
		subscriptionBindings = cc.o_2.j();
		subscriptionBean = new BeanDefinition(subscriptionQualifier, Reflection.b(PaymentRepository.class), null, subscriptionDefinition, kindSubscription, subscriptionBindings);
		SingleInstanceFactory subscriptionFactory = new SingleInstanceFactory(subscriptionBean);
		module.f(subscriptionFactory);
		if (module.e()) {
			module.g(subscriptionFactory);
		}
		new KoinDefinition(module, subscriptionFactory);


		// RestaurantIdSource backed by SessionStore. The MQTT bill, feed, bill, payment-free
		// staff-call sources that take it all share this single instance.
		ClockDefinition clockDefinition;
		Qualifier clockQualifier;
		List clockBindings;
		BeanDefinition clockBean;
		ScopeRegistry.Companion companionClock = ScopeRegistry.e;
		Kind kindClock = Kind.Singleton;
		clockDefinition = ClockDefinition.INSTANCE;

		clockQualifier = companionClock.a();
		clockBindings = cc.o_2.j();
		clockBean = new BeanDefinition(clockQualifier, Reflection.b(RestaurantIdSource.class), null, clockDefinition, kindClock, clockBindings);
		SingleInstanceFactory clockFactory = new SingleInstanceFactory(clockBean);
		module.f(clockFactory);
		if (module.e()) {
			module.g(clockFactory);
		}
		new KoinDefinition(module, clockFactory);


	}
}
