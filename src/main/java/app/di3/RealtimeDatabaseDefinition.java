package app.di3;

import com.google.firebase.database.b_2;
import en.ParametersHolder;
import hn.Scope;
import nc.Function2;
import app.table.data.NetworkTableDataSourceImpl;
import app.table.data.RemoteDataSource;
import oc.Intrinsics;
import oc.Lambda;
import oc.Reflection;
import app.staff.api.StaffService;
import app.network5.TableService;

/**
 * Factory for RemoteDataSource, a NetworkTableDataSourceImpl over TableService, StaffService and
 * b_2. None of these is bound in this package; TableRepository consumes the result.
 */
final class RealtimeDatabaseDefinition extends Lambda<RemoteDataSource> implements Function2<Scope, ParametersHolder, RemoteDataSource> {

	public static final RealtimeDatabaseDefinition INSTANCE = new RealtimeDatabaseDefinition();

	RealtimeDatabaseDefinition() {
		super(2);
	}

	@Override
	public final RemoteDataSource invoke(Scope scope, ParametersHolder it) {
		Intrinsics.g(scope, "$this$single");
		Intrinsics.g(it, "it");
		return new NetworkTableDataSourceImpl(
				(TableService) scope.e(Reflection.b(TableService.class), null, null),
				(StaffService) scope.e(Reflection.b(StaffService.class), null, null),
				(b_2) scope.e(Reflection.b(b_2.class), null, null)
		);
	}
}
