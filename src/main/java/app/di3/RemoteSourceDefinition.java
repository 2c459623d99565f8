package app.di3;

import en.ParametersHolder;
import hn.Scope;
import app.session.EmployeeStore;
import nc.Function2;
import oc.Intrinsics;
import oc.Lambda;
import oc.Reflection;
import app.solromex.QrCodeDataSource;
import app.solromex.QrCodeDataSourceImpl;

/**
 * Factory for QrCodeDataSource, backed by the EmployeeStore singleton. The ParametersHolder is
 * never read, so no parameters are needed at lookup.
 */
final class RemoteSourceDefinition extends Lambda<QrCodeDataSource> implements Function2<Scope, ParametersHolder, QrCodeDataSource> {

	public static final RemoteSourceDefinition INSTANCE = new RemoteSourceDefinition();

	RemoteSourceDefinition() {
		super(2);
	}

	@Override
	public final QrCodeDataSource invoke(Scope scope, ParametersHolder it) {
		Intrinsics.g(scope, "$this$single");
		Intrinsics.g(it, "it");
		return new QrCodeDataSourceImpl((EmployeeStore) scope.e(Reflection.b(EmployeeStore.class), null, null));
	}
}
