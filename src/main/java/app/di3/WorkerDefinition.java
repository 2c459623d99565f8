/*
 * Koin definition that binds RemoteConfigRepository to a ConfigRepositoryAdapter wrapping the
 * ConfigRepository singleton.
 */
package app.di3;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import remoteconfig.ConfigRepository;
import remoteconfig.ConfigRepositoryAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import remote.config.RemoteConfigRepository;

final class WorkerDefinition extends Lambda<RemoteConfigRepository> implements Function2<Scope, ParametersHolder, RemoteConfigRepository> {

	public static final WorkerDefinition INSTANCE = new WorkerDefinition();

	WorkerDefinition() {
		super(2);
	}

	@Override
	public final RemoteConfigRepository invoke(Scope scope, ParametersHolder it) {
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter(it, "it");
		// ConfigRepository is FirebaseConfigRepository from RemoteConfigDefinition, so building
		// this adapter first builds that, which needs FirebaseRemoteConfig, the legacy Gson and
		// the Application; BillRepositoryImpl and TableRepositoryImpl take the adapter.
		return new ConfigRepositoryAdapter((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null));
	}
}
