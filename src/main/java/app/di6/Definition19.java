/*
 * Builds a SetBillEventUseCase for Koin from a bill repository, an activity-tracking use case and
 * a Gson instance selected by name.
 */
package app.di6;

import app.bill3.BillRepository;
import app.bill3.SetBillEventUseCase;

import com.google.gson.Gson;

import tracking.TrackActivityUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

final class Definition19 extends Lambda<SetBillEventUseCase> implements Function2<Scope, ParametersHolder, SetBillEventUseCase> {
    /**
     * One shared instance with no per-call state.
     */
    public static final Definition19 INSTANCE = new Definition19();

    Definition19() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final SetBillEventUseCase invoke(Scope factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Gson is resolved with the qualifier named("legacy"), so only a Gson definition
        // registered under that name satisfies it; an unnamed Gson is not used. The other two
        // dependencies are unqualified and are resolved first, in constructor order.
        return new SetBillEventUseCase((BillRepository) factory.get(Reflection.getOrCreateKotlinClass(BillRepository.class), null, null), (TrackActivityUseCase) factory.get(Reflection.getOrCreateKotlinClass(TrackActivityUseCase.class), null, null), (Gson) factory.get(Reflection.getOrCreateKotlinClass(Gson.class), QualifierKt.named("legacy"), null));
    }
}
