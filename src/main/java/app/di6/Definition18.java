/*
 * Koin definition returning a new MenuUseCase built on the MenuRepository that the requesting
 * scope resolves.
 */
package app.di6;

import app.menu.MenuRepository;
import app.menu.MenuUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class Definition18 extends Lambda<MenuUseCase> implements Function2<Scope, ParametersHolder, MenuUseCase> {
    /**
     * Stateless, so one shared instance suffices.
     */
    public static final Definition18 INSTANCE = new Definition18();

    Definition18() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final MenuUseCase invoke(Scope factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // No qualifier and no parameters are given, so Koin injects its unnamed MenuRepository and
        // throws if none is declared.
        return new MenuUseCase((MenuRepository) factory.get(Reflection.getOrCreateKotlinClass(MenuRepository.class), null, null));
    }
}
