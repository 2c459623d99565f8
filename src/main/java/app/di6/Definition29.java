/*
 * Koin definition that returns a new GetMenusUseCase combining the menu repository, a local clock
 * and the remote config repository from the calling scope.
 */
package app.di6;

import app.common.LocalClock;
import app.menu.GetMenusUseCase;
import app.menu.MenuRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import remote.config.RemoteConfigRepository;

final class Definition29 extends Lambda<GetMenusUseCase> implements Function2<Scope, ParametersHolder, GetMenusUseCase> {
    /**
     * Shared instance of this stateless lambda.
     */
    public static final Definition29 INSTANCE = new Definition29();

    Definition29() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final GetMenusUseCase invoke(Scope factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Three unqualified, parameterless lookups run in constructor order (MenuRepository,
        // LocalClock, RemoteConfigRepository); the first missing binding throws and the remaining
        // lookups are skipped.
        return new GetMenusUseCase((MenuRepository) factory.get(Reflection.getOrCreateKotlinClass(MenuRepository.class), null, null), (LocalClock) factory.get(Reflection.getOrCreateKotlinClass(LocalClock.class), null, null), (RemoteConfigRepository) factory.get(Reflection.getOrCreateKotlinClass(RemoteConfigRepository.class), null, null));
    }
}
