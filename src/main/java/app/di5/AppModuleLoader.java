package app.di5;

import cc.CollectionsKt;

import xm.a_2;

public final class AppModuleLoader {
    public static final AppModuleLoader INSTANCE = new AppModuleLoader();

    private AppModuleLoader() {
    }

    /**
     * Wraps the single module from DiModules in a list before passing it on.
     */
    public final void loadModules() {
        a_2.b(CollectionsKt.d(DiModules.getModule()));
    }
}
