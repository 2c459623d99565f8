package app.di3;

import com.google.gson.Gson;
import en.ParametersHolder;
import fn.QualifierKt;
import hn.Scope;
import nc.Function2;
import oc.Intrinsics;
import oc.Lambda;
import oc.Reflection;
import data.menu.NetworkMenuDataSource;
import data.menu.NetworkMenuDataSourceImpl;
import uf.MenuApi;

/**
 * Factory for NetworkMenuDataSource over MenuApi and the Gson qualified "legacy". An unqualified
 * Gson binding would not satisfy that lookup.
 */
final class ConfigServiceDefinition extends Lambda<NetworkMenuDataSource> implements Function2<Scope, ParametersHolder, NetworkMenuDataSource> {

	public static final ConfigServiceDefinition INSTANCE = new ConfigServiceDefinition();

	ConfigServiceDefinition() {
		super(2);
	}

	@Override
	public final NetworkMenuDataSource invoke(Scope scope, ParametersHolder it) {
		Intrinsics.g(scope, "$this$single");
		Intrinsics.g(it, "it");
		return new NetworkMenuDataSourceImpl(
				(MenuApi) scope.e(Reflection.b(MenuApi.class), null, null),
				(Gson) scope.e(Reflection.b(Gson.class), QualifierKt.b("legacy"), null)
		);
	}
}
