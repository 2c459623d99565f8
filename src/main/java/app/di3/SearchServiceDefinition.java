/*
 * Koin definition that binds MenuRepository to MenuRepositoryImpl, pairing the local and network
 * menu sources with RestaurantRepository.
 */
package app.di3;

import app.menu.MenuRepository;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.restaurant.RestaurantRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import data.menu.LocalMenuDataSource;
import data.menu.MenuRepositoryImpl;
import data.menu.NetworkMenuDataSource;

final class SearchServiceDefinition extends Lambda<MenuRepository> implements Function2<Scope, ParametersHolder, MenuRepository> {

	public static final SearchServiceDefinition INSTANCE = new SearchServiceDefinition();

	SearchServiceDefinition() {
		super(2);
	}

	@Override
	public final MenuRepository invoke(Scope scope, ParametersHolder it) {
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter(it, "it");
		// All three are singletons of this module (LocalMenuDataSourceImpl,
		// NetworkMenuDataSourceImpl, RestaurantRepositoryImpl), so the first get of MenuRepository
		// also reaches the menu DAOs, MenuApi and the payment-side inputs of
		// RestaurantRepositoryImpl.
		return new MenuRepositoryImpl(
				(LocalMenuDataSource) scope.get(Reflection.getOrCreateKotlinClass(LocalMenuDataSource.class), null, null),
				(NetworkMenuDataSource) scope.get(Reflection.getOrCreateKotlinClass(NetworkMenuDataSource.class), null, null),
				(RestaurantRepository) scope.get(Reflection.getOrCreateKotlinClass(RestaurantRepository.class), null, null)
		);
	}
}
