/*
 * Loads the app's Koin module into the global Koin context, which must already be started when
 * initialize is called.
 */
package app.di4;

public final class AppInitializer {
    public static final AppInitializer INSTANCE = new AppInitializer();

    private AppInitializer() {
    }

    public final void initialize() {
        org.koin.core.context.DefaultContextExtKt.loadKoinModules(AppModuleKt.getAppModule());
    }
}
