package app.di3;

import com.google.firebase.database.b_2;
import com.google.gson.Gson;
import app.common.EventPusher;
import app.common.LocalClock;
import app.common.MobilePathProvider;
import app.provider.RestaurantIdSource;
import en.ParametersHolder;
import fn.QualifierKt;
import app.util.ConnectionState;
import hn.Scope;
import app.bill.network.LinkDao;
import app.bill.network.NetworkBillDataSourceImpl;
import nc.Function2;
import oc.Intrinsics;
import oc.Lambda;
import oc.Reflection;
import app.promotion.PromotionService;
import app.activitylog.LogRepository;
import app.mqtt.TokenRepository;

/**
 * Factory for LinkDao, a NetworkBillDataSourceImpl. Its ten inputs are those of the SessionDao
 * factory plus MobilePathProvider.
 */
final class BookmarkRepositoryDefinition extends Lambda<LinkDao> implements Function2<Scope, ParametersHolder, LinkDao> {

	public static final BookmarkRepositoryDefinition INSTANCE = new BookmarkRepositoryDefinition();

	BookmarkRepositoryDefinition() {
		super(2);
	}

	@Override
	public final LinkDao invoke(Scope scope, ParametersHolder it) {
		Intrinsics.g(scope, "$this$single");
		Intrinsics.g(it, "it");
		// Positional arguments must follow the constructor order. EventPusher, PromotionService,
		// ConnectionState, TokenRepository, LocalClock and b_2 are not bound in this package, and
		// the Gson lookup uses the "legacy" qualifier.
		return new NetworkBillDataSourceImpl(
				(b_2) scope.e(Reflection.b(b_2.class), null, null),
				(EventPusher) scope.e(Reflection.b(EventPusher.class), null, null),
				(PromotionService) scope.e(Reflection.b(PromotionService.class), null, null),
				(LocalClock) scope.e(Reflection.b(LocalClock.class), null, null),
				(MobilePathProvider) scope.e(Reflection.b(MobilePathProvider.class), null, null),
				(LogRepository) scope.e(Reflection.b(LogRepository.class), null, null),
				(ConnectionState) scope.e(Reflection.b(ConnectionState.class), null, null),
				(TokenRepository) scope.e(Reflection.b(TokenRepository.class), null, null),
				(RestaurantIdSource) scope.e(Reflection.b(RestaurantIdSource.class), null, null),
				(Gson) scope.e(Reflection.b(Gson.class), QualifierKt.b("legacy"), null)
		);
	}
}
