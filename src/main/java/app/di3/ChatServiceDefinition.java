package app.di3;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.b_2;
import app.provider.RestaurantIdSource;
import en.ParametersHolder;
import hn.Scope;
import nc.Function2;
import oc.Intrinsics;
import oc.Lambda;
import oc.Reflection;
import app.solromex.NetworkStaffDataSourceImpl;
import app.solromex.StaffCallRepository;
import sf.LoginApi;

/**
 * Factory for StaffCallRepository over b_2, LoginApi, FirebaseAuth and RestaurantIdSource. Only
 * RestaurantIdSource is bound in this package's module. FirebaseAuth is the same binding
 * PaymentRemoteSource receives.
 */
final class ChatServiceDefinition extends Lambda<StaffCallRepository> implements Function2<Scope, ParametersHolder, StaffCallRepository> {

	public static final ChatServiceDefinition INSTANCE = new ChatServiceDefinition();

	ChatServiceDefinition() {
		super(2);
	}

	@Override
	public final StaffCallRepository invoke(Scope scope, ParametersHolder it) {
		Intrinsics.g(scope, "$this$single");
		Intrinsics.g(it, "it");
		return new NetworkStaffDataSourceImpl(
				(b_2) scope.e(Reflection.b(b_2.class), null, null),
				(LoginApi) scope.e(Reflection.b(LoginApi.class), null, null),
				(FirebaseAuth) scope.e(Reflection.b(FirebaseAuth.class), null, null),
				(RestaurantIdSource) scope.e(Reflection.b(RestaurantIdSource.class), null, null)
		);
	}
}
