package app.di3;

import en.ParametersHolder;
import app.bill2.BillDao;
import app.bill2.BillDao2;
import app.bill2.ChildTableDao;
import app.bill2.OrderIngredientDao;
import app.bill2.OrderItemDao;
import app.bill2.OrderOptionDao;
import app.bill2.OrderSelectedDao;
import app.bill2.OrderSelectedIngredientDao;
import app.bill2.OrderSelectedOptionDao;
import hn.Scope;
import app.bill.network.ItemDao;
import app.bill.network.LocalBillDataSource;
import nc.Function2;
import oc.Intrinsics;
import oc.Lambda;
import oc.Reflection;

/**
 * Factory for ItemDao, a LocalBillDataSource over nine DAOs, none of them bound in this package.
 */
final class LibraryRepositoryDefinition extends Lambda<ItemDao> implements Function2<Scope, ParametersHolder, ItemDao> {

	public static final LibraryRepositoryDefinition INSTANCE = new LibraryRepositoryDefinition();

	LibraryRepositoryDefinition() {
		super(2);
	}

	@Override
	public final ItemDao invoke(Scope scope, ParametersHolder it) {
		Intrinsics.g(scope, "$this$single");
		Intrinsics.g(it, "it");
		// Slots are positional: BillDao, BillDao2, then selected-option, selected,
		// selected-ingredient, item, option, ingredient and child-table. This order must track the
		// LocalBillDataSource parameters.
		return new LocalBillDataSource(
				(BillDao) scope.e(Reflection.b(BillDao.class), null, null),
				(BillDao2) scope.e(Reflection.b(BillDao2.class), null, null),
				(OrderSelectedOptionDao) scope.e(Reflection.b(OrderSelectedOptionDao.class), null, null),
				(OrderSelectedDao) scope.e(Reflection.b(OrderSelectedDao.class), null, null),
				(OrderSelectedIngredientDao) scope.e(Reflection.b(OrderSelectedIngredientDao.class), null, null),
				(OrderItemDao) scope.e(Reflection.b(OrderItemDao.class), null, null),
				(OrderOptionDao) scope.e(Reflection.b(OrderOptionDao.class), null, null),
				(OrderIngredientDao) scope.e(Reflection.b(OrderIngredientDao.class), null, null),
				(ChildTableDao) scope.e(Reflection.b(ChildTableDao.class), null, null)
		);
	}
}
