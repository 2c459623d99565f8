/*
 * Koin definition that binds StaffCallRepository to NetworkStaffDataSourceImpl, combining the
 * realtime database reference, the login API, FirebaseAuth and the restaurant id source.
 */
package app.di3;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import app.provider.RestaurantIdSource;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.solromex.NetworkStaffDataSourceImpl;
import app.solromex.StaffCallRepository;
import app.login.LoginApi;

final class ChatServiceDefinition extends Lambda<StaffCallRepository> implements Function2<Scope, ParametersHolder, StaffCallRepository> {

	public static final ChatServiceDefinition INSTANCE = new ChatServiceDefinition();

	ChatServiceDefinition() {
		super(2);
	}

	@Override
	public final StaffCallRepository invoke(Scope scope, ParametersHolder it) {
		// Null guard on the receiver scope; the injection parameters are checked but never used.
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter(it, "it");
		// Only RestaurantIdSource (StorageRestaurantIdSource over SessionStore) is registered in
		// this module; DatabaseReference, LoginApi and FirebaseAuth need another loaded module.
		// StaffRepositoryImpl is the consumer of the result.
		return new NetworkStaffDataSourceImpl(
				(DatabaseReference) scope.get(Reflection.getOrCreateKotlinClass(DatabaseReference.class), null, null),
				(LoginApi) scope.get(Reflection.getOrCreateKotlinClass(LoginApi.class), null, null),
				(FirebaseAuth) scope.get(Reflection.getOrCreateKotlinClass(FirebaseAuth.class), null, null),
				(RestaurantIdSource) scope.get(Reflection.getOrCreateKotlinClass(RestaurantIdSource.class), null, null)
		);
	}
}
