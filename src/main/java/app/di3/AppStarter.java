package app.di3;

import cc.CollectionUtils;

import xm.ModuleRegistry;

public final class AppStarter {
    public static final AppStarter INSTANCE = new AppStarter();

    private AppStarter() {
    }

    public final void start() {
        // Starts the registry with a one-element list holding the AppModules module.
        ModuleRegistry.start(CollectionUtils.listOf(AppModules.getModule()));
    }
}
