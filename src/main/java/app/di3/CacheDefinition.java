/*
 * Koin definition that binds ValueDecryptor to ValueDecryptorImpl over the StaffService binding.
 */
package app.di3;

import app.provider.ValueDecryptor;
import app.provider.ValueDecryptorImpl;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.staff.api.StaffService;

final class CacheDefinition extends Lambda<ValueDecryptor> implements Function2<Scope, ParametersHolder, ValueDecryptor> {

	public static final CacheDefinition INSTANCE = new CacheDefinition();

	CacheDefinition() {
		// Arity two, matching the scope and parameters that Function2 receives.
		super(2);
	}

	@Override
	public final ValueDecryptor invoke(Scope scope, ParametersHolder it) {
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter(it, "it");
		// StaffService is not registered in this module, so Koin must find it elsewhere;
		// TableRepositoryImpl is the one consumer of this ValueDecryptor here.
		return new ValueDecryptorImpl((StaffService) scope.get(Reflection.getOrCreateKotlinClass(StaffService.class), null, null));
	}
}
