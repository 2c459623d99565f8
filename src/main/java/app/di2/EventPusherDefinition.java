package app.di2;

import app.common.EventPusher;
import app.common.LocalClock;
import app.common.MobilePathProvider;
import app.common.PushBillEventProviderImpl;

import com.google.firebase.database.DatabaseReference;

import nc.p_2;

import oc.e0_2;
import oc.m;
import oc.o_2;

/**
 * Builds a PushBillEventProviderImpl from three container bindings: DatabaseReference,
 * MobilePathProvider and LocalClock. Removing any of those breaks creation of this singleton.
 */
final class EventPusherDefinition extends o_2<EventPusher> implements p_2<hn.a_2, en.a_2, EventPusher> {
    public static final EventPusherDefinition INSTANCE = new EventPusherDefinition();

    EventPusherDefinition() {
        super(2);
    }

    @Override
    public final EventPusher invoke(hn.a_2 details, en.a_2 parametersHolder) {
        m.g(details, "$this$single");
        m.g(parametersHolder, "it");
        return new PushBillEventProviderImpl((DatabaseReference) details.e(e0_2.b(DatabaseReference.class), null, null), (MobilePathProvider) details.e(e0_2.b(MobilePathProvider.class), null, null), (LocalClock) details.e(e0_2.b(LocalClock.class), null, null));
    }
}
