/*
 * Builds a ReOpenTableUseCase for Koin from bill, table and network-state repositories resolved in
 * the requesting scope.
 */
package app.di6;

import app.bill3.BillRepository;
import app.table.domain.ReOpenTableUseCase;
import app.table.domain.TableRepository;

import core.NetworkStateRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class Definition28 extends Lambda<ReOpenTableUseCase> implements Function2<Scope, ParametersHolder, ReOpenTableUseCase> {
    /**
     * One reusable instance; the lambda holds no fields.
     */
    public static final Definition28 INSTANCE = new Definition28();

    Definition28() {
        // Arity 2 fixes the Function2 shape: Scope receiver, then ParametersHolder.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ReOpenTableUseCase invoke(Scope factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Lookups follow constructor order (BillRepository, TableRepository,
        // NetworkStateRepository), each by type with no qualifier; if any is undeclared, Koin
        // throws and no use case is returned.
        return new ReOpenTableUseCase((BillRepository) factory.get(Reflection.getOrCreateKotlinClass(BillRepository.class), null, null), (TableRepository) factory.get(Reflection.getOrCreateKotlinClass(TableRepository.class), null, null), (NetworkStateRepository) factory.get(Reflection.getOrCreateKotlinClass(NetworkStateRepository.class), null, null));
    }
}
