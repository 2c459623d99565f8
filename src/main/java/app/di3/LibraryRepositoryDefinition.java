/*
 * Koin definition that binds LocalBillDataSource to itself: the concrete LocalBillDataSource class
 * is constructed directly from nine bill DAOs and the RoomDatabaseStorage.
 */
package app.di3;

import org.koin.core.parameter.ParametersHolder;
import app.bill2.BillDao;
import app.bill2.BillDao2;
import app.bill2.ChildTableDao;
import app.bill2.OrderIngredientDao;
import app.bill2.OrderItemDao;
import app.bill2.OrderOptionDao;
import app.bill2.OrderSelectedDao;
import app.bill2.BillPackageDao;
import app.bill2.OrderSelectedOptionDao;
import org.koin.core.scope.Scope;
import me.melderix.foodstory.staff.core.db.RoomDatabaseStorage;
import app.bill.network.LocalBillDataSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class LibraryRepositoryDefinition extends Lambda<LocalBillDataSource> implements Function2<Scope, ParametersHolder, LocalBillDataSource> {

	/**
	 * Shared stateless function object; the module wraps it in a SingleInstanceFactory, so invoke
	 * runs once on the first lookup and the result is reused.
	 */
	public static final LibraryRepositoryDefinition INSTANCE = new LibraryRepositoryDefinition();

	LibraryRepositoryDefinition() {
		super(2);
	}

	/**
	 * BillRepositoryImpl is the only consumer of LocalBillDataSource in this module. None of the
	 * ten lookups targets a type registered here, so every DAO and RoomDatabaseStorage must come
	 * from another loaded module; as the module is lazy, a missing one fails at the first lookup
	 * of BillRepository or LocalBillDataSource, not at startup.
	 */
	@Override
	public final LocalBillDataSource invoke(Scope scope, ParametersHolder it) {
		// Null checks on the Koin-supplied scope and parameters; the parameters are not otherwise
		// used.
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter(it, "it");
		// Slots are positional: BillDao, BillDao2, then selected-option, selected,
		// selected-ingredient, item, option, ingredient and child-table. This order must track the
		// LocalBillDataSource parameters.
		// The database comes last: each bill write is one transaction on it.
		return new LocalBillDataSource(
				(BillDao) scope.get(Reflection.getOrCreateKotlinClass(BillDao.class), null, null),
				(BillDao2) scope.get(Reflection.getOrCreateKotlinClass(BillDao2.class), null, null),
				(OrderSelectedOptionDao) scope.get(Reflection.getOrCreateKotlinClass(OrderSelectedOptionDao.class), null, null),
				(OrderSelectedDao) scope.get(Reflection.getOrCreateKotlinClass(OrderSelectedDao.class), null, null),
				(OrderItemDao) scope.get(Reflection.getOrCreateKotlinClass(OrderItemDao.class), null, null),
				(BillPackageDao) scope.get(Reflection.getOrCreateKotlinClass(BillPackageDao.class), null, null),
				(OrderOptionDao) scope.get(Reflection.getOrCreateKotlinClass(OrderOptionDao.class), null, null),
				(OrderIngredientDao) scope.get(Reflection.getOrCreateKotlinClass(OrderIngredientDao.class), null, null),
				(ChildTableDao) scope.get(Reflection.getOrCreateKotlinClass(ChildTableDao.class), null, null),
				(RoomDatabaseStorage) scope.get(Reflection.getOrCreateKotlinClass(RoomDatabaseStorage.class), null, null)
		);
	}
}
