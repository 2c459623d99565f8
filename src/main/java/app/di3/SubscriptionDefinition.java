package app.di3;

import en.ParametersHolder;
import app.payment.repository.PaymentRepository;
import app.payment.repository.SessionPaymentRepository;
import hn.Scope;
import app.prefs2.SessionStore;
import nc.Function2;
import oc.Intrinsics;
import oc.Lambda;
import oc.Reflection;

/**
 * Factory for PaymentRepository, a SessionPaymentRepository over SessionStore. StaffRepository and
 * RestaurantRepository both receive this single instance.
 */
final class SubscriptionDefinition extends Lambda<PaymentRepository> implements Function2<Scope, ParametersHolder, PaymentRepository> {

	public static final SubscriptionDefinition INSTANCE = new SubscriptionDefinition();

	SubscriptionDefinition() {
		super(2);
	}

	@Override
	public final PaymentRepository invoke(Scope scope, ParametersHolder it) {
		Intrinsics.g(scope, "$this$single");
		Intrinsics.g(it, "it");
		return new SessionPaymentRepository((SessionStore) scope.e(Reflection.b(SessionStore.class), null, null));
	}
}
