/*
 * A stateless singleton whose one call wraps DiModules' module in a one-element list and adds it
 * to the Koin context that is already running.
 */
package modules;

import kotlin.collections.CollectionsKt;
import org.koin.core.context.DefaultContextExtKt;

import app.di.DiModules;

public final class DiModuleLoader {
    public static final DiModuleLoader INSTANCE = new DiModuleLoader();

    private DiModuleLoader() {
    }

    /**
     * Loads the screens' module (view models, table events, the buffet navigator) after startKoin.
     */
    public final void loadModules() {
        DefaultContextExtKt.loadKoinModules(CollectionsKt.listOf(DiModules.getModule()));
    }
}
