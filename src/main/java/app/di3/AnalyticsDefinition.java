/*
 * Koin singleton definition that answers requests for PackageRepository with a
 * PackageRepositoryImpl assembled from four bindings resolved in the requesting scope.
 */
package app.di3;

import org.koin.core.parameter.ParametersHolder;
import privilege.LocalPackageDataSource;
import privilege.NetworkPackageDataSource;
import privilege.PackageRepositoryImpl;
import org.koin.core.scope.Scope;
import app.packages2.PackageRepository;
import app.settings2.AppSettings;
import kotlin.jvm.functions.Function2;
import app.table.data.DataRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class AnalyticsDefinition extends Lambda<PackageRepository> implements Function2<Scope, ParametersHolder, PackageRepository> {

	public static final AnalyticsDefinition INSTANCE = new AnalyticsDefinition();

	AnalyticsDefinition() {
		// Arity 2 matches Function2: Koin calls invoke with the resolving scope and the injection
		// parameters.
		super(2);
	}

	@Override
	public final PackageRepository invoke(Scope scope, ParametersHolder it) {
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter(it, "it");
		// Every lookup is unqualified and passes no parameters. The two package sources and
		// DataRepository are singletons of this same module, so the first call also builds
		// whichever of them does not exist yet. AppSettings resolves to SharedPrefsAppSettings.
		return new PackageRepositoryImpl(
				(NetworkPackageDataSource) scope.get(Reflection.getOrCreateKotlinClass(NetworkPackageDataSource.class), null, null),
				(LocalPackageDataSource) scope.get(Reflection.getOrCreateKotlinClass(LocalPackageDataSource.class), null, null),
				(DataRepository) scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
				(AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null)
		);
	}
}
