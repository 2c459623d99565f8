package app.di2;

import app.common.LocalClock;
import app.common.SystemLocalClock;

import nc.p_2;

import oc.m;
import oc.o_2;

/**
 * Supplies LocalClock as a SystemLocalClock. EventPusherDefinition depends on this binding for its
 * clock.
 */
final class LocalClockDefinition extends o_2<LocalClock> implements p_2<hn.a_2, en.a_2, LocalClock> {
    public static final LocalClockDefinition INSTANCE = new LocalClockDefinition();

    LocalClockDefinition() {
        super(2);
    }

    @Override
    public final LocalClock invoke(hn.a_2 details, en.a_2 parametersHolder) {
        m.g(details, "$this$single");
        m.g(parametersHolder, "it");
        return new SystemLocalClock();
    }
}
