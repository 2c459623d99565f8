package app.di3;

import en.ParametersHolder;
import hn.Scope;
import app.api.StaffApi;
import app.api.StaffApiImpl;
import nc.Function2;
import oc.Intrinsics;
import oc.Lambda;
import oc.Reflection;
import app.staff.api.StaffService;

/**
 * Factory for StaffApi, a StaffApiImpl over StaffService. TableRepository, BillRepository and
 * OrderRemoteSource all receive this single instance.
 */
final class ProfileRepositoryDefinition extends Lambda<StaffApi> implements Function2<Scope, ParametersHolder, StaffApi> {

	public static final ProfileRepositoryDefinition INSTANCE = new ProfileRepositoryDefinition();

	ProfileRepositoryDefinition() {
		super(2);
	}

	@Override
	public final StaffApi invoke(Scope scope, ParametersHolder it) {
		Intrinsics.g(scope, "$this$single");
		Intrinsics.g(it, "it");
		return new StaffApiImpl((StaffService) scope.e(Reflection.b(StaffService.class), null, null));
	}
}
