package app.di3;

import en.ParametersHolder;
import hn.Scope;
import app.zone2.TableDao;
import app.zone2.ZoneDao;
import nc.Function2;
import app.table.data.DataRepository;
import app.table.data.LocalTableDataSourceImpl;
import oc.Intrinsics;
import oc.Lambda;
import oc.Reflection;

/**
 * Factory for DataRepository, a LocalTableDataSourceImpl over TableDao and ZoneDao. The table,
 * bill, package and payment factories all share the resulting instance.
 */
final class PreferencesRepositoryDefinition extends Lambda<DataRepository> implements Function2<Scope, ParametersHolder, DataRepository> {

	public static final PreferencesRepositoryDefinition INSTANCE = new PreferencesRepositoryDefinition();

	PreferencesRepositoryDefinition() {
		super(2);
	}

	@Override
	public final DataRepository invoke(Scope scope, ParametersHolder it) {
		Intrinsics.g(scope, "$this$single");
		Intrinsics.g(it, "it");
		return new LocalTableDataSourceImpl(
				(TableDao) scope.e(Reflection.b(TableDao.class), null, null),
				(ZoneDao) scope.e(Reflection.b(ZoneDao.class), null, null)
		);
	}
}
