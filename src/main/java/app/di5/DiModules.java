/*
 * Builds one Koin module at class load from ModuleDefinition, with createdAtStart false, and
 * shares that instance.
 */
package app.di5;

import org.koin.core.module.Module;

public final class DiModules {
    private static final Module module = org.koin.dsl.ModuleDSLKt.module(false, ModuleDefinition.INSTANCE);

    public static final Module getModule() {
        return module;
    }
}
