package app.di3;

import com.google.gson.Gson;
import app.common.EventPusher;
import app.common.LocalClock;
import app.common.QrCodeGenerator;
import en.ParametersHolder;
import app.payment.BillSource;
import app.payment.NetworkPaymentDataSourceImpl;
import fn.QualifierKt;
import app.util.ConnectionState;
import hn.Scope;
import nc.Function2;
import oc.Intrinsics;
import oc.Lambda;
import oc.Reflection;
import app.activitylog.LogRepository;
import app.mqtt.TokenRepository;
import app.integrations.api.PaymentIntegrationsApi;

/**
 * Factory for BillSource, a NetworkPaymentDataSourceImpl. OrderRemoteSource is its only consumer
 * in this module.
 */
final class LibrarySyncDefinition extends Lambda<BillSource> implements Function2<Scope, ParametersHolder, BillSource> {

	public static final LibrarySyncDefinition INSTANCE = new LibrarySyncDefinition();

	LibrarySyncDefinition() {
		super(2);
	}

	@Override
	public final BillSource invoke(Scope scope, ParametersHolder it) {
		Intrinsics.g(scope, "$this$single");
		Intrinsics.g(it, "it");
		// Only LogRepository is bound in ModuleDefinitions. The other inputs, including
		// PaymentIntegrationsApi and QrCodeGenerator, come from other modules, and the Gson must
		// carry the "legacy" qualifier.
		return new NetworkPaymentDataSourceImpl(
				(EventPusher) scope.e(Reflection.b(EventPusher.class), null, null),
				(QrCodeGenerator) scope.e(Reflection.b(QrCodeGenerator.class), null, null),
				(PaymentIntegrationsApi) scope.e(Reflection.b(PaymentIntegrationsApi.class), null, null),
				(LogRepository) scope.e(Reflection.b(LogRepository.class), null, null),
				(LocalClock) scope.e(Reflection.b(LocalClock.class), null, null),
				(ConnectionState) scope.e(Reflection.b(ConnectionState.class), null, null),
				(TokenRepository) scope.e(Reflection.b(TokenRepository.class), null, null),
				(Gson) scope.e(Reflection.b(Gson.class), QualifierKt.b("legacy"), null)
		);
	}
}
