/*
 * Koin definition that builds BillOperationsImpl for BillOperations from RemoteApi and the
 * app.bill.network ItemDao.
 */
package app.di3;

import pos.bill.usecase.BillOperations;
import app.remote.BillOperationsImpl;
import app.remote.RemoteApi;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.bill.network.ItemDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class UserStoreDefinition extends Lambda<BillOperations> implements Function2<Scope, ParametersHolder, BillOperations> {

	public static final UserStoreDefinition INSTANCE = new UserStoreDefinition();

	UserStoreDefinition() {
		super(2);
	}

	@Override
	public final BillOperations invoke(Scope scope, ParametersHolder it) {
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter(it, "it");
		// RemoteApi resolves to NetworkOrderDataSourceImpl from this package's module. ItemDao is
		// the app.bill.network type, not the app.zone2 ItemDao used by LocalTableDataSourceImpl,
		// so the two imports are not interchangeable.
		return new BillOperationsImpl((RemoteApi) scope.get(Reflection.getOrCreateKotlinClass(RemoteApi.class), null, null), (ItemDao) scope.get(Reflection.getOrCreateKotlinClass(ItemDao.class), null, null));
	}
}
