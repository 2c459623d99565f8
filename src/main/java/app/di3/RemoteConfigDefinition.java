/*
 * Koin definition that binds ConfigRepository to FirebaseConfigRepository over
 * FirebaseRemoteConfig, the legacy Gson and the Application context.
 */
package app.di3;

import android.content.Context;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;
import remoteconfig.ConfigRepository;
import remoteconfig.FirebaseConfigRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.koin.ModuleExtKt;

final class RemoteConfigDefinition extends Lambda<ConfigRepository> implements Function2<Scope, ParametersHolder, ConfigRepository> {

	public static final RemoteConfigDefinition INSTANCE = new RemoteConfigDefinition();

	RemoteConfigDefinition() {
		super(2);
	}

	@Override
	public final ConfigRepository invoke(Scope scope, ParametersHolder it) {
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter(it, "it");
		// The lookups are held in locals in the order the constructor takes them; they run first
		// to last, and the first failure stops the rest.
		FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) scope.get(Reflection.getOrCreateKotlinClass(FirebaseRemoteConfig.class), null, null);
		Gson gson = (Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), QualifierKt.named("legacy"), null);
		// androidApplication reads the Application that Koin was started with; if none was
		// registered, this throws instead of returning null.
		Context context = ModuleExtKt.androidApplication(scope);
		return new FirebaseConfigRepository(remoteConfig, gson, context);
	}
}
