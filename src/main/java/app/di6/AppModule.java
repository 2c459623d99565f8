/*
 * Builds one Koin module at class load and returns that same instance on each call.
 */
package app.di6;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class AppModule {
    private static final Module module = ModuleDSLKt.module(false, AppModuleDeclaration.INSTANCE);

    public static final Module getModule() {
        return module;
    }
}
