package app.di3;

import android.content.Context;
import com.google.firebase.remoteconfig.a_2;
import com.google.gson.Gson;
import en.ParametersHolder;
import fn.QualifierKt;
import hn.Scope;
import remoteconfig.ConfigRepository;
import remoteconfig.FirebaseConfigRepository;
import nc.Function2;
import oc.Intrinsics;
import oc.Lambda;
import oc.Reflection;
import pm.b_2;

/**
 * Factory for ConfigRepository, a FirebaseConfigRepository over a_2, the "legacy" Gson and a
 * Context.
 */
final class RemoteConfigDefinition extends Lambda<ConfigRepository> implements Function2<Scope, ParametersHolder, ConfigRepository> {

	public static final RemoteConfigDefinition INSTANCE = new RemoteConfigDefinition();

	RemoteConfigDefinition() {
		super(2);
	}

	@Override
	public final ConfigRepository invoke(Scope scope, ParametersHolder it) {
		Intrinsics.g(scope, "$this$single");
		Intrinsics.g(it, "it");
		a_2 remoteConfig = (a_2) scope.e(Reflection.b(a_2.class), null, null);
		Gson gson = (Gson) scope.e(Reflection.b(Gson.class), QualifierKt.b("legacy"), null);
		// The Context comes from b_2.b(scope), not from a lookup by class. FileStorageDefinition,
		// by contrast, resolves Context as an ordinary binding.
		Context context = b_2.b(scope);
		return new FirebaseConfigRepository(remoteConfig, gson, context);
	}
}
