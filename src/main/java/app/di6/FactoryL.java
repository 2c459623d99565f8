package app.di6;

import account.StaffUseCase;

import en.ParametersHolder;

import hn.a_2;

import login.StaffRepository;

import nc.Function2;

import oc.Intrinsics;
import oc.Lambda;
import oc.e0_2;

/**
 * Stateless factory for StaffUseCase; INSTANCE is shared by all callers.
 */
final class FactoryL extends Lambda<StaffUseCase> implements Function2<a_2, ParametersHolder, StaffUseCase> {
    public static final FactoryL INSTANCE = new FactoryL();

    FactoryL() {
        super(2);
    }

    @Override
    public final StaffUseCase invoke(a_2 factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Builds a new use case per call; a mistyped binding throws ClassCastException.
        return new StaffUseCase((StaffRepository) factory.e(e0_2.b(StaffRepository.class), null, null));
    }
}
