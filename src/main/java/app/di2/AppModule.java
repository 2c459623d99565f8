/*
 * Exposes one shared Koin module, built once from ModuleDefinition without eager creation.
 */
package app.di2;

public final class AppModule {
    private static final org.koin.core.module.Module module = org.koin.dsl.ModuleDSLKt.module(false, ModuleDefinition.INSTANCE);

    public static final org.koin.core.module.Module getModule() {
        return module;
    }
}
