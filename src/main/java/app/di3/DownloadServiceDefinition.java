package app.di3;

import en.ParametersHolder;
import hn.Scope;
import app.menu2.MenuGroupActiveTimeDao;
import app.menu2.MenuGroupDao;
import app.menu2.MenuIngredientDao;
import app.menu2.MenuIngredientGroupDao;
import app.menu2.MenuItemDao;
import app.menu2.MenuItemOptionGroupDao;
import app.menu2.MenuOptionDao;
import nc.Function2;
import oc.Intrinsics;
import oc.Lambda;
import oc.Reflection;
import data.menu.LocalMenuDataSource;
import data.menu.LocalMenuDataSourceImpl;

/**
 * Factory for LocalMenuDataSource over seven app.menu2 DAOs, none of them bound in this module.
 */
final class DownloadServiceDefinition extends Lambda<LocalMenuDataSource> implements Function2<Scope, ParametersHolder, LocalMenuDataSource> {

	public static final DownloadServiceDefinition INSTANCE = new DownloadServiceDefinition();

	DownloadServiceDefinition() {
		super(2);
	}

	@Override
	public final LocalMenuDataSource invoke(Scope scope, ParametersHolder it) {
		Intrinsics.g(scope, "$this$single");
		Intrinsics.g(it, "it");
		// Positional order is group, item, option group, option, ingredient group, ingredient,
		// then active time. It must match the LocalMenuDataSourceImpl constructor.
		return new LocalMenuDataSourceImpl(
				(MenuGroupDao) scope.e(Reflection.b(MenuGroupDao.class), null, null),
				(MenuItemDao) scope.e(Reflection.b(MenuItemDao.class), null, null),
				(MenuItemOptionGroupDao) scope.e(Reflection.b(MenuItemOptionGroupDao.class), null, null),
				(MenuOptionDao) scope.e(Reflection.b(MenuOptionDao.class), null, null),
				(MenuIngredientGroupDao) scope.e(Reflection.b(MenuIngredientGroupDao.class), null, null),
				(MenuIngredientDao) scope.e(Reflection.b(MenuIngredientDao.class), null, null),
				(MenuGroupActiveTimeDao) scope.e(Reflection.b(MenuGroupActiveTimeDao.class), null, null)
		);
	}
}
