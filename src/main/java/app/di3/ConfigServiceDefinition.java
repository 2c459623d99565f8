/*
 * Koin definition that binds NetworkMenuDataSource to NetworkMenuDataSourceImpl over MenuApi and
 * the Gson bound as legacy.
 */
package app.di3;

import com.google.gson.Gson;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import data.menu.NetworkMenuDataSource;
import data.menu.NetworkMenuDataSourceImpl;
import api.MenuApi;

final class ConfigServiceDefinition extends Lambda<NetworkMenuDataSource> implements Function2<Scope, ParametersHolder, NetworkMenuDataSource> {

	public static final ConfigServiceDefinition INSTANCE = new ConfigServiceDefinition();

	ConfigServiceDefinition() {
		super(2);
	}

	@Override
	public final NetworkMenuDataSource invoke(Scope scope, ParametersHolder it) {
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter(it, "it");
		// Neither dependency is registered in this module. The Gson is looked up by the named
		// qualifier legacy, so a Gson bound under another name, or under none, cannot stand in.
		// MenuRepositoryImpl is the only consumer here.
		return new NetworkMenuDataSourceImpl(
				(MenuApi) scope.get(Reflection.getOrCreateKotlinClass(MenuApi.class), null, null),
				(Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), QualifierKt.named("legacy"), null)
		);
	}
}
