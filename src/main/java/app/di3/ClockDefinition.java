package app.di3;

import app.provider.RestaurantIdSource;
import app.provider.StorageRestaurantIdSource;
import en.ParametersHolder;
import hn.Scope;
import app.prefs2.SessionStore;
import nc.Function2;
import oc.Intrinsics;
import oc.Lambda;
import oc.Reflection;

/**
 * Factory for RestaurantIdSource, a StorageRestaurantIdSource over SessionStore. The network data
 * sources that take it all share this one instance.
 */
final class ClockDefinition extends Lambda<RestaurantIdSource> implements Function2<Scope, ParametersHolder, RestaurantIdSource> {

	public static final ClockDefinition INSTANCE = new ClockDefinition();

	ClockDefinition() {
		super(2);
	}

	@Override
	public final RestaurantIdSource invoke(Scope scope, ParametersHolder it) {
		Intrinsics.g(scope, "$this$single");
		Intrinsics.g(it, "it");
		return new StorageRestaurantIdSource((SessionStore) scope.e(Reflection.b(SessionStore.class), null, null));
	}
}
