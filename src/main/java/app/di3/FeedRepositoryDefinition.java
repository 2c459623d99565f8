/*
 * Koin definition that answers SessionDao with a FeedDataSourceImpl built from the realtime
 * DatabaseReference, event pusher, promotion service, clock, activity log, connection state, token
 * repository, restaurant id source and the legacy Gson.
 */
package app.di3;

import com.google.firebase.database.DatabaseReference;
import com.google.gson.Gson;
import app.common.EventPusher;
import app.common.LocalClock;
import app.provider.RestaurantIdSource;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import app.util.ConnectionState;
import org.koin.core.scope.Scope;
import app.bill.network.FeedDataSourceImpl;
import app.bill.network.SessionDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.promotion.PromotionService;
import app.activitylog.LogRepository;
import app.mqtt.TokenRepository;

final class FeedRepositoryDefinition extends Lambda<SessionDao> implements Function2<Scope, ParametersHolder, SessionDao> {

	public static final FeedRepositoryDefinition INSTANCE = new FeedRepositoryDefinition();

	FeedRepositoryDefinition() {
		super(2);
	}

	/**
	 * BillRepositoryImpl and TableRepositoryImpl share the SessionDao this returns.
	 */
	@Override
	public final SessionDao invoke(Scope scope, ParametersHolder it) {
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter(it, "it");
		// This list matches BookmarkRepositoryDefinition's except that MobilePathProvider is
		// absent; keep the order aligned with FeedDataSourceImpl's constructor, not with that
		// list. LogRepository and RestaurantIdSource are this module's singletons; the rest come
		// from another loaded module, and the Gson must carry the name legacy.
		return new FeedDataSourceImpl(
				(DatabaseReference) scope.get(Reflection.getOrCreateKotlinClass(DatabaseReference.class), null, null),
				(EventPusher) scope.get(Reflection.getOrCreateKotlinClass(EventPusher.class), null, null),
				(PromotionService) scope.get(Reflection.getOrCreateKotlinClass(PromotionService.class), null, null),
				(LocalClock) scope.get(Reflection.getOrCreateKotlinClass(LocalClock.class), null, null),
				(LogRepository) scope.get(Reflection.getOrCreateKotlinClass(LogRepository.class), null, null),
				(ConnectionState) scope.get(Reflection.getOrCreateKotlinClass(ConnectionState.class), null, null),
				(TokenRepository) scope.get(Reflection.getOrCreateKotlinClass(TokenRepository.class), null, null),
				(RestaurantIdSource) scope.get(Reflection.getOrCreateKotlinClass(RestaurantIdSource.class), null, null),
				(Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), QualifierKt.named("legacy"), null)
		);
	}
}
