package app.di2;

import coroutines.ContextProvider;

import if_.n0_2;

import nc.p_2;

import oc.m;
import oc.o_2;

/**
 * Supplies the n0_2 registered under the "application-scope" qualifier as a new ContextProvider,
 * with no container dependencies.
 */
final class ApplicationScopeDefinition extends o_2<n0_2> implements p_2<hn.a_2, en.a_2, n0_2> {
    public static final ApplicationScopeDefinition INSTANCE = new ApplicationScopeDefinition();

    ApplicationScopeDefinition() {
        super(2);
    }

    @Override
    public final n0_2 invoke(hn.a_2 details, en.a_2 parametersHolder) {
        m.g(details, "$this$single");
        m.g(parametersHolder, "it");
        return new ContextProvider();
    }
}
