/*
 * Koin definition that binds RemoteDataSource to NetworkTableDataSourceImpl over TableService,
 * StaffService and the realtime DatabaseReference.
 */
package app.di3;

import com.google.firebase.database.DatabaseReference;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import app.table.data.NetworkTableDataSourceImpl;
import app.table.data.RemoteDataSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.staff.api.StaffService;
import app.network5.TableService;

final class RealtimeDatabaseDefinition extends Lambda<RemoteDataSource> implements Function2<Scope, ParametersHolder, RemoteDataSource> {

	public static final RealtimeDatabaseDefinition INSTANCE = new RealtimeDatabaseDefinition();

	RealtimeDatabaseDefinition() {
		super(2);
	}

	@Override
	public final RemoteDataSource invoke(Scope scope, ParametersHolder it) {
		// Fails fast on a null scope; the parameters are not read.
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter(it, "it");
		// All three come from other loaded modules; DatabaseReference is the same unqualified
		// binding the chat, feed and link data sources use. TableRepositoryImpl is the only
		// consumer of this RemoteDataSource here.
		return new NetworkTableDataSourceImpl(
				(TableService) scope.get(Reflection.getOrCreateKotlinClass(TableService.class), null, null),
				(StaffService) scope.get(Reflection.getOrCreateKotlinClass(StaffService.class), null, null),
				(DatabaseReference) scope.get(Reflection.getOrCreateKotlinClass(DatabaseReference.class), null, null)
		);
	}
}
