package app.di3;

import en.ParametersHolder;
import hn.Scope;
import remoteconfig.ConfigRepository;
import remoteconfig.ConfigRepositoryAdapter;
import nc.Function2;
import oc.Intrinsics;
import oc.Lambda;
import oc.Reflection;
import remote.config.RemoteConfigRepository;

/**
 * Factory for RemoteConfigRepository, a ConfigRepositoryAdapter around the ConfigRepository
 * binding. Consumers take the adapter type, so both bindings must stay registered.
 */
final class WorkerDefinition extends Lambda<RemoteConfigRepository> implements Function2<Scope, ParametersHolder, RemoteConfigRepository> {

	public static final WorkerDefinition INSTANCE = new WorkerDefinition();

	WorkerDefinition() {
		super(2);
	}

	@Override
	public final RemoteConfigRepository invoke(Scope scope, ParametersHolder it) {
		Intrinsics.g(scope, "$this$single");
		Intrinsics.g(it, "it");
		return new ConfigRepositoryAdapter((ConfigRepository) scope.e(Reflection.b(ConfigRepository.class), null, null));
	}
}
