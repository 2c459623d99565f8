/*
 * Koin definition that binds NetworkPackageDataSource to NetworkPackageDataSourceImpl over the
 * package API, event pusher, activity log, clock, connection state, token repository and legacy
 * Gson.
 */
package app.di3;

import com.google.gson.Gson;
import app.common.EventPusher;
import app.common.LocalClock;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import privilege.NetworkPackageDataSource;
import privilege.NetworkPackageDataSourceImpl;
import app.util.ConnectionState;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.activitylog.LogRepository;
import app.mqtt.TokenRepository;
import api.PackageApi;

final class NotesRepositoryDefinition extends Lambda<NetworkPackageDataSource> implements Function2<Scope, ParametersHolder, NetworkPackageDataSource> {

	public static final NotesRepositoryDefinition INSTANCE = new NotesRepositoryDefinition();

	NotesRepositoryDefinition() {
		super(2);
	}

	@Override
	public final NetworkPackageDataSource invoke(Scope scope, ParametersHolder it) {
		// Kotlin null guard on the scope; the parameters holder is checked but not read.
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter(it, "it");
		// Only LogRepository is registered in this module; the rest need another loaded module,
		// with the Gson bound under the name legacy. EventPusher, LocalClock, ConnectionState,
		// TokenRepository and the legacy Gson are the same bindings the feed, link and payment
		// data sources use, so those objects are shared across them.
		return new NetworkPackageDataSourceImpl(
				(PackageApi) scope.get(Reflection.getOrCreateKotlinClass(PackageApi.class), null, null),
				(EventPusher) scope.get(Reflection.getOrCreateKotlinClass(EventPusher.class), null, null),
				(LogRepository) scope.get(Reflection.getOrCreateKotlinClass(LogRepository.class), null, null),
				(LocalClock) scope.get(Reflection.getOrCreateKotlinClass(LocalClock.class), null, null),
				(ConnectionState) scope.get(Reflection.getOrCreateKotlinClass(ConnectionState.class), null, null),
				(TokenRepository) scope.get(Reflection.getOrCreateKotlinClass(TokenRepository.class), null, null),
				(Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), QualifierKt.named("legacy"), null)
		);
	}
}
