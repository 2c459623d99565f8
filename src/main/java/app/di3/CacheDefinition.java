package app.di3;

import app.provider.ValueDecryptor;
import app.provider.ValueDecryptorImpl;
import en.ParametersHolder;
import hn.Scope;
import nc.Function2;
import oc.Intrinsics;
import oc.Lambda;
import oc.Reflection;
import app.staff.api.StaffService;

/**
 * Factory for ValueDecryptor, a ValueDecryptorImpl over StaffService. TableRepository is its only
 * consumer in this module.
 */
final class CacheDefinition extends Lambda<ValueDecryptor> implements Function2<Scope, ParametersHolder, ValueDecryptor> {

	public static final CacheDefinition INSTANCE = new CacheDefinition();

	CacheDefinition() {
		super(2);
	}

	@Override
	public final ValueDecryptor invoke(Scope scope, ParametersHolder it) {
		Intrinsics.g(scope, "$this$single");
		Intrinsics.g(it, "it");
		return new ValueDecryptorImpl((StaffService) scope.e(Reflection.b(StaffService.class), null, null));
	}
}
