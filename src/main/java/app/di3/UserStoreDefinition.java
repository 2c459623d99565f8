package app.di3;

import pos.bill.usecase.BillOperations;
import app.remote.BillOperationsImpl;
import app.remote.RemoteApi;
import en.ParametersHolder;
import hn.Scope;
import app.bill.network.ItemDao;
import nc.Function2;
import oc.Intrinsics;
import oc.Lambda;
import oc.Reflection;

/**
 * Factory for BillOperations over RemoteApi and ItemDao, both bound in the same module. The
 * ParametersHolder is never read.
 */
final class UserStoreDefinition extends Lambda<BillOperations> implements Function2<Scope, ParametersHolder, BillOperations> {

	public static final UserStoreDefinition INSTANCE = new UserStoreDefinition();

	UserStoreDefinition() {
		super(2);
	}

	@Override
	public final BillOperations invoke(Scope scope, ParametersHolder it) {
		Intrinsics.g(scope, "$this$single");
		Intrinsics.g(it, "it");
		return new BillOperationsImpl((RemoteApi) scope.e(Reflection.b(RemoteApi.class), null, null), (ItemDao) scope.e(Reflection.b(ItemDao.class), null, null));
	}
}
