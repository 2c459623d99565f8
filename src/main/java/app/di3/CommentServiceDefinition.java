package app.di3;

import app.common.LocalClock;
import en.ParametersHolder;
import hn.Scope;
import app.restaurant.RestaurantRepository;
import nc.Function2;
import oc.Intrinsics;
import oc.Lambda;
import oc.Reflection;
import app.activitylog.ActivityLogRepositoryImpl;
import app.activitylog.LogRepository;
import app.activitylog.LogUploader;
import ri.NetworkStateRepository;
import app.mqtt.TokenRepository;
import actions.ActionsRepository;

/**
 * Factory for ActionsRepository, built as an ActivityLogRepositoryImpl.
 */
final class CommentServiceDefinition extends Lambda<ActionsRepository> implements Function2<Scope, ParametersHolder, ActionsRepository> {

	public static final CommentServiceDefinition INSTANCE = new CommentServiceDefinition();

	CommentServiceDefinition() {
		super(2);
	}

	@Override
	public final ActionsRepository invoke(Scope scope, ParametersHolder it) {
		Intrinsics.g(scope, "$this$single");
		Intrinsics.g(it, "it");
		// LogRepository, RestaurantRepository, LogUploader and NetworkStateRepository are bound in
		// ModuleDefinitions; TokenRepository and LocalClock are not. Order must match the
		// constructor.
		return new ActivityLogRepositoryImpl(
				(LogRepository) scope.e(Reflection.b(LogRepository.class), null, null),
				(RestaurantRepository) scope.e(Reflection.b(RestaurantRepository.class), null, null),
				(LogUploader) scope.e(Reflection.b(LogUploader.class), null, null),
				(NetworkStateRepository) scope.e(Reflection.b(NetworkStateRepository.class), null, null),
				(TokenRepository) scope.e(Reflection.b(TokenRepository.class), null, null),
				(LocalClock) scope.e(Reflection.b(LocalClock.class), null, null)
		);
	}
}
