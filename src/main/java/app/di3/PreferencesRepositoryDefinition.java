/*
 * Koin definition that binds DataRepository to LocalTableDataSourceImpl over ItemDao and ZoneDao
 * from app.zone2.
 */
package app.di3;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.zone2.ItemDao;
import app.zone2.ZoneDao;
import kotlin.jvm.functions.Function2;
import app.table.data.DataRepository;
import app.table.data.LocalTableDataSourceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class PreferencesRepositoryDefinition extends Lambda<DataRepository> implements Function2<Scope, ParametersHolder, DataRepository> {

	public static final PreferencesRepositoryDefinition INSTANCE = new PreferencesRepositoryDefinition();

	PreferencesRepositoryDefinition() {
		super(2);
	}

	@Override
	public final DataRepository invoke(Scope scope, ParametersHolder it) {
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter(it, "it");
		// Both DAOs come from another loaded module. ItemDao here is the app.zone2 type, distinct
		// from the app.bill.network ItemDao that UserStoreDefinition uses, so the two imports are
		// not interchangeable.
		return new LocalTableDataSourceImpl(
				(ItemDao) scope.get(Reflection.getOrCreateKotlinClass(ItemDao.class), null, null),
				(ZoneDao) scope.get(Reflection.getOrCreateKotlinClass(ZoneDao.class), null, null)
		);
	}
}
