package app.di2;

import app.util.ConnectionState;
import app.util.DefaultService;

import nc.p_2;

import oc.m;
import oc.o_2;

/**
 * Supplies ConnectionState as a DefaultService, built from pm.b_2.a applied to the resolution
 * details.
 */
final class ContextRepositoryDefinition extends o_2<ConnectionState> implements p_2<hn.a_2, en.a_2, ConnectionState> {
    public static final ContextRepositoryDefinition INSTANCE = new ContextRepositoryDefinition();

    ContextRepositoryDefinition() {
        super(2);
    }

    @Override
    public final ConnectionState invoke(hn.a_2 details, en.a_2 parametersHolder) {
        m.g(details, "$this$single");
        m.g(parametersHolder, "it");
        return new DefaultService(pm.b_2.a(details));
    }
}
