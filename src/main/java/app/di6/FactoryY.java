package app.di6;

import app.table.domain.TableRepository;
import app.table.domain.TableUseCase;

import en.ParametersHolder;

import hn.a_2;

import nc.Function2;

import oc.Intrinsics;
import oc.Lambda;
import oc.e0_2;

/**
 * Stateless factory for TableUseCase, depending only on TableRepository.
 */
final class FactoryY extends Lambda<TableUseCase> implements Function2<a_2, ParametersHolder, TableUseCase> {
    public static final FactoryY INSTANCE = new FactoryY();

    FactoryY() {
        super(2);
    }

    @Override
    public final TableUseCase invoke(a_2 factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // A new use case per call; a mistyped binding throws ClassCastException at the cast.
        return new TableUseCase((TableRepository) factory.e(e0_2.b(TableRepository.class), null, null));
    }
}
