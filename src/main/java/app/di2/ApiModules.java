/*
 * Builds the Koin module that wires the networking stack. Two named Gson instances and three
 * interceptors feed three named OkHttpClient singletons, and those clients plus the Gson pair feed
 * four named Retrofit singletons. Each API or service interface is a singleton made by calling
 * create on one of those Retrofits. Every nested class is a stateless factory with one shared
 * INSTANCE: NetworkModuleDefinition registers them all into the static module, and Koin calls the
 * others only when an object is first looked up, so registration order inside this file does not
 * decide build order. Lookups match on type and qualifier string together, so the names used in
 * get calls must equal the names given at registration.
 */
package app.di2;

import app.common.MobilePathProvider;
import identity.IdNameProvider;
import identity.IdProvider;
import app.integrations.api.PaymentIntegrationsApi;
import app.interceptors.ApiKeyInterceptor;
import app.interceptors.AuthInterceptor;
import app.interceptors.SessionInterceptor;
import app.login.LoginApi;
import app.network5.OrderQrCodeService;
import app.network5.QrCodeService;
import app.network5.TableService;
import api.MenuApi;
import app.promotion.PromotionService;
import app.staff.api.StaffApi;
import app.staff.api.StaffService;
import app.interceptors.ApiHosts;
import api.PackageApi;
import api2.CustomTokenApi;
import api2.DeviceApi;
import api2.FirebaseTokenApi;
import api2.RestaurantApi;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import me.melderix.foodstory.staff.core.api.DateGsonFactory;
import me.melderix.foodstory.staff.core.api.LegacyGsonFactory;
import me.melderix.foodstory.staff.core.api.OkHttpClientFactory;
import me.melderix.foodstory.staff.core.api.RetrofitFactory;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import org.koin.dsl.ModuleDSLKt;
import retrofit2.Retrofit;

/**
 * Keeps no instances of its own; its only state is the static module built once during class
 * initialization, reached through getModule.
 */
public final class ApiModules {

    /**
     * Returns the same Module object on every call; nothing is rebuilt here.
     */
    public static final Module getModule() {
        return module;
    }

    /**
     * module(false, ...) creates a Module whose created-at-start flag is false and runs
     * NetworkModuleDefinition on it right away, so every definition is in place before getModule
     * can return.
     */
    private static final Module module = ModuleDSLKt.module(false, ApiModules.NetworkModuleDefinition.INSTANCE);
    /**
     * Factory for the Gson registered under the name legacy. Each call makes a new
     * LegacyGsonFactory and returns its Gson, and the Singleton kind at registration makes Koin
     * cache the first result.
     */
    static final class GsonFactory extends Lambda<Gson> implements Function2<Scope, ParametersHolder, Gson> {
        public static final ApiModules.GsonFactory INSTANCE = new ApiModules.GsonFactory();

        GsonFactory() {
            // Lambda(2) records the function arity to match the two parameters of Function2; every
            // factory here passes 2, while NetworkModuleDefinition passes 1 for its single Module
            // parameter.
            super(2);
        }

        /**
         * Ignores both the scope and the parameters, so the result depends only on
         * LegacyGsonFactory.
         */
        @Override
        public final Gson invoke(Scope $this$single, ParametersHolder it) {

            return (new LegacyGsonFactory()).createGson();
        }
    }

    /**
     * Factory for the Gson registered as default, built by DateGsonFactory. Both Gson singletons
     * are passed to every RetrofitFactory below, so changing either one affects all four
     * Retrofits.
     */
    static final class DefaultGsonFactory extends Lambda<Gson> implements Function2<Scope, ParametersHolder, Gson> {
        public static final ApiModules.DefaultGsonFactory INSTANCE = new ApiModules.DefaultGsonFactory();

        DefaultGsonFactory() {
            super(2);
        }

        @Override
        public final Gson invoke(Scope $this$single, ParametersHolder it) {

            return (new DateGsonFactory()).createGson();
        }
    }

    /**
     * Builds the AuthInterceptor from the unnamed IdNameProvider definition. The null qualifier
     * means that unnamed definition must be registered somewhere in the started graph, or the
     * lookup throws the first time the interceptor is needed.
     */
    static final class AuthInterceptorFactory extends Lambda<AuthInterceptor> implements Function2<Scope, ParametersHolder, AuthInterceptor> {
        public static final ApiModules.AuthInterceptorFactory INSTANCE = new ApiModules.AuthInterceptorFactory();

        @Override
        public final AuthInterceptor invoke(Scope $this$single, ParametersHolder it) {

            return new AuthInterceptor((IdNameProvider) $this$single.get(Reflection.getOrCreateKotlinClass(IdNameProvider.class), null, null));
        }

