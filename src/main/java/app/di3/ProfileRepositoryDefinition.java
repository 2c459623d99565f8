/*
 * Koin definition that binds StaffApi to StaffApiImpl over StaffService.
 */
package app.di3;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.api.StaffApi;
import app.api.StaffApiImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.staff.api.StaffService;

final class ProfileRepositoryDefinition extends Lambda<StaffApi> implements Function2<Scope, ParametersHolder, StaffApi> {

	public static final ProfileRepositoryDefinition INSTANCE = new ProfileRepositoryDefinition();

	ProfileRepositoryDefinition() {
		// Arity 2, matching Function2's scope and parameters.
		super(2);
	}

	@Override
	public final StaffApi invoke(Scope scope, ParametersHolder it) {
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter(it, "it");
		// StaffService comes from another loaded module; the resulting StaffApi is shared by
		// BillRepositoryImpl, TableRepositoryImpl and PaymentRepositoryImpl.
		return new StaffApiImpl((StaffService) scope.get(Reflection.getOrCreateKotlinClass(StaffService.class), null, null));
	}
}
