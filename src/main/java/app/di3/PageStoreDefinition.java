/*
 * Koin definition that binds IdProvider to EmployeeIdProvider over the EmployeeStore singleton.
 */
package app.di3;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.session.EmployeeStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import oh.EmployeeIdProvider;
import identity.IdProvider;

final class PageStoreDefinition extends Lambda<IdProvider> implements Function2<Scope, ParametersHolder, IdProvider> {

	public static final PageStoreDefinition INSTANCE = new PageStoreDefinition();

	PageStoreDefinition() {
		super(2);
	}

	@Override
	public final IdProvider invoke(Scope scope, ParametersHolder it) {
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter(it, "it");
		// EmployeeStore resolves to SharedPrefsEmployeeStore from this module, the same instance
		// QrCodeDataSourceImpl holds; no definition here consumes IdProvider.
		return new EmployeeIdProvider((EmployeeStore) scope.get(Reflection.getOrCreateKotlinClass(EmployeeStore.class), null, null));
	}
}
