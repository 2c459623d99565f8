/*
 * Builds the app's Koin module once, at class load, from ModuleDefinition, with createdAtStart set
 * to false.
 */
package app.di4;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class AppModuleKt {
    private static final Module appModule = ModuleDSLKt.module(false, ModuleDefinition.INSTANCE);

    public static final Module getAppModule() {
        return appModule;
    }
}
