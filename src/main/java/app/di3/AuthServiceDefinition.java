/*
 * Koin definition that binds IdNameProvider to a TableSessionInfo that reads from the SessionStore
 * singleton.
 */
package app.di3;

import org.koin.core.parameter.ParametersHolder;
import app.payment.repository.TableSessionInfo;
import org.koin.core.scope.Scope;
import app.prefs2.SessionStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import identity.IdNameProvider;

final class AuthServiceDefinition extends Lambda<IdNameProvider> implements Function2<Scope, ParametersHolder, IdNameProvider> {

	public static final AuthServiceDefinition INSTANCE = new AuthServiceDefinition();

	AuthServiceDefinition() {
		super(2);
	}

	@Override
	public final IdNameProvider invoke(Scope scope, ParametersHolder it) {
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter(it, "it");
		// SessionStore resolves to PrefsSessionStore from this module. IdNameProvider shares that
		// instance with RestaurantIdSource and PaymentRepository, so all three hold the same store
		// object.
		return new TableSessionInfo((SessionStore) scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null));
	}
}
