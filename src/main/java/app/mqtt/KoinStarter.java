/*
 * Loads AppModule's Koin module into the already started global Koin context when start is called.
 */
package app.mqtt;

public final class KoinStarter {
    public static final KoinStarter INSTANCE = new KoinStarter();

    private KoinStarter() {
    }

    public final void start() {
        org.koin.core.context.DefaultContextExtKt.loadKoinModules(AppModule.getModule());
    }
}
