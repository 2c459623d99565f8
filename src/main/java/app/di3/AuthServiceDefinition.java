package app.di3;

import en.ParametersHolder;
import app.payment.repository.TableSessionInfo;
import hn.Scope;
import app.prefs2.SessionStore;
import nc.Function2;
import oc.Intrinsics;
import oc.Lambda;
import oc.Reflection;
import identity.IdNameProvider;

/**
 * Factory for IdNameProvider: a TableSessionInfo over the SessionStore singleton. The
 * ParametersHolder is never read, so callers need pass no parameters.
 */
final class AuthServiceDefinition extends Lambda<IdNameProvider> implements Function2<Scope, ParametersHolder, IdNameProvider> {

	public static final AuthServiceDefinition INSTANCE = new AuthServiceDefinition();

	AuthServiceDefinition() {
		super(2);
	}

	@Override
	public final IdNameProvider invoke(Scope scope, ParametersHolder it) {
		Intrinsics.g(scope, "$this$single");
		Intrinsics.g(it, "it");
		return new TableSessionInfo((SessionStore) scope.e(Reflection.b(SessionStore.class), null, null));
	}
}
