/*
 * Adds the one module from DiModules to the global Koin context through loadKoinModules, so it
 * must be called after Koin has been started.
 */
package app.di5;

import kotlin.collections.CollectionsKt;

import org.koin.core.context.DefaultContextExtKt;

public final class AppModuleLoader {
    public static final AppModuleLoader INSTANCE = new AppModuleLoader();

    private AppModuleLoader() {
    }

    public final void loadModules() {
        DefaultContextExtKt.loadKoinModules(CollectionsKt.listOf(DiModules.getModule()));
    }
}
