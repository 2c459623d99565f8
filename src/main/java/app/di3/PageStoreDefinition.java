package app.di3;

import en.ParametersHolder;
import hn.Scope;
import app.session.EmployeeStore;
import nc.Function2;
import oc.Intrinsics;
import oc.Lambda;
import oc.Reflection;
import oh.EmployeeIdProvider;
import identity.IdProvider;

/**
 * Factory for IdProvider, an EmployeeIdProvider over the EmployeeStore singleton. The
 * ParametersHolder is never read.
 */
final class PageStoreDefinition extends Lambda<IdProvider> implements Function2<Scope, ParametersHolder, IdProvider> {

	public static final PageStoreDefinition INSTANCE = new PageStoreDefinition();

	PageStoreDefinition() {
		super(2);
	}

	@Override
	public final IdProvider invoke(Scope scope, ParametersHolder it) {
		Intrinsics.g(scope, "$this$single");
		Intrinsics.g(it, "it");
		return new EmployeeIdProvider((EmployeeStore) scope.e(Reflection.b(EmployeeStore.class), null, null));
	}
}
