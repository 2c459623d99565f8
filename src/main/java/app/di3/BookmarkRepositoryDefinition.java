/*
 * Koin definition that answers LinkDao with a NetworkBillDataSourceImpl built from ten
 * collaborators, among them the realtime DatabaseReference, the activity log, the restaurant id
 * source and the Gson bound as legacy.
 */
package app.di3;

import com.google.firebase.database.DatabaseReference;
import com.google.gson.Gson;
import app.common.EventPusher;
import app.common.LocalClock;
import app.common.MobilePathProvider;
import app.provider.RestaurantIdSource;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import app.util.ConnectionState;
import org.koin.core.scope.Scope;
import app.bill.network.LinkDao;
import app.bill.network.NetworkBillDataSourceImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.promotion.PromotionService;
import app.activitylog.LogRepository;
import app.mqtt.TokenRepository;

final class BookmarkRepositoryDefinition extends Lambda<LinkDao> implements Function2<Scope, ParametersHolder, LinkDao> {

	public static final BookmarkRepositoryDefinition INSTANCE = new BookmarkRepositoryDefinition();

	BookmarkRepositoryDefinition() {
		super(2);
	}

	/**
	 * Runs once per Koin start behind a SingleInstanceFactory; BillRepositoryImpl and
	 * TableRepositoryImpl are both handed the resulting LinkDao.
	 */
	@Override
	public final LinkDao invoke(Scope scope, ParametersHolder it) {
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter(it, "it");
		// Arguments are positional and follow the constructor's order. Only LogRepository
		// (ActivityLogDataSourceImpl) and RestaurantIdSource (StorageRestaurantIdSource) are
		// registered in this module; the other eight must come from another loaded module. The
		// Gson lookup uses the named qualifier legacy, so an unqualified Gson binding would not
		// satisfy it.
		return new NetworkBillDataSourceImpl(
				(DatabaseReference) scope.get(Reflection.getOrCreateKotlinClass(DatabaseReference.class), null, null),
				(EventPusher) scope.get(Reflection.getOrCreateKotlinClass(EventPusher.class), null, null),
				(PromotionService) scope.get(Reflection.getOrCreateKotlinClass(PromotionService.class), null, null),
				(LocalClock) scope.get(Reflection.getOrCreateKotlinClass(LocalClock.class), null, null),
				(MobilePathProvider) scope.get(Reflection.getOrCreateKotlinClass(MobilePathProvider.class), null, null),
				(LogRepository) scope.get(Reflection.getOrCreateKotlinClass(LogRepository.class), null, null),
				(ConnectionState) scope.get(Reflection.getOrCreateKotlinClass(ConnectionState.class), null, null),
				(TokenRepository) scope.get(Reflection.getOrCreateKotlinClass(TokenRepository.class), null, null),
				(RestaurantIdSource) scope.get(Reflection.getOrCreateKotlinClass(RestaurantIdSource.class), null, null),
				(Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), QualifierKt.named("legacy"), null)
		);
	}
}
