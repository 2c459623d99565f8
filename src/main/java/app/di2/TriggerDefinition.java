package app.di2;

import nc.p_2;

import oc.m;
import oc.o_2;

import signal.Trigger;
import signal.TriggerImpl;

/**
 * Supplies Trigger as a TriggerImpl and takes no dependencies from the container.
 */
final class TriggerDefinition extends o_2<Trigger> implements p_2<hn.a_2, en.a_2, Trigger> {
    public static final TriggerDefinition INSTANCE = new TriggerDefinition();

    TriggerDefinition() {
        super(2);
    }

    @Override
    public final Trigger invoke(hn.a_2 details, en.a_2 parametersHolder) {
        m.g(details, "$this$single");
        m.g(parametersHolder, "it");
        return new TriggerImpl();
    }
}
