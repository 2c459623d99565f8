/*
 * Koin definition that binds QrCodeDataSource to QrCodeDataSourceImpl over the EmployeeStore
 * singleton.
 */
package app.di3;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.session.EmployeeStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.solromex.QrCodeDataSource;
import app.solromex.QrCodeDataSourceImpl;

final class RemoteSourceDefinition extends Lambda<QrCodeDataSource> implements Function2<Scope, ParametersHolder, QrCodeDataSource> {

	public static final RemoteSourceDefinition INSTANCE = new RemoteSourceDefinition();

	RemoteSourceDefinition() {
		super(2);
	}

	@Override
	public final QrCodeDataSource invoke(Scope scope, ParametersHolder it) {
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter(it, "it");
		// EmployeeStore is SharedPrefsEmployeeStore from this module, shared with
		// EmployeeIdProvider; StaffRepositoryImpl is the consumer of this QrCodeDataSource.
		return new QrCodeDataSourceImpl((EmployeeStore) scope.get(Reflection.getOrCreateKotlinClass(EmployeeStore.class), null, null));
	}
}
