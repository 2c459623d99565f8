package app.di2;

import coroutines.CoroutinesDispatcherProvider;

import nc.p_2;

import oc.m;
import oc.o_2;

/**
 * Supplies the CoroutinesDispatcherProvider singleton. It is the first binding registered and
 * takes no dependencies from the container.
 */
final class CoroutinesDispatcherProviderDefinition extends o_2<CoroutinesDispatcherProvider>
        implements p_2<hn.a_2, en.a_2, CoroutinesDispatcherProvider> {
    public static final CoroutinesDispatcherProviderDefinition INSTANCE = new CoroutinesDispatcherProviderDefinition();

    CoroutinesDispatcherProviderDefinition() {
        super(2);
    }

    @Override
    public final CoroutinesDispatcherProvider invoke(hn.a_2 details, en.a_2 parametersHolder) {
        m.g(details, "$this$single");
        m.g(parametersHolder, "it");
        return new CoroutinesDispatcherProvider();
    }
}
