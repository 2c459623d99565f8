package app.di3;

import com.google.gson.Gson;
import app.common.EventPusher;
import app.common.LocalClock;
import en.ParametersHolder;
import fn.QualifierKt;
import privilege.NetworkPackageDataSource;
import privilege.NetworkPackageDataSourceImpl;
import app.util.ConnectionState;
import hn.Scope;
import nc.Function2;
import oc.Intrinsics;
import oc.Lambda;
import oc.Reflection;
import app.activitylog.LogRepository;
import app.mqtt.TokenRepository;
import api.PackageApi;

/**
 * Factory for NetworkPackageDataSource. Of its seven inputs only LogRepository is bound in
 * ModuleDefinitions. PackageApi, EventPusher, LocalClock, ConnectionState and TokenRepository come
 * from other modules, and the Gson must be the "legacy" one.
 */
final class NotesRepositoryDefinition extends Lambda<NetworkPackageDataSource> implements Function2<Scope, ParametersHolder, NetworkPackageDataSource> {

	public static final NotesRepositoryDefinition INSTANCE = new NotesRepositoryDefinition();

	NotesRepositoryDefinition() {
		super(2);
	}

	@Override
	public final NetworkPackageDataSource invoke(Scope scope, ParametersHolder it) {
		Intrinsics.g(scope, "$this$single");
		Intrinsics.g(it, "it");
		return new NetworkPackageDataSourceImpl(
				(PackageApi) scope.e(Reflection.b(PackageApi.class), null, null),
				(EventPusher) scope.e(Reflection.b(EventPusher.class), null, null),
				(LogRepository) scope.e(Reflection.b(LogRepository.class), null, null),
				(LocalClock) scope.e(Reflection.b(LocalClock.class), null, null),
				(ConnectionState) scope.e(Reflection.b(ConnectionState.class), null, null),
				(TokenRepository) scope.e(Reflection.b(TokenRepository.class), null, null),
				(Gson) scope.e(Reflection.b(Gson.class), QualifierKt.b("legacy"), null)
		);
	}
}
