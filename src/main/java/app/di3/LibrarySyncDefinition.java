/*
 * Koin definition that binds BillSource to NetworkPaymentDataSourceImpl, combining the event
 * pusher, QR code generator, payment integrations API, activity log, clock, connection state,
 * token repository and the legacy Gson.
 */
package app.di3;

import com.google.gson.Gson;
import app.common.EventPusher;
import app.common.LocalClock;
import app.common.QrCodeGenerator;
import org.koin.core.parameter.ParametersHolder;
import app.payment.BillSource;
import app.payment.NetworkPaymentDataSourceImpl;
import org.koin.core.qualifier.QualifierKt;
import app.util.ConnectionState;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.activitylog.LogRepository;
import app.mqtt.TokenRepository;
import app.integrations.api.PaymentIntegrationsApi;

final class LibrarySyncDefinition extends Lambda<BillSource> implements Function2<Scope, ParametersHolder, BillSource> {

	public static final LibrarySyncDefinition INSTANCE = new LibrarySyncDefinition();

	LibrarySyncDefinition() {
		super(2);
	}

	@Override
	public final BillSource invoke(Scope scope, ParametersHolder it) {
		// Kotlin null guard on the scope; the parameters holder is checked but not read.
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter(it, "it");
		// Only LogRepository (ActivityLogDataSourceImpl) is registered in this module; the other
		// seven lookups need another loaded module, and the Gson must be bound under the name
		// legacy. PaymentRepositoryImpl, bound as OrderRemoteSource, is the one consumer here, so
		// the first OrderRemoteSource lookup builds this too.
		return new NetworkPaymentDataSourceImpl(
				(EventPusher) scope.get(Reflection.getOrCreateKotlinClass(EventPusher.class), null, null),
				(QrCodeGenerator) scope.get(Reflection.getOrCreateKotlinClass(QrCodeGenerator.class), null, null),
				(PaymentIntegrationsApi) scope.get(Reflection.getOrCreateKotlinClass(PaymentIntegrationsApi.class), null, null),
				(LogRepository) scope.get(Reflection.getOrCreateKotlinClass(LogRepository.class), null, null),
				(LocalClock) scope.get(Reflection.getOrCreateKotlinClass(LocalClock.class), null, null),
				(ConnectionState) scope.get(Reflection.getOrCreateKotlinClass(ConnectionState.class), null, null),
				(TokenRepository) scope.get(Reflection.getOrCreateKotlinClass(TokenRepository.class), null, null),
				(Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), QualifierKt.named("legacy"), null)
		);
	}
}
