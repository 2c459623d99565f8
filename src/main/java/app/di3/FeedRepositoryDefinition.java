package app.di3;

import com.google.firebase.database.b_2;
import com.google.gson.Gson;
import app.common.EventPusher;
import app.common.LocalClock;
import app.provider.RestaurantIdSource;
import en.ParametersHolder;
import fn.QualifierKt;
import app.util.ConnectionState;
import hn.Scope;
import app.bill.network.FeedDataSourceImpl;
import app.bill.network.SessionDao;
import nc.Function2;
import oc.Intrinsics;
import oc.Lambda;
import oc.Reflection;
import app.promotion.PromotionService;
import app.activitylog.LogRepository;
import app.mqtt.TokenRepository;

/**
 * Factory for SessionDao, a FeedDataSourceImpl. Its inputs match BookmarkRepositoryDefinition's
 * LinkDao factory, except that it takes no MobilePathProvider.
 */
final class FeedRepositoryDefinition extends Lambda<SessionDao> implements Function2<Scope, ParametersHolder, SessionDao> {

	public static final FeedRepositoryDefinition INSTANCE = new FeedRepositoryDefinition();

	FeedRepositoryDefinition() {
		super(2);
	}

	@Override
	public final SessionDao invoke(Scope scope, ParametersHolder it) {
		Intrinsics.g(scope, "$this$single");
		Intrinsics.g(it, "it");
		// Only LogRepository and RestaurantIdSource among these are bound in this package's
		// module. The Gson must be the one qualified "legacy".
		return new FeedDataSourceImpl(
				(b_2) scope.e(Reflection.b(b_2.class), null, null),
				(EventPusher) scope.e(Reflection.b(EventPusher.class), null, null),
				(PromotionService) scope.e(Reflection.b(PromotionService.class), null, null),
				(LocalClock) scope.e(Reflection.b(LocalClock.class), null, null),
				(LogRepository) scope.e(Reflection.b(LogRepository.class), null, null),
				(ConnectionState) scope.e(Reflection.b(ConnectionState.class), null, null),
				(TokenRepository) scope.e(Reflection.b(TokenRepository.class), null, null),
				(RestaurantIdSource) scope.e(Reflection.b(RestaurantIdSource.class), null, null),
				(Gson) scope.e(Reflection.b(Gson.class), QualifierKt.b("legacy"), null)
		);
	}
}
