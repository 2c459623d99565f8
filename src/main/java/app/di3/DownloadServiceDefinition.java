/*
 * Koin definition that binds LocalMenuDataSource to LocalMenuDataSourceImpl over seven DAOs:
 * AbstractDao and six menu DAOs for items, option groups, options, ingredient groups, ingredients
 * and group active times.
 */
package app.di3;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.menu2.MenuGroupActiveTimeDao;
import app.menu2.AbstractDao;
import app.menu2.MenuIngredientDao;
import app.menu2.MenuIngredientGroupDao;
import app.menu2.MenuItemDao;
import app.menu2.MenuItemOptionGroupDao;
import app.menu2.MenuOptionDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import data.menu.LocalMenuDataSource;
import data.menu.LocalMenuDataSourceImpl;

final class DownloadServiceDefinition extends Lambda<LocalMenuDataSource> implements Function2<Scope, ParametersHolder, LocalMenuDataSource> {

	public static final DownloadServiceDefinition INSTANCE = new DownloadServiceDefinition();

	DownloadServiceDefinition() {
		super(2);
	}

	@Override
	public final LocalMenuDataSource invoke(Scope scope, ParametersHolder it) {
		// Null guard on the Koin-supplied scope; the parameters holder is checked and then
		// ignored.
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter(it, "it");
		// None of the DAOs is registered in this module, so another loaded module must provide
		// each one. Since this module creates singletons lazily, a missing DAO shows up only on
		// the first lookup of LocalMenuDataSource or MenuRepository, not at startup. Arguments are
		// positional.
		return new LocalMenuDataSourceImpl(
				(AbstractDao) scope.get(Reflection.getOrCreateKotlinClass(AbstractDao.class), null, null),
				(MenuItemDao) scope.get(Reflection.getOrCreateKotlinClass(MenuItemDao.class), null, null),
				(MenuItemOptionGroupDao) scope.get(Reflection.getOrCreateKotlinClass(MenuItemOptionGroupDao.class), null, null),
				(MenuOptionDao) scope.get(Reflection.getOrCreateKotlinClass(MenuOptionDao.class), null, null),
				(MenuIngredientGroupDao) scope.get(Reflection.getOrCreateKotlinClass(MenuIngredientGroupDao.class), null, null),
				(MenuIngredientDao) scope.get(Reflection.getOrCreateKotlinClass(MenuIngredientDao.class), null, null),
				(MenuGroupActiveTimeDao) scope.get(Reflection.getOrCreateKotlinClass(MenuGroupActiveTimeDao.class), null, null)
		);
	}
}
