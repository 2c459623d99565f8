package app.di3;

import en.ParametersHolder;
import privilege.LocalPackageDataSource;
import privilege.NetworkPackageDataSource;
import privilege.PackageRepositoryImpl;
import hn.Scope;
import app.packages2.PackageRepository;
import app.settings2.AppSettings;
import nc.Function2;
import app.table.data.DataRepository;
import oc.Intrinsics;
import oc.Lambda;
import oc.Reflection;

/**
 * Factory for PackageRepository. The network and local package sources, DataRepository and
 * AppSettings are all bound in ModuleDefinitions. Argument order must match the
 * PackageRepositoryImpl constructor.
 */
final class AnalyticsDefinition extends Lambda<PackageRepository> implements Function2<Scope, ParametersHolder, PackageRepository> {

	public static final AnalyticsDefinition INSTANCE = new AnalyticsDefinition();

	AnalyticsDefinition() {
		super(2);
	}

	@Override
	public final PackageRepository invoke(Scope scope, ParametersHolder it) {
		Intrinsics.g(scope, "$this$single");
		Intrinsics.g(it, "it");
		return new PackageRepositoryImpl(
				(NetworkPackageDataSource) scope.e(Reflection.b(NetworkPackageDataSource.class), null, null),
				(LocalPackageDataSource) scope.e(Reflection.b(LocalPackageDataSource.class), null, null),
				(DataRepository) scope.e(Reflection.b(DataRepository.class), null, null),
				(AppSettings) scope.e(Reflection.b(AppSettings.class), null, null)
		);
	}
}
