package app.di3;

import app.menu.MenuRepository;
import en.ParametersHolder;
import hn.Scope;
import app.restaurant.RestaurantRepository;
import nc.Function2;
import oc.Intrinsics;
import oc.Lambda;
import oc.Reflection;
import data.menu.LocalMenuDataSource;
import data.menu.MenuRepositoryImpl;
import data.menu.NetworkMenuDataSource;

/**
 * Factory for MenuRepository. It combines the local and network menu sources with
 * RestaurantRepository; all three are bound in ModuleDefinitions and shared as single instances.
 */
final class SearchServiceDefinition extends Lambda<MenuRepository> implements Function2<Scope, ParametersHolder, MenuRepository> {

	public static final SearchServiceDefinition INSTANCE = new SearchServiceDefinition();

	SearchServiceDefinition() {
		super(2);
	}

	@Override
	public final MenuRepository invoke(Scope scope, ParametersHolder it) {
		Intrinsics.g(scope, "$this$single");
		Intrinsics.g(it, "it");
		return new MenuRepositoryImpl(
				(LocalMenuDataSource) scope.e(Reflection.b(LocalMenuDataSource.class), null, null),
				(NetworkMenuDataSource) scope.e(Reflection.b(NetworkMenuDataSource.class), null, null),
				(RestaurantRepository) scope.e(Reflection.b(RestaurantRepository.class), null, null)
		);
	}
}
