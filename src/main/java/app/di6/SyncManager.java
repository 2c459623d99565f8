package app.di6;

import kotlin.collections.CollectionsKt;

public final class SyncManager {
    public static final SyncManager INSTANCE = new SyncManager();

    /**
     * The private constructor keeps INSTANCE the only instance.
     */
    private SyncManager() {}

    // Loads the app module as a single-element list.
    public final void sync() {
        org.koin.core.context.DefaultContextExtKt.loadKoinModules(CollectionsKt.listOf(AppModule.getModule()));
    }
}
