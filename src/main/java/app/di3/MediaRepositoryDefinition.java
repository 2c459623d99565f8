package app.di3;

import en.ParametersHolder;
import privilege.LocalPackageDataSource;
import privilege.LocalPackageDataSourceImpl;
import hn.Scope;
import app.menu.db.MenuDao;
import app.menu.db.PackageDao;
import app.menu.db.SubPackageDao;
import nc.Function2;
import oc.Intrinsics;
import oc.Lambda;
import oc.Reflection;

/**
 * Factory for LocalPackageDataSource over PackageDao, SubPackageDao and MenuDao. This app.menu.db
 * MenuDao is a different type from the app.menu2 DAOs used for LocalMenuDataSource.
 */
final class MediaRepositoryDefinition extends Lambda<LocalPackageDataSource> implements Function2<Scope, ParametersHolder, LocalPackageDataSource> {

	public static final MediaRepositoryDefinition INSTANCE = new MediaRepositoryDefinition();

	MediaRepositoryDefinition() {
		super(2);
	}

	@Override
	public final LocalPackageDataSource invoke(Scope scope, ParametersHolder it) {
		Intrinsics.g(scope, "$this$single");
		Intrinsics.g(it, "it");
		return new LocalPackageDataSourceImpl(
				(PackageDao) scope.e(Reflection.b(PackageDao.class), null, null),
				(SubPackageDao) scope.e(Reflection.b(SubPackageDao.class), null, null),
				(MenuDao) scope.e(Reflection.b(MenuDao.class), null, null)
		);
	}
}
