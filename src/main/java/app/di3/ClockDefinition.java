/*
 * Koin definition that binds RestaurantIdSource to StorageRestaurantIdSource over the SessionStore
 * singleton.
 */
package app.di3;

import app.provider.RestaurantIdSource;
import app.provider.StorageRestaurantIdSource;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.prefs2.SessionStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class ClockDefinition extends Lambda<RestaurantIdSource> implements Function2<Scope, ParametersHolder, RestaurantIdSource> {

	public static final ClockDefinition INSTANCE = new ClockDefinition();

	ClockDefinition() {
		super(2);
	}

	@Override
	public final RestaurantIdSource invoke(Scope scope, ParametersHolder it) {
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter(it, "it");
		// Resolving this builds PrefsSessionStore first if it is not yet there. The id source is
		// then shared by the chat, feed, link and MQTT bill data sources of this module.
		return new StorageRestaurantIdSource((SessionStore) scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null));
	}
}
