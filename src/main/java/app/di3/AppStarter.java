/*
 * Singleton whose start method adds the one module from AppModules.getModule to Koin's global
 * context.
 */
package app.di3;

import kotlin.collections.CollectionsKt;

import org.koin.core.context.DefaultContextExtKt;

public final class AppStarter {
    public static final AppStarter INSTANCE = new AppStarter();

    private AppStarter() {
    }

    public final void start() {
        DefaultContextExtKt.loadKoinModules(CollectionsKt.listOf(AppModules.getModule()));
    }
}
