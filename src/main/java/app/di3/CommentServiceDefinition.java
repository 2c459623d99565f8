/*
 * Koin definition that binds ActionsRepository to ActivityLogRepositoryImpl, joining the activity
 * log store, the restaurant repository, the log uploader, connectivity state, the token repository
 * and the local clock.
 */
package app.di3;

import app.common.LocalClock;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.restaurant.RestaurantRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.activitylog.ActivityLogRepositoryImpl;
import app.activitylog.LogRepository;
import app.activitylog.LogUploader;
import core.NetworkStateRepository;
import app.mqtt.TokenRepository;
import actions.ActionsRepository;

final class CommentServiceDefinition extends Lambda<ActionsRepository> implements Function2<Scope, ParametersHolder, ActionsRepository> {

	public static final CommentServiceDefinition INSTANCE = new CommentServiceDefinition();

	CommentServiceDefinition() {
		super(2);
	}

	@Override
	public final ActionsRepository invoke(Scope scope, ParametersHolder it) {
		// Fails fast on a null scope before any dependency is resolved.
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter(it, "it");
		// Four of the six are this module's singletons (ActivityLogDataSourceImpl,
		// RestaurantRepositoryImpl, FirebaseLogUploader, NetworkConnectivity), so the first
		// request can build a chain of them. TokenRepository and LocalClock come from elsewhere.
		// Positional order must match the constructor.
		return new ActivityLogRepositoryImpl(
				(LogRepository) scope.get(Reflection.getOrCreateKotlinClass(LogRepository.class), null, null),
				(RestaurantRepository) scope.get(Reflection.getOrCreateKotlinClass(RestaurantRepository.class), null, null),
				(LogUploader) scope.get(Reflection.getOrCreateKotlinClass(LogUploader.class), null, null),
				(NetworkStateRepository) scope.get(Reflection.getOrCreateKotlinClass(NetworkStateRepository.class), null, null),
				(TokenRepository) scope.get(Reflection.getOrCreateKotlinClass(TokenRepository.class), null, null),
				(LocalClock) scope.get(Reflection.getOrCreateKotlinClass(LocalClock.class), null, null)
		);
	}
}