        AuthInterceptorFactory() {
            super(2);
        }
    }

    /**
     * Builds the SessionInterceptor from three unnamed providers. Java evaluates the arguments
     * left to right, so IdNameProvider is resolved and created before a missing IdProvider or
     * MobilePathProvider is reported.
     */
    static final class SessionInterceptorFactory extends Lambda<SessionInterceptor> implements Function2<Scope, ParametersHolder, SessionInterceptor> {
        public static final ApiModules.SessionInterceptorFactory INSTANCE = new ApiModules.SessionInterceptorFactory();

        @Override
        public final SessionInterceptor invoke(Scope $this$single, ParametersHolder it) {

            return new SessionInterceptor((IdNameProvider) $this$single.get(Reflection.getOrCreateKotlinClass(IdNameProvider.class), null, null), (IdProvider) $this$single.get(Reflection.getOrCreateKotlinClass(IdProvider.class), null, null), (MobilePathProvider) $this$single.get(Reflection.getOrCreateKotlinClass(MobilePathProvider.class), null, null));
        }

        SessionInterceptorFactory() {
            super(2);
        }
    }

    /**
     * Takes nothing from the graph, so it can be created even when no identity provider is
     * registered.
     */
    static final class ApiKeyInterceptorFactory extends Lambda<ApiKeyInterceptor> implements Function2<Scope, ParametersHolder, ApiKeyInterceptor> {
        public static final ApiModules.ApiKeyInterceptorFactory INSTANCE = new ApiModules.ApiKeyInterceptorFactory();

        ApiKeyInterceptorFactory() {
            super(2);
        }

        @Override
        public final ApiKeyInterceptor invoke(Scope $this$single, ParametersHolder it) {

            return new ApiKeyInterceptor();
        }
    }

    /**
     * Produces the default-okhttp client. This factory and the two after it differ only in which
     * OkHttpClientFactory method they call, so all three clients come from the same Android
     * context and the same singleton interceptor instances.
     */
    static final class DefaultClientFactory extends Lambda<OkHttpClient> implements Function2<Scope, ParametersHolder, OkHttpClient> {
        public static final ApiModules.DefaultClientFactory INSTANCE = new ApiModules.DefaultClientFactory();

        @Override
        public final OkHttpClient invoke(Scope $this$single, ParametersHolder it) {

            // androidContext reads the Context that Koin stored when it was started for Android.
            // Without that context this call throws, so none of the three clients can be built in
            // a container started without one.
            return (new OkHttpClientFactory(org.koin.android.ext.koin.ModuleExtKt.androidContext($this$single), (AuthInterceptor) $this$single.get(Reflection.getOrCreateKotlinClass(AuthInterceptor.class), null, null), (SessionInterceptor) $this$single.get(Reflection.getOrCreateKotlinClass(SessionInterceptor.class), null, null), (ApiKeyInterceptor) $this$single.get(Reflection.getOrCreateKotlinClass(ApiKeyInterceptor.class), null, null))).createDefaultClient();
        }

        DefaultClientFactory() {
            super(2);
        }
    }

    /**
     * Produces the node-okhttp client, which both node-retrofit and node-new-retrofit use, so
     * whatever createNodeClient configures applies to both.
     */
    static final class NodeClientFactory extends Lambda<OkHttpClient> implements Function2<Scope, ParametersHolder, OkHttpClient> {
        public static final ApiModules.NodeClientFactory INSTANCE = new ApiModules.NodeClientFactory();

        @Override
        public final OkHttpClient invoke(Scope $this$single, ParametersHolder it) {

            return (new OkHttpClientFactory(org.koin.android.ext.koin.ModuleExtKt.androidContext($this$single), (AuthInterceptor) $this$single.get(Reflection.getOrCreateKotlinClass(AuthInterceptor.class), null, null), (SessionInterceptor) $this$single.get(Reflection.getOrCreateKotlinClass(SessionInterceptor.class), null, null), (ApiKeyInterceptor) $this$single.get(Reflection.getOrCreateKotlinClass(ApiKeyInterceptor.class), null, null))).createNodeClient();
        }

        NodeClientFactory() {
            super(2);
        }
    }

    /**
     * Produces the wn-mobile-order-okhttp client, which only wn-mobile-order-retrofit uses.
     */
    static final class MobileOrderClientFactory extends Lambda<OkHttpClient> implements Function2<Scope, ParametersHolder, OkHttpClient> {
        public static final ApiModules.MobileOrderClientFactory INSTANCE = new ApiModules.MobileOrderClientFactory();

