package app.di6;

import cc.o_2;

public final class SyncManager {
    public static final SyncManager INSTANCE = new SyncManager();

    /**
     * The private constructor keeps INSTANCE the only instance.
     */
    private SyncManager() {}

    // Loads the app module as a single-element list.
    public final void sync() {
        xm.a_2.b(o_2.d(AppModule.getModule()));
    }
}
