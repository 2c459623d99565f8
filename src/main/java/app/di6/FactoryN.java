package app.di6;

import en.ParametersHolder;

import hn.a_2;

import login.IsStaffAuthenticatedUseCase;
import login.StaffRepository;

import nc.Function2;

import oc.Intrinsics;
import oc.Lambda;
import oc.e0_2;

/**
 * Stateless factory for IsStaffAuthenticatedUseCase; the single INSTANCE serves every request.
 */
final class FactoryN extends Lambda<IsStaffAuthenticatedUseCase> implements Function2<a_2, ParametersHolder, IsStaffAuthenticatedUseCase> {
    public static final FactoryN INSTANCE = new FactoryN();

    FactoryN() {
        super(2);
    }

    @Override
    public final IsStaffAuthenticatedUseCase invoke(a_2 factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Builds a fresh use case per call; a mistyped StaffRepository binding throws
        // ClassCastException.
        return new IsStaffAuthenticatedUseCase((StaffRepository) factory.e(e0_2.b(StaffRepository.class), null, null));
    }
}
