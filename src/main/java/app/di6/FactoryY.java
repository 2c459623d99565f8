/*
 * Supplies GetTableUseCase instances to Koin, building each from the TableRepository found in the
 * invoking scope.
 */
package app.di6;

import app.table.domain.TableRepository;
import app.table.domain.GetTableUseCase;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class FactoryY extends Lambda<GetTableUseCase> implements Function2<Scope, ParametersHolder, GetTableUseCase> {
    /**
     * The class is stateless, so one instance can back every resolution.
     */
    public static final FactoryY INSTANCE = new FactoryY();

    FactoryY() {
        super(2);
    }

    @Override
    public final GetTableUseCase invoke(Scope factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The lookup passes no qualifier and no parameters, and get throws if TableRepository has
        // no definition.
        return new GetTableUseCase((TableRepository) factory.get(Reflection.getOrCreateKotlinClass(TableRepository.class), null, null));
    }
}
