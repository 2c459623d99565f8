/*
 * Koin definition that binds PaymentRepository to SessionPaymentRepository over SessionStore.
 */
package app.di3;

import org.koin.core.parameter.ParametersHolder;
import app.payment.repository.PaymentRepository;
import app.payment.repository.SessionPaymentRepository;
import org.koin.core.scope.Scope;
import app.prefs2.SessionStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class SubscriptionDefinition extends Lambda<PaymentRepository> implements Function2<Scope, ParametersHolder, PaymentRepository> {

	public static final SubscriptionDefinition INSTANCE = new SubscriptionDefinition();

	SubscriptionDefinition() {
		super(2);
	}

	@Override
	public final PaymentRepository invoke(Scope scope, ParametersHolder it) {
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter(it, "it");
		// SessionStore is PrefsSessionStore from this module. The resulting PaymentRepository goes
		// to RestaurantRepositoryImpl and StaffRepositoryImpl, and is not the
		// PaymentRepositoryImpl bound as OrderRemoteSource.
		return new SessionPaymentRepository((SessionStore) scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null));
	}
}