        @Override
        public final OkHttpClient invoke(Scope $this$single, ParametersHolder it) {

            return (new OkHttpClientFactory(org.koin.android.ext.koin.ModuleExtKt.androidContext($this$single), (AuthInterceptor) $this$single.get(Reflection.getOrCreateKotlinClass(AuthInterceptor.class), null, null), (SessionInterceptor) $this$single.get(Reflection.getOrCreateKotlinClass(SessionInterceptor.class), null, null), (ApiKeyInterceptor) $this$single.get(Reflection.getOrCreateKotlinClass(ApiKeyInterceptor.class), null, null))).createMobileOrderClient();
        }

        MobileOrderClientFactory() {
            super(2);
        }
    }

    /**
     * Builds owner-retrofit from default-okhttp, both Gson instances and the OWNER host, using the
     * legacy configuration. No other Retrofit uses default-okhttp.
     */
    static final class OwnerRetrofitFactory extends Lambda<Retrofit> implements Function2<Scope, ParametersHolder, Retrofit> {
        public static final ApiModules.OwnerRetrofitFactory INSTANCE = new ApiModules.OwnerRetrofitFactory();

        @Override
        public final Retrofit invoke(Scope $this$single, ParametersHolder it) {

            // ApiHosts.baseUrl supplies the URL string and HttpUrl.Companion.get parses it. A
            // string that is not a valid http or https URL throws IllegalArgumentException when
            // owner-retrofit is first resolved, not when the module is registered.
            return (new RetrofitFactory(
                    (OkHttpClient) $this$single.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), QualifierKt.named("default-okhttp"), null),
                    (Gson) $this$single.get(Reflection.getOrCreateKotlinClass(Gson.class), QualifierKt.named("legacy"), null),
                    (Gson) $this$single.get(Reflection.getOrCreateKotlinClass(Gson.class), QualifierKt.named("default"), null),
                    HttpUrl.Companion.get(ApiHosts.baseUrl(ApiHosts.OWNER, "https://owner-api.example/"))
            )).createLegacyRetrofit();
        }

        OwnerRetrofitFactory() {
            super(2);
        }
    }

    /**
     * Same shape as owner-retrofit, but on node-okhttp and the NODE host. It and node-new-retrofit
     * are two separate Retrofits over one client and one base URL, differing only in
     * createLegacyRetrofit versus createDefaultRetrofit.
     */
    static final class NodeRetrofitFactory extends Lambda<Retrofit> implements Function2<Scope, ParametersHolder, Retrofit> {
        public static final ApiModules.NodeRetrofitFactory INSTANCE = new ApiModules.NodeRetrofitFactory();

        @Override
        public final Retrofit invoke(Scope $this$single, ParametersHolder it) {

            return (new RetrofitFactory(
                    (OkHttpClient) $this$single.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), QualifierKt.named("node-okhttp"), null),
                    (Gson) $this$single.get(Reflection.getOrCreateKotlinClass(Gson.class), QualifierKt.named("legacy"), null),
                    (Gson) $this$single.get(Reflection.getOrCreateKotlinClass(Gson.class), QualifierKt.named("default"), null),
                    HttpUrl.Companion.get(ApiHosts.baseUrl(ApiHosts.NODE, "https://node-api.example/"))
            )).createLegacyRetrofit();
        }

        NodeRetrofitFactory() {
            super(2);
        }
    }

    /**
     * Mobile-order Retrofit on its own client and the MOBILE_ORDER host, with the legacy
     * configuration.
     */
    static final class MobileOrderRetrofitFactory extends Lambda<Retrofit> implements Function2<Scope, ParametersHolder, Retrofit> {
        public static final ApiModules.MobileOrderRetrofitFactory INSTANCE = new ApiModules.MobileOrderRetrofitFactory();

        @Override
        public final Retrofit invoke(Scope $this$single, ParametersHolder it) {

            return (new RetrofitFactory(
                    (OkHttpClient) $this$single.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), QualifierKt.named("wn-mobile-order-okhttp"), null),
                    (Gson) $this$single.get(Reflection.getOrCreateKotlinClass(Gson.class), QualifierKt.named("legacy"), null),
                    (Gson) $this$single.get(Reflection.getOrCreateKotlinClass(Gson.class), QualifierKt.named("default"), null),
                    HttpUrl.Companion.get(ApiHosts.baseUrl(ApiHosts.MOBILE_ORDER, "https://mobile-order-api.example/"))
            )).createLegacyRetrofit();
        }

        MobileOrderRetrofitFactory() {
            super(2);
        }
    }

    /**
     * The only Retrofit built with createDefaultRetrofit. Everything else repeats
     * NodeRetrofitFactory, so changing the NODE host or the node client changes both Retrofits.
     */
    static final class NodeNewRetrofitFactory extends Lambda<Retrofit> implements Function2<Scope, ParametersHolder, Retrofit> {
        public static final ApiModules.NodeNewRetrofitFactory INSTANCE = new ApiModules.NodeNewRetrofitFactory();

        @Override
        public final Retrofit invoke(Scope $this$single, ParametersHolder it) {

            // Which of the two Gson instances each configuration actually uses is decided inside
            // RetrofitFactory, not here.
            return (new RetrofitFactory(
                    (OkHttpClient) $this$single.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), QualifierKt.named("node-okhttp"), null),
                    (Gson) $this$single.get(Reflection.getOrCreateKotlinClass(Gson.class), QualifierKt.named("legacy"), null),
                    (Gson) $this$single.get(Reflection.getOrCreateKotlinClass(Gson.class), QualifierKt.named("default"), null),
                    HttpUrl.Companion.get(ApiHosts.baseUrl(ApiHosts.NODE, "https://node-api.example/"))
            )).createDefaultRetrofit();
        }

        NodeNewRetrofitFactory() {
            super(2);
        }
    }

    /**
     * Each factory from here on looks up one named Retrofit and calls create, which returns a
     * proxy implementation of the interface. LoginApi, RestaurantApi, FirebaseTokenApi,
     * TableService, MenuApi, PackageApi and PaymentIntegrationsApi all go through owner-retrofit.
     */
    static final class LoginApiFactory extends Lambda<LoginApi> implements Function2<Scope, ParametersHolder, LoginApi> {
        public static final ApiModules.LoginApiFactory INSTANCE = new ApiModules.LoginApiFactory();

        @Override
        public final LoginApi invoke(Scope $this$single, ParametersHolder it) {
            // Retrofit.create throws IllegalArgumentException if the class passed is not an
            // interface, so such a problem shows up on the first lookup of LoginApi.
            return ((Retrofit) $this$single.get(Reflection.getOrCreateKotlinClass(Retrofit.class), QualifierKt.named("owner-retrofit"), null)).create(LoginApi.class);
        }

        LoginApiFactory() {
            super(2);
        }
    }

    static final class RestaurantApiFactory extends Lambda<RestaurantApi> implements Function2<Scope, ParametersHolder, RestaurantApi> {
        public static final ApiModules.RestaurantApiFactory INSTANCE = new ApiModules.RestaurantApiFactory();

        @Override
        public final RestaurantApi invoke(Scope $this$single, ParametersHolder it) {
            return ((Retrofit) $this$single.get(Reflection.getOrCreateKotlinClass(Retrofit.class), QualifierKt.named("owner-retrofit"), null)).create(RestaurantApi.class);
        }

        RestaurantApiFactory() {
            super(2);
        }
    }

    static final class FirebaseTokenApiFactory extends Lambda<FirebaseTokenApi> implements Function2<Scope, ParametersHolder, FirebaseTokenApi> {
        public static final ApiModules.FirebaseTokenApiFactory INSTANCE = new ApiModules.FirebaseTokenApiFactory();

        @Override
        public final FirebaseTokenApi invoke(Scope $this$single, ParametersHolder it) {
            return ((Retrofit) $this$single.get(Reflection.getOrCreateKotlinClass(Retrofit.class), QualifierKt.named("owner-retrofit"), null)).create(FirebaseTokenApi.class);
        }

        FirebaseTokenApiFactory() {
            super(2);
        }
    }

    /**
     * CustomTokenApi, PromotionService, DeviceApi and OrderQrCodeService are created from
     * node-retrofit.
     */
    static final class CustomTokenApiFactory extends Lambda<CustomTokenApi> implements Function2<Scope, ParametersHolder, CustomTokenApi> {
        public static final ApiModules.CustomTokenApiFactory INSTANCE = new ApiModules.CustomTokenApiFactory();

        @Override
        public final CustomTokenApi invoke(Scope $this$single, ParametersHolder it) {
            return ((Retrofit) $this$single.get(Reflection.getOrCreateKotlinClass(Retrofit.class), QualifierKt.named("node-retrofit"), null)).create(CustomTokenApi.class);
        }

        CustomTokenApiFactory() {
            super(2);
        }
    }

    static final class TableServiceFactory extends Lambda<TableService> implements Function2<Scope, ParametersHolder, TableService> {
        public static final ApiModules.TableServiceFactory INSTANCE = new ApiModules.TableServiceFactory();

        @Override
        public final TableService invoke(Scope $this$single, ParametersHolder it) {
            return ((Retrofit) $this$single.get(Reflection.getOrCreateKotlinClass(Retrofit.class), QualifierKt.named("owner-retrofit"), null)).create(TableService.class);
        }

        TableServiceFactory() {
            super(2);
        }
    }

    /**
     * Produces MenuApi despite the class name; the registration key is the MenuApi type, not this
     * factory's name.
     */
    static final class OwnerServiceFactory extends Lambda<MenuApi> implements Function2<Scope, ParametersHolder, MenuApi> {
        public static final ApiModules.OwnerServiceFactory INSTANCE = new ApiModules.OwnerServiceFactory();

        @Override
        public final MenuApi invoke(Scope $this$single, ParametersHolder it) {
            return ((Retrofit) $this$single.get(Reflection.getOrCreateKotlinClass(Retrofit.class), QualifierKt.named("owner-retrofit"), null)).create(MenuApi.class);
        }

        OwnerServiceFactory() {
            super(2);
        }
    }

    static final class PromotionServiceFactory extends Lambda<PromotionService> implements Function2<Scope, ParametersHolder, PromotionService> {
        public static final ApiModules.PromotionServiceFactory INSTANCE = new ApiModules.PromotionServiceFactory();

        @Override
        public final PromotionService invoke(Scope $this$single, ParametersHolder it) {
            return ((Retrofit) $this$single.get(Reflection.getOrCreateKotlinClass(Retrofit.class), QualifierKt.named("node-retrofit"), null)).create(PromotionService.class);
        }

        PromotionServiceFactory() {
            super(2);
        }
    }

    static final class PackageApiFactory extends Lambda<PackageApi> implements Function2<Scope, ParametersHolder, PackageApi> {
        public static final ApiModules.PackageApiFactory INSTANCE = new ApiModules.PackageApiFactory();

        @Override
        public final PackageApi invoke(Scope $this$single, ParametersHolder it) {
            return ((Retrofit) $this$single.get(Reflection.getOrCreateKotlinClass(Retrofit.class), QualifierKt.named("owner-retrofit"), null)).create(PackageApi.class);
        }

        PackageApiFactory() {
            super(2);
        }
    }

    static final class PaymentIntegrationsApiFactory extends Lambda<PaymentIntegrationsApi> implements Function2<Scope, ParametersHolder, PaymentIntegrationsApi> {
        public static final ApiModules.PaymentIntegrationsApiFactory INSTANCE = new ApiModules.PaymentIntegrationsApiFactory();

        @Override
        public final PaymentIntegrationsApi invoke(Scope $this$single, ParametersHolder it) {
            return ((Retrofit) $this$single.get(Reflection.getOrCreateKotlinClass(Retrofit.class), QualifierKt.named("owner-retrofit"), null)).create(PaymentIntegrationsApi.class);
        }

        PaymentIntegrationsApiFactory() {
            super(2);
        }
    }

    /**
     * QrCodeService is the only interface created from wn-mobile-order-retrofit, while
     * OrderQrCodeService below uses node-retrofit.
     */
    static final class QrCodeServiceFactory extends Lambda<QrCodeService> implements Function2<Scope, ParametersHolder, QrCodeService> {
        public static final ApiModules.QrCodeServiceFactory INSTANCE = new ApiModules.QrCodeServiceFactory();

        @Override
        public final QrCodeService invoke(Scope $this$single, ParametersHolder it) {
            return ((Retrofit) $this$single.get(Reflection.getOrCreateKotlinClass(Retrofit.class), QualifierKt.named("wn-mobile-order-retrofit"), null)).create(QrCodeService.class);
        }

        QrCodeServiceFactory() {
            super(2);
        }
    }

    static final class DeviceApiFactory extends Lambda<DeviceApi> implements Function2<Scope, ParametersHolder, DeviceApi> {
        public static final ApiModules.DeviceApiFactory INSTANCE = new ApiModules.DeviceApiFactory();

        @Override
        public final DeviceApi invoke(Scope $this$single, ParametersHolder it) {
            return ((Retrofit) $this$single.get(Reflection.getOrCreateKotlinClass(Retrofit.class), QualifierKt.named("node-retrofit"), null)).create(DeviceApi.class);
        }

        DeviceApiFactory() {
            super(2);
        }
    }

    static final class OrderQrCodeServiceFactory extends Lambda<OrderQrCodeService> implements Function2<Scope, ParametersHolder, OrderQrCodeService> {
        public static final ApiModules.OrderQrCodeServiceFactory INSTANCE = new ApiModules.OrderQrCodeServiceFactory();

        @Override
        public final OrderQrCodeService invoke(Scope $this$single, ParametersHolder it) {
            return ((Retrofit) $this$single.get(Reflection.getOrCreateKotlinClass(Retrofit.class), QualifierKt.named("node-retrofit"), null)).create(OrderQrCodeService.class);
        }

        OrderQrCodeServiceFactory() {
            super(2);
        }
    }

    /**
     * The only interface created from node-new-retrofit. It creates a StaffService proxy and
     * returns it as StaffApi, which compiles only because StaffService is assignable to StaffApi.
     */
    static final class StaffApiFactory extends Lambda<StaffApi> implements Function2<Scope, ParametersHolder, StaffApi> {
        public static final ApiModules.StaffApiFactory INSTANCE = new ApiModules.StaffApiFactory();

        @Override
        public final StaffApi invoke(Scope $this$single, ParametersHolder it) {
            return ((Retrofit) $this$single.get(Reflection.getOrCreateKotlinClass(Retrofit.class), QualifierKt.named("node-new-retrofit"), null)).create(StaffService.class);
        }

        StaffApiFactory() {
            super(2);
        }
    }

    /**
     * Function1 that the module DSL runs once on the new Module; invoke hands the receiver to
     * defineModules and returns Unit, as Kotlin function types require.
     */
    static final class NetworkModuleDefinition extends Lambda<Unit> implements Function1<Module, Unit> {
        public static final ApiModules.NetworkModuleDefinition INSTANCE = new ApiModules.NetworkModuleDefinition();

        // Each block registers one singleton definition in the root scope.
        public final void defineModules(final Module $this$module) {

            // Each block repeats one pattern: a BeanDefinition keyed by root scope, type and
            // qualifier, pointing at a factory INSTANCE, with Kind.Singleton and an empty list of
            // secondary types. Here the key is Gson named legacy; the next block registers Gson
            // again under default, and the two coexist only because their qualifiers differ.
            BeanDefinition definition$iv = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Gson.class), QualifierKt.named("legacy"), ApiModules.GsonFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
            // SingleInstanceFactory calls the factory on the first lookup and returns the cached
            // object afterwards, which makes every definition here a singleton.
            SingleInstanceFactory instance$iv = new SingleInstanceFactory(definition$iv);
            // Indexes the factory under its primary type, qualifier and scope, so Scope.get with
            // the same class and name finds it.
            $this$module.indexPrimaryType(instance$iv);
            // The module was created with created-at-start false, so this branch is skipped in
            // every block and each object is built on first lookup. If the flag were true, every
            // singleton here, including the three OkHttp clients, would be built when Koin starts.
            if ($this$module.get_createdAtStart()) {
                $this$module.prepareForCreationAtStart(instance$iv);
            }

            // KoinDefinition is what the single DSL returns so that calls such as binding extra
            // types can be chained; it is discarded here, consistent with the empty secondary-type
            // list.
            new KoinDefinition($this$module, instance$iv);
            definition$iv = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Gson.class), QualifierKt.named("default"), ApiModules.DefaultGsonFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
            instance$iv = new SingleInstanceFactory(definition$iv);
            $this$module.indexPrimaryType(instance$iv);
            if ($this$module.get_createdAtStart()) {
                $this$module.prepareForCreationAtStart(instance$iv);
            }

            new KoinDefinition($this$module, instance$iv);
            // The three interceptors are registered without qualifiers, so they match the
            // unqualified get calls in the client factories.
            definition$iv = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AuthInterceptor.class), (Qualifier)null, ApiModules.AuthInterceptorFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
            instance$iv = new SingleInstanceFactory(definition$iv);
            $this$module.indexPrimaryType(instance$iv);
            if ($this$module.get_createdAtStart()) {
                $this$module.prepareForCreationAtStart(instance$iv);
            }

            new KoinDefinition($this$module, instance$iv);
            definition$iv = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SessionInterceptor.class), (Qualifier)null, ApiModules.SessionInterceptorFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
            instance$iv = new SingleInstanceFactory(definition$iv);
            $this$module.indexPrimaryType(instance$iv);
            if ($this$module.get_createdAtStart()) {
                $this$module.prepareForCreationAtStart(instance$iv);
            }

            new KoinDefinition($this$module, instance$iv);
            definition$iv = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ApiKeyInterceptor.class), (Qualifier)null, ApiModules.ApiKeyInterceptorFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
            instance$iv = new SingleInstanceFactory(definition$iv);
            $this$module.indexPrimaryType(instance$iv);
            if ($this$module.get_createdAtStart()) {
                $this$module.prepareForCreationAtStart(instance$iv);
            }

            new KoinDefinition($this$module, instance$iv);
            // The three OkHttpClient definitions share one type and differ only by the qualifiers
            // default-okhttp, node-okhttp and wn-mobile-order-okhttp. An unqualified request for
            // OkHttpClient matches none of them.
            definition$iv = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OkHttpClient.class), QualifierKt.named("default-okhttp"), ApiModules.DefaultClientFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
            instance$iv = new SingleInstanceFactory(definition$iv);
            $this$module.indexPrimaryType(instance$iv);
            if ($this$module.get_createdAtStart()) {
                $this$module.prepareForCreationAtStart(instance$iv);
            }

            new KoinDefinition($this$module, instance$iv);
            definition$iv = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OkHttpClient.class), QualifierKt.named("node-okhttp"), ApiModules.NodeClientFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
            instance$iv = new SingleInstanceFactory(definition$iv);
            $this$module.indexPrimaryType(instance$iv);
            if ($this$module.get_createdAtStart()) {
                $this$module.prepareForCreationAtStart(instance$iv);
            }

            new KoinDefinition($this$module, instance$iv);
            definition$iv = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OkHttpClient.class), QualifierKt.named("wn-mobile-order-okhttp"), ApiModules.MobileOrderClientFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
            instance$iv = new SingleInstanceFactory(definition$iv);
            $this$module.indexPrimaryType(instance$iv);
            if ($this$module.get_createdAtStart()) {
                $this$module.prepareForCreationAtStart(instance$iv);
            }

            new KoinDefinition($this$module, instance$iv);
            // The four Retrofit definitions are named owner-retrofit, node-retrofit,
            // wn-mobile-order-retrofit and node-new-retrofit. These strings must match the named
            // lookups inside the API factories exactly, or the lookup fails at first use.
            definition$iv = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Retrofit.class), QualifierKt.named("owner-retrofit"), ApiModules.OwnerRetrofitFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
            instance$iv = new SingleInstanceFactory(definition$iv);
            $this$module.indexPrimaryType(instance$iv);
            if ($this$module.get_createdAtStart()) {
                $this$module.prepareForCreationAtStart(instance$iv);
            }

            new KoinDefinition($this$module, instance$iv);
            definition$iv = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Retrofit.class), QualifierKt.named("node-retrofit"), ApiModules.NodeRetrofitFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
            instance$iv = new SingleInstanceFactory(definition$iv);
            $this$module.indexPrimaryType(instance$iv);
            if ($this$module.get_createdAtStart()) {
                $this$module.prepareForCreationAtStart(instance$iv);
            }

            new KoinDefinition($this$module, instance$iv);
            definition$iv = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Retrofit.class), QualifierKt.named("wn-mobile-order-retrofit"), ApiModules.MobileOrderRetrofitFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
            instance$iv = new SingleInstanceFactory(definition$iv);
            $this$module.indexPrimaryType(instance$iv);
            if ($this$module.get_createdAtStart()) {
                $this$module.prepareForCreationAtStart(instance$iv);
            }

            new KoinDefinition($this$module, instance$iv);
            definition$iv = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Retrofit.class), QualifierKt.named("node-new-retrofit"), ApiModules.NodeNewRetrofitFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
            instance$iv = new SingleInstanceFactory(definition$iv);
            $this$module.indexPrimaryType(instance$iv);
            if ($this$module.get_createdAtStart()) {
                $this$module.prepareForCreationAtStart(instance$iv);
            }

            new KoinDefinition($this$module, instance$iv);
            // From here each interface is registered unqualified under its own type, and its
            // factory picks the Retrofit by name. Moving an API to another backend means changing
            // the name inside its factory, not here.
            definition$iv = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LoginApi.class), (Qualifier)null, ApiModules.LoginApiFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
            instance$iv = new SingleInstanceFactory(definition$iv);
            $this$module.indexPrimaryType(instance$iv);
            if ($this$module.get_createdAtStart()) {
                $this$module.prepareForCreationAtStart(instance$iv);
            }

            new KoinDefinition($this$module, instance$iv);
            definition$iv = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RestaurantApi.class), (Qualifier)null, ApiModules.RestaurantApiFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
            instance$iv = new SingleInstanceFactory(definition$iv);
            $this$module.indexPrimaryType(instance$iv);
            if ($this$module.get_createdAtStart()) {
                $this$module.prepareForCreationAtStart(instance$iv);
            }

            new KoinDefinition($this$module, instance$iv);
            definition$iv = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FirebaseTokenApi.class), (Qualifier)null, ApiModules.FirebaseTokenApiFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
            instance$iv = new SingleInstanceFactory(definition$iv);
            $this$module.indexPrimaryType(instance$iv);
            if ($this$module.get_createdAtStart()) {
                $this$module.prepareForCreationAtStart(instance$iv);
            }

            new KoinDefinition($this$module, instance$iv);
            definition$iv = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CustomTokenApi.class), (Qualifier)null, ApiModules.CustomTokenApiFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
            instance$iv = new SingleInstanceFactory(definition$iv);
            $this$module.indexPrimaryType(instance$iv);
            if ($this$module.get_createdAtStart()) {
                $this$module.prepareForCreationAtStart(instance$iv);
            }

            new KoinDefinition($this$module, instance$iv);
            definition$iv = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TableService.class), (Qualifier)null, ApiModules.TableServiceFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
            instance$iv = new SingleInstanceFactory(definition$iv);
            $this$module.indexPrimaryType(instance$iv);
            if ($this$module.get_createdAtStart()) {
                $this$module.prepareForCreationAtStart(instance$iv);
            }

            new KoinDefinition($this$module, instance$iv);
            // The key is the MenuApi class given here; OwnerServiceFactory is only the function
            // that builds it.
            definition$iv = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MenuApi.class), (Qualifier)null, ApiModules.OwnerServiceFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
            instance$iv = new SingleInstanceFactory(definition$iv);
            $this$module.indexPrimaryType(instance$iv);
            if ($this$module.get_createdAtStart()) {
                $this$module.prepareForCreationAtStart(instance$iv);
            }

            new KoinDefinition($this$module, instance$iv);
            definition$iv = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PromotionService.class), (Qualifier)null, ApiModules.PromotionServiceFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
            instance$iv = new SingleInstanceFactory(definition$iv);
            $this$module.indexPrimaryType(instance$iv);
            if ($this$module.get_createdAtStart()) {
                $this$module.prepareForCreationAtStart(instance$iv);
            }

            new KoinDefinition($this$module, instance$iv);
            definition$iv = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PackageApi.class), (Qualifier)null, ApiModules.PackageApiFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
            instance$iv = new SingleInstanceFactory(definition$iv);
            $this$module.indexPrimaryType(instance$iv);
            if ($this$module.get_createdAtStart()) {
                $this$module.prepareForCreationAtStart(instance$iv);
            }

            new KoinDefinition($this$module, instance$iv);
            definition$iv = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PaymentIntegrationsApi.class), (Qualifier)null, ApiModules.PaymentIntegrationsApiFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
            instance$iv = new SingleInstanceFactory(definition$iv);
            $this$module.indexPrimaryType(instance$iv);
            if ($this$module.get_createdAtStart()) {
                $this$module.prepareForCreationAtStart(instance$iv);
            }

            new KoinDefinition($this$module, instance$iv);
            definition$iv = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(QrCodeService.class), (Qualifier)null, ApiModules.QrCodeServiceFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
            instance$iv = new SingleInstanceFactory(definition$iv);
            $this$module.indexPrimaryType(instance$iv);
            if ($this$module.get_createdAtStart()) {
                $this$module.prepareForCreationAtStart(instance$iv);
            }

            new KoinDefinition($this$module, instance$iv);
            definition$iv = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DeviceApi.class), (Qualifier)null, ApiModules.DeviceApiFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
            instance$iv = new SingleInstanceFactory(definition$iv);
            $this$module.indexPrimaryType(instance$iv);
            if ($this$module.get_createdAtStart()) {
                $this$module.prepareForCreationAtStart(instance$iv);
            }

            new KoinDefinition($this$module, instance$iv);
            definition$iv = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OrderQrCodeService.class), (Qualifier)null, ApiModules.OrderQrCodeServiceFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
            instance$iv = new SingleInstanceFactory(definition$iv);
            $this$module.indexPrimaryType(instance$iv);
            if ($this$module.get_createdAtStart()) {
                $this$module.prepareForCreationAtStart(instance$iv);
            }

            new KoinDefinition($this$module, instance$iv);
            // Keyed by StaffService, the type StaffApiFactory passes to create, so lookups must
            // name StaffService to reach this singleton.
            definition$iv = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(StaffService.class), (Qualifier)null, ApiModules.StaffApiFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
            instance$iv = new SingleInstanceFactory(definition$iv);
            $this$module.indexPrimaryType(instance$iv);
            if ($this$module.get_createdAtStart()) {
                $this$module.prepareForCreationAtStart(instance$iv);
            }

            new KoinDefinition($this$module, instance$iv);
        }

        NetworkModuleDefinition() {
            super(1);
        }

        /**
         * Exists only to satisfy Function1 for the module DSL; all registration work is in
         * defineModules.
         */
        @Override
        public Unit invoke(Module $this$module) {
            defineModules($this$module);
            return Unit.INSTANCE;
        }
    }
}
