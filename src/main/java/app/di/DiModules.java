package app.di;

import org.koin.core.module.Module;

import org.koin.dsl.ModuleDSLKt;

/**
 * Holds the DI module declared by {@link ServiceModule}.
 */
public final class DiModules {

    /**
     * Built once at class load; mask 1 makes the first argument take its declared default.
     */
    private static final Module module = ModuleDSLKt.module(false, ServiceModule.INSTANCE);

    public static final Module getModule() {
        return module;
    }
}
