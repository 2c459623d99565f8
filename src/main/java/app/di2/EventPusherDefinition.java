/*
 * Koin singleton factory for EventPusher, implemented by PushBillEventProviderImpl. It is wired
 * from three other singletons in the same module: the root DatabaseReference, the
 * MobilePathProvider and the LocalClock.
 */
package app.di2;

import app.common.EventPusher;
import app.common.LocalClock;
import app.common.MobilePathProvider;
import app.common.PushBillEventProviderImpl;

import com.google.firebase.database.DatabaseReference;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EventPusherDefinition extends Lambda<EventPusher> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, EventPusher> {
    public static final EventPusherDefinition INSTANCE = new EventPusherDefinition();

    EventPusherDefinition() {
        super(2);
    }

    @Override
    public final EventPusher invoke(org.koin.core.scope.Scope details, org.koin.core.parameter.ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(details, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Each dependency is looked up by type with no qualifier or parameters. The first get of
        // EventPusher therefore also creates any of the three that do not exist yet, and it fails
        // if any of them has no definition.
        return new PushBillEventProviderImpl((DatabaseReference) details.get(Reflection.getOrCreateKotlinClass(DatabaseReference.class), null, null), (MobilePathProvider) details.get(Reflection.getOrCreateKotlinClass(MobilePathProvider.class), null, null), (LocalClock) details.get(Reflection.getOrCreateKotlinClass(LocalClock.class), null, null));
    }
}
