/*
 * A singleton whose INSTANCE adds the app, data and API modules to the global Koin context in one
 * call, so all three become resolvable together.
 */
package app.provider;

import kotlin.collections.CollectionsKt;
import org.koin.core.context.DefaultContextExtKt;

import app.di2.ApiModules;
import app.di2.AppModule;
import app.di2.DataModule;

public final class DiInitializer {
    public static final DiInitializer INSTANCE = new DiInitializer();

    private DiInitializer() {
    }

    /**
     * Loads the core providers, the local database and the network modules after startKoin.
     */
    public final void initialize() {
        DefaultContextExtKt.loadKoinModules(CollectionsKt.listOf(AppModule.getModule(), DataModule.getDataModule(), ApiModules.getModule()));
    }
}
