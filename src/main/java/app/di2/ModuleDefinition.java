/*
 * Declares the seventeen definitions of the Koin module that AppModule returns, each pairing a
 * type key with one of the lambda objects in this package. configure repeats one pattern per type:
 * it builds a BeanDefinition in the root scope, wraps it in an instance factory, indexes it under
 * its primary type, and queues it for eager creation when the module asks for that. Sixteen are
 * singletons, built lazily once per Koin context; QrViewModel is a factory, built fresh per
 * request. Dependencies are resolved by type when an instance is created, so EventPusher can be
 * declared before LocalClock.
 */
package app.di2;

import android.content.SharedPreferences;

import app.common.AuthCodeSender;
import app.common.Decryptor;
import app.common.EventPusher;
import app.common.LocalClock;
import app.common.MobilePathProvider;
import app.common.QrCodeGenerator;
import app.common.TokenFetcher;
import qr.QrViewModel;
import app.util.ConnectionState;

import kotlin.Unit;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.storage.StorageReference;

import coroutines.CoroutinesDispatcherProvider;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import signal.Trigger;

/**
 * Kotlin Function1 body of the module DSL: Koin calls invoke with the Module being built, and
 * invoke forwards to configure.
 */
final class ModuleDefinition extends Lambda implements Function1 {
    /**
     * Stateless shared instance passed to module() by AppModule.
     */
    public static final ModuleDefinition INSTANCE = new ModuleDefinition();

