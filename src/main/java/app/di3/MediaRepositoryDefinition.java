/*
 * Koin definition that binds LocalPackageDataSource to LocalPackageDataSourceImpl over the
 * package, sub-package and menu DAOs from app.menu.db.
 */
package app.di3;

import org.koin.core.parameter.ParametersHolder;
import privilege.LocalPackageDataSource;
import privilege.LocalPackageDataSourceImpl;
import org.koin.core.scope.Scope;
import app.menu.db.MenuDao;
import app.menu.db.PackageDao;
import app.menu.db.SubPackageDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class MediaRepositoryDefinition extends Lambda<LocalPackageDataSource> implements Function2<Scope, ParametersHolder, LocalPackageDataSource> {

	public static final MediaRepositoryDefinition INSTANCE = new MediaRepositoryDefinition();

	MediaRepositoryDefinition() {
		// Arity 2, matching Function2's scope and parameters.
		super(2);
	}

	@Override
	public final LocalPackageDataSource invoke(Scope scope, ParametersHolder it) {
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter(it, "it");
		// None of the three DAOs is registered in this module. PackageRepositoryImpl is the
		// consumer here, so its first lookup is where a missing DAO would fail to resolve.
		return new LocalPackageDataSourceImpl(
				(PackageDao) scope.get(Reflection.getOrCreateKotlinClass(PackageDao.class), null, null),
				(SubPackageDao) scope.get(Reflection.getOrCreateKotlinClass(SubPackageDao.class), null, null),
				(MenuDao) scope.get(Reflection.getOrCreateKotlinClass(MenuDao.class), null, null)
		);
	}
}
