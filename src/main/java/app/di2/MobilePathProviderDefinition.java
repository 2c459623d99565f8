package app.di2;

import app.common.MobilePathProvider;
import app.common.StaffMobilePathProvider;

import nc.p_2;

import oc.m;
import oc.o_2;

/**
 * Supplies MobilePathProvider as a StaffMobilePathProvider with no dependencies.
 * EventPusherDefinition resolves this binding, so a change here reaches it too.
 */
final class MobilePathProviderDefinition extends o_2<MobilePathProvider> implements p_2<hn.a_2, en.a_2, MobilePathProvider> {
    public static final MobilePathProviderDefinition INSTANCE = new MobilePathProviderDefinition();

    MobilePathProviderDefinition() {
        super(2);
    }

    @Override
    public final MobilePathProvider invoke(hn.a_2 details, en.a_2 parametersHolder) {
        m.g(details, "$this$single");
        m.g(parametersHolder, "it");
        return new StaffMobilePathProvider();
    }
}