    /**
     * Registers every definition on the module passed in. Each block below follows the same steps,
     * so adding a type means copying one block and changing its class key and creation lambda.
     */
    public final void configure(org.koin.core.module.Module module) {
        // Fails fast on a null module before any definition is indexed.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Source of the root scope qualifier, so every definition here is resolvable from Koin's
        // root scope rather than a custom scope.
        org.koin.core.registry.ScopeRegistry.Companion scopeRegistry = org.koin.core.registry.ScopeRegistry.Companion;
        // Shared Kind for all definitions except QrViewModel: one instance per Koin context,
        // created on first request.
        org.koin.core.definition.Kind singleton = org.koin.core.definition.Kind.Singleton;
        // BeanDefinition arguments are the scope qualifier, primary type key, qualifier (null
        // means the unqualified binding), creation lambda, kind and secondary types. The empty
        // list means the dispatcher provider resolves only as CoroutinesDispatcherProvider.
        org.koin.core.definition.BeanDefinition definition = new org.koin.core.definition.BeanDefinition<>(scopeRegistry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CoroutinesDispatcherProvider.class), null, CoroutinesDispatcherProviderDefinition.INSTANCE, singleton, kotlin.collections.CollectionsKt.emptyList());
        // SingleInstanceFactory caches the first value the lambda returns and hands it back on
        // later gets.
        org.koin.core.instance.SingleInstanceFactory singleFactory = new org.koin.core.instance.SingleInstanceFactory<>(definition);
        // Indexes the factory in the module's mappings under a key built from the type, qualifier
        // and scope qualifier; this is what lets a get of CoroutinesDispatcherProvider find it.
        module.indexPrimaryType(singleFactory);
        // AppModule builds the module with createdAtStart false, so this branch is skipped there
        // and the instance stays lazy; with true, Koin would build it while starting.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleFactory);
        }
        // The wrapper the DSL would return is not kept; the indexing above already registered the
        // factory.
        new org.koin.core.definition.KoinDefinition<>(module, singleFactory);
        // SharedPreferences comes from PreferencesProvider and needs the Android Context, so its
        // first request fails if Koin has no Android context.
        org.koin.core.definition.BeanDefinition definition2 = new org.koin.core.definition.BeanDefinition<>(scopeRegistry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, SharedPreferencesDefinition.INSTANCE, singleton, kotlin.collections.CollectionsKt.emptyList());
        org.koin.core.instance.SingleInstanceFactory singleFactory2 = new org.koin.core.instance.SingleInstanceFactory<>(definition2);
        module.indexPrimaryType(singleFactory2);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleFactory2);
        }
        new org.koin.core.definition.KoinDefinition<>(module, singleFactory2);
        // Root Realtime Database reference, shared by the EventPusher and AuthCodeSender
        // definitions below.
        org.koin.core.definition.BeanDefinition definition3 = new org.koin.core.definition.BeanDefinition<>(scopeRegistry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DatabaseReference.class), null, FirebaseDatabaseDefinition.INSTANCE, singleton, kotlin.collections.CollectionsKt.emptyList());
        org.koin.core.instance.SingleInstanceFactory singleFactory3 = new org.koin.core.instance.SingleInstanceFactory<>(definition3);
        module.indexPrimaryType(singleFactory3);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleFactory3);
        }
        new org.koin.core.definition.KoinDefinition<>(module, singleFactory3);
        // Remote Config, Auth and Storage follow the same singleton pattern, each built once from
        // a small provider class for the default Firebase app.
        org.koin.core.definition.BeanDefinition definition4 = new org.koin.core.definition.BeanDefinition<>(scopeRegistry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FirebaseRemoteConfig.class), null, RemoteConfigDefinition.INSTANCE, singleton, kotlin.collections.CollectionsKt.emptyList());
        org.koin.core.instance.SingleInstanceFactory singleFactory4 = new org.koin.core.instance.SingleInstanceFactory<>(definition4);
        module.indexPrimaryType(singleFactory4);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleFactory4);
        }
        new org.koin.core.definition.KoinDefinition<>(module, singleFactory4);
        org.koin.core.definition.BeanDefinition definition5 = new org.koin.core.definition.BeanDefinition<>(scopeRegistry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FirebaseAuth.class), null, FirebaseAuthDefinition.INSTANCE, singleton, kotlin.collections.CollectionsKt.emptyList());
        org.koin.core.instance.SingleInstanceFactory singleFactory5 = new org.koin.core.instance.SingleInstanceFactory<>(definition5);
        module.indexPrimaryType(singleFactory5);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleFactory5);
        }
        new org.koin.core.definition.KoinDefinition<>(module, singleFactory5);
        org.koin.core.definition.BeanDefinition definition6 = new org.koin.core.definition.BeanDefinition<>(scopeRegistry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(StorageReference.class), null, FirebaseStorageDefinition.INSTANCE, singleton, kotlin.collections.CollectionsKt.emptyList());
        org.koin.core.instance.SingleInstanceFactory singleFactory6 = new org.koin.core.instance.SingleInstanceFactory<>(definition6);
        module.indexPrimaryType(singleFactory6);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleFactory6);
        }
        new org.koin.core.definition.KoinDefinition<>(module, singleFactory6);
        // EventPusher depends on DatabaseReference, MobilePathProvider and LocalClock. LocalClock
        // is registered later, which works because lookups happen only when the instance is first
        // built.
        org.koin.core.definition.BeanDefinition definition7 = new org.koin.core.definition.BeanDefinition<>(scopeRegistry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(EventPusher.class), null, EventPusherDefinition.INSTANCE, singleton, kotlin.collections.CollectionsKt.emptyList());
        org.koin.core.instance.SingleInstanceFactory singleFactory7 = new org.koin.core.instance.SingleInstanceFactory<>(definition7);
        module.indexPrimaryType(singleFactory7);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleFactory7);
        }
        new org.koin.core.definition.KoinDefinition<>(module, singleFactory7);
        // Decryptor resolves to a shared AesDecryptor.
        org.koin.core.definition.BeanDefinition definition8 = new org.koin.core.definition.BeanDefinition<>(scopeRegistry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Decryptor.class), null, DecryptorDefinition.INSTANCE, singleton, kotlin.collections.CollectionsKt.emptyList());
        org.koin.core.instance.SingleInstanceFactory singleFactory8 = new org.koin.core.instance.SingleInstanceFactory<>(definition8);
        module.indexPrimaryType(singleFactory8);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleFactory8);
        }
        new org.koin.core.definition.KoinDefinition<>(module, singleFactory8);
        // QrCodeGenerator is a singleton, so every QrViewModel built from the factory below shares
        // one generator.
        org.koin.core.definition.BeanDefinition definition9 = new org.koin.core.definition.BeanDefinition<>(scopeRegistry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(QrCodeGenerator.class), null, QrCodeGeneratorDefinition.INSTANCE, singleton, kotlin.collections.CollectionsKt.emptyList());
        org.koin.core.instance.SingleInstanceFactory singleFactory9 = new org.koin.core.instance.SingleInstanceFactory<>(definition9);
        module.indexPrimaryType(singleFactory9);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleFactory9);
        }
        new org.koin.core.definition.KoinDefinition<>(module, singleFactory9);
        // ConnectionState is keyed by its interface but produced by ContextRepositoryDefinition,
        // which returns a DefaultService.
        org.koin.core.definition.BeanDefinition definition10 = new org.koin.core.definition.BeanDefinition<>(scopeRegistry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ConnectionState.class), null, ContextRepositoryDefinition.INSTANCE, singleton, kotlin.collections.CollectionsKt.emptyList());
        org.koin.core.instance.SingleInstanceFactory singleFactory10 = new org.koin.core.instance.SingleInstanceFactory<>(definition10);
        module.indexPrimaryType(singleFactory10);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleFactory10);
        }
        new org.koin.core.definition.KoinDefinition<>(module, singleFactory10);
        // Trigger is a singleton, so every consumer in the context receives the same TriggerImpl.
        org.koin.core.definition.BeanDefinition definition11 = new org.koin.core.definition.BeanDefinition<>(scopeRegistry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Trigger.class), null, TriggerDefinition.INSTANCE, singleton, kotlin.collections.CollectionsKt.emptyList());
        org.koin.core.instance.SingleInstanceFactory singleFactory11 = new org.koin.core.instance.SingleInstanceFactory<>(definition11);
        module.indexPrimaryType(singleFactory11);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleFactory11);
        }
        new org.koin.core.definition.KoinDefinition<>(module, singleFactory11);
        // MobilePathProvider, needed by EventPusher, is indexed after it; creation order is still
        // correct because it is resolved at first get.
        org.koin.core.definition.BeanDefinition definition12 = new org.koin.core.definition.BeanDefinition<>(scopeRegistry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MobilePathProvider.class), null, MobilePathProviderDefinition.INSTANCE, singleton, kotlin.collections.CollectionsKt.emptyList());
        org.koin.core.instance.SingleInstanceFactory singleFactory12 = new org.koin.core.instance.SingleInstanceFactory<>(definition12);
        module.indexPrimaryType(singleFactory12);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleFactory12);
        }
        new org.koin.core.definition.KoinDefinition<>(module, singleFactory12);
        // Kind.Factory means each request for QrViewModel runs ViewModelDefinition again, giving a
        // new view model with the shared generator and dispatcher provider.
        org.koin.core.definition.BeanDefinition definition13 = new org.koin.core.definition.BeanDefinition<>(scopeRegistry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(QrViewModel.class), null, ViewModelDefinition.INSTANCE, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList());
        // No createdAtStart check follows because a factory holds no instance to create eagerly.
        org.koin.core.instance.FactoryInstanceFactory factory = new org.koin.core.instance.FactoryInstanceFactory<>(definition13);
        module.indexPrimaryType(factory);
        new org.koin.core.definition.KoinDefinition<>(module, factory);
        // LocalClock completes the three dependencies that EventPusher needs.
        org.koin.core.definition.BeanDefinition definition14 = new org.koin.core.definition.BeanDefinition<>(scopeRegistry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LocalClock.class), null, LocalClockDefinition.INSTANCE, singleton, kotlin.collections.CollectionsKt.emptyList());
        org.koin.core.instance.SingleInstanceFactory singleFactory13 = new org.koin.core.instance.SingleInstanceFactory<>(definition14);
        module.indexPrimaryType(singleFactory13);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleFactory13);
        }
        new org.koin.core.definition.KoinDefinition<>(module, singleFactory13);
        // AuthCodeSender is built by DatabaseRefDefinition from the root DatabaseReference.
        org.koin.core.definition.BeanDefinition definition15 = new org.koin.core.definition.BeanDefinition<>(scopeRegistry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AuthCodeSender.class), null, DatabaseRefDefinition.INSTANCE, singleton, kotlin.collections.CollectionsKt.emptyList());
        org.koin.core.instance.SingleInstanceFactory singleFactory14 = new org.koin.core.instance.SingleInstanceFactory<>(definition15);
        module.indexPrimaryType(singleFactory14);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleFactory14);
        }
        new org.koin.core.definition.KoinDefinition<>(module, singleFactory14);
        // TokenFetcher resolves to an InstallationIdProvider.
        org.koin.core.definition.BeanDefinition definition16 = new org.koin.core.definition.BeanDefinition<>(scopeRegistry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TokenFetcher.class), null, TokenFetcherDefinition.INSTANCE, singleton, kotlin.collections.CollectionsKt.emptyList());
        org.koin.core.instance.SingleInstanceFactory singleFactory15 = new org.koin.core.instance.SingleInstanceFactory<>(definition16);
        module.indexPrimaryType(singleFactory15);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleFactory15);
        }
        new org.koin.core.definition.KoinDefinition<>(module, singleFactory15);
        // named gives a StringQualifier. Requests must pass this exact string to reach the scope
        // below, since an unqualified CoroutineScope request does not match it.
        org.koin.core.qualifier.StringQualifier applicationScope = org.koin.core.qualifier.QualifierKt.named("application-scope");
        // The qualifier fills the third BeanDefinition slot, so the index key combines
        // CoroutineScope with application-scope and leaves the unqualified CoroutineScope key
        // free.
        org.koin.core.definition.BeanDefinition definition17 = new org.koin.core.definition.BeanDefinition<>(scopeRegistry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CoroutineScope.class), applicationScope, ApplicationScopeDefinition.INSTANCE, singleton, kotlin.collections.CollectionsKt.emptyList());
        org.koin.core.instance.SingleInstanceFactory singleFactory16 = new org.koin.core.instance.SingleInstanceFactory<>(definition17);
        module.indexPrimaryType(singleFactory16);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleFactory16);
        }
        new org.koin.core.definition.KoinDefinition<>(module, singleFactory16);
    }

    ModuleDefinition() {
        // Arity 1 tells the Kotlin Lambda base that this function takes the single Module
        // argument.
        super(1);
    }

    /**
     * Erased Function1 entry point used by Koin's module(). It casts the argument to Module, so
     * any other type fails with ClassCastException before registration starts.
     */
    @Override
    public Object invoke(Object obj) {
        configure((org.koin.core.module.Module) obj);
        // Returns Unit because the Kotlin signature of the module lambda is Module.() -> Unit.
        return Unit.INSTANCE;
    }
}
