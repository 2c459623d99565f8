/*
 * Creates the TableEventBus that ServiceModule registers as a singleton under the TableEvents
 * interface, making it one event object shared by ZoneViewModel, TableViewModel and
 * OpenTableViewModel.
 */
package app.di;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import staff.table.ui.TableEventBus;
import staff.table.ui.TableEvents;

final class TableEventsDefinition extends Lambda<TableEvents> implements Function2<Scope, ParametersHolder, TableEvents> {
    public static final TableEventsDefinition INSTANCE = new TableEventsDefinition();

    TableEventsDefinition() {
        super(2);
    }

    @Override
    public final TableEvents invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // ServiceModule lists no secondary types, so its registration does not expose
        // TableEventBus by its own class.
        return (TableEvents)(new TableEventBus());
    }
}
