/*
 * Koin definition that binds SessionStore to PrefsSessionStore over SharedPreferences and the Gson
 * bound as legacy.
 */
package app.di3;

import android.content.SharedPreferences;
import com.google.gson.Gson;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;
import app.prefs2.PrefsSessionStore;
import app.prefs2.SessionStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class PreferencesStoreDefinition extends Lambda<SessionStore> implements Function2<Scope, ParametersHolder, SessionStore> {

	public static final PreferencesStoreDefinition INSTANCE = new PreferencesStoreDefinition();

	PreferencesStoreDefinition() {
		super(2);
	}

	@Override
	public final SessionStore invoke(Scope scope, ParametersHolder it) {
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter(it, "it");
		// Both come from another loaded module, and the Gson lookup matches only the binding named
		// legacy. TableSessionInfo, StorageRestaurantIdSource and SessionPaymentRepository all
		// receive the resulting SessionStore.
		return new PrefsSessionStore(
				(SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
				(Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), QualifierKt.named("legacy"), null)
		);
	}
}
