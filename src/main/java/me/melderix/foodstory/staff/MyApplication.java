/*
 * Boots the process: starts Koin with this application as its Android context, initializes Fresco,
 * runs a fixed chain of loaders and initializers, calls setUp on the resolved
 * NotificationChannelSetup and attaches the lifecycle observer to the whole process. The two
 * collaborators come from Koin lazily, because Koin only starts inside onCreate and resolving them
 * in the constructor would fail.
 */
package me.melderix.foodstory.staff;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.DefaultContextExtKt;

import app.di5.AppModuleLoader;
import app.provider.DiInitializer;
import app.di4.AppInitializer;
import modules.DiModuleLoader;
import app.mqtt.KoinStarter;
import com.facebook.drawee.backends.pipeline.Fresco;
import app.di7.AppModuleInitializer;
import app.di3.AppStarter;
import app.di6.SyncManager;
import app.staff2.NotificationChannelSetup;

public final class MyApplication extends Application {

    private final Lazy<AppLifecycleObserver> lifecycleObserver;
    private final Lazy<NotificationChannelSetup> appStateStore;

    public MyApplication() {
        // SYNCHRONIZED so a first access from more than one thread still resolves each dependency
        // only once.
        LazyThreadSafetyMode m = LazyThreadSafetyMode.SYNCHRONIZED;
        this.lifecycleObserver = LazyKt.lazy(m, () ->
                (AppLifecycleObserver) AndroidKoinScopeExtKt.getKoinScope(this).get(
                        Reflection.getOrCreateKotlinClass(AppLifecycleObserver.class),
                        null,
                        null
                )
        );
        this.appStateStore = LazyKt.lazy(m, () ->
                (NotificationChannelSetup) AndroidKoinScopeExtKt.getKoinScope(this).get(
                        Reflection.getOrCreateKotlinClass(NotificationChannelSetup.class),
                        null,
                        null
                )
        );
    }

    @Override public void onCreate() {
        super.onCreate();

        // Must precede the two lazy getters, which resolve through the started Koin context.
        DefaultContextExtKt.startKoin(koinApp -> {
            KoinExtKt.androidContext(koinApp, MyApplication.this);
            return Unit.INSTANCE;
        });

        Fresco.initialize(this);

        DiModuleLoader.INSTANCE.loadModules();

        AppModuleLoader.INSTANCE.loadModules();

        SyncManager.INSTANCE.sync();

        AppStarter.INSTANCE.start();

        AppInitializer.INSTANCE.initialize();

        DiInitializer.INSTANCE.initialize();

        AppModuleInitializer.INSTANCE.initialize();

        KoinStarter.INSTANCE.start();

        // First access to appStateStore resolves it from Koin here.
        getAppState().setUp(this);

        // Registered last against the process lifecycle, so the observer's onStart and onStop
        // follow the app as a whole; on registration it is brought up to the current lifecycle
        // state.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(getLifecycleObserver());
    }

    private NotificationChannelSetup getAppState() {
        return appStateStore.getValue();
    }

    private AppLifecycleObserver getLifecycleObserver() {
        return lifecycleObserver.getValue();
    }
}
