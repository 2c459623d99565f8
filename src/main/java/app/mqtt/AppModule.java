/*
 * Builds the Koin module that provides TokenRepository as one shared TokenRepositoryImpl. The
 * definition lambda runs only when the repository is first resolved, and it pulls five
 * dependencies from the Koin scope. One of those is the CoroutineScope registered under the
 * application-scope name. The rest of the module block registers that lambda as a singleton in the
 * root scope, and KoinStarter loads the finished module.
 */
package app.mqtt;

import app.common.MobilePathProvider;
import app.common.TokenFetcher;
import coroutines.CoroutinesDispatcherProvider;
import identity.IdNameProvider;
import kotlinx.coroutines.CoroutineScope;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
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

public final class AppModule {

    /**
     * The false argument is the module's created-at-start flag, so the singleton is built lazily
     * on its first lookup rather than when Koin starts.
     */
    private static final Module appModule = ModuleDSLKt.module(false, module -> {
        Function2<Scope, ParametersHolder, TokenRepository> definition = (scope, parameters) -> {
            // touches the companion so the class is initialized before its dependencies are resolved
            Object companion = TokenRepositoryImpl.Companion;
            IdNameProvider idNameProvider = (IdNameProvider) scope.get(Reflection.getOrCreateKotlinClass(IdNameProvider.class), null, null);
            TokenFetcher tokenFetcher = (TokenFetcher) scope.get(Reflection.getOrCreateKotlinClass(TokenFetcher.class), null, null);
            MobilePathProvider mobilePathProvider = (MobilePathProvider) scope.get(Reflection.getOrCreateKotlinClass(MobilePathProvider.class), null, null);
            Qualifier applicationScope = QualifierKt.named("application-scope");
            // The named qualifier selects the CoroutineScope registered as application-scope;
            // without it, Koin would look for an unqualified CoroutineScope.
            CoroutineScope coroutineScope = (CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), applicationScope, null);
            CoroutinesDispatcherProvider dispatcherProvider = (CoroutinesDispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(CoroutinesDispatcherProvider.class), null, null);
            return new TokenRepositoryImpl(idNameProvider, tokenFetcher, mobilePathProvider, coroutineScope, dispatcherProvider);
        };
        // registers TokenRepository as a singleton in the root scope
        Qualifier rootScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind = Kind.Singleton;
        List<KClass<?>> secondaryTypes = CollectionsKt.emptyList();
        BeanDefinition<TokenRepository> beanDefinition = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(TokenRepository.class), null, definition, kind, secondaryTypes);
        // SingleInstanceFactory keeps the first instance it creates and returns that same instance
        // on every later lookup.
        SingleInstanceFactory<TokenRepository> factory = new SingleInstanceFactory<>(beanDefinition);
        module.indexPrimaryType(factory);
        // This branch is skipped for this module because of the false flag above; if the flag were
        // true, the factory would be queued for creation when Koin starts.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory);
        }
        // The returned KoinDefinition is not used further, because the factory was already indexed
        // above.
        new KoinDefinition<>(module, factory);
        return Unit.INSTANCE;
    });

    public static final Module getModule() {
        return appModule;
    }
}
