/*
 * Koin definition that binds MqttRepository to MqttSessionHandler over TokenRepository.
 */
package app.di3;

import mqtt.MqttRepository;
import app.provider.MqttSessionHandler;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.mqtt.TokenRepository;

final class SessionStoreDefinition extends Lambda<MqttRepository> implements Function2<Scope, ParametersHolder, MqttRepository> {

	public static final SessionStoreDefinition INSTANCE = new SessionStoreDefinition();

	SessionStoreDefinition() {
		super(2);
	}

	@Override
	public final MqttRepository invoke(Scope scope, ParametersHolder it) {
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter(it, "it");
		// TokenRepository comes from another loaded module and is the same binding several data
		// sources and ActivityLogRepositoryImpl use; nothing here requests MqttRepository.
		return new MqttSessionHandler((TokenRepository) scope.get(Reflection.getOrCreateKotlinClass(TokenRepository.class), null, null));
	}
}
