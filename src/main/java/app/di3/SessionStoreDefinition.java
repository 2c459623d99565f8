package app.di3;

import mqtt.MqttRepository;
import app.provider.MqttSessionHandler;
import en.ParametersHolder;
import hn.Scope;
import nc.Function2;
import oc.Intrinsics;
import oc.Lambda;
import oc.Reflection;
import app.mqtt.TokenRepository;

/**
 * Factory for MqttRepository, a MqttSessionHandler over TokenRepository. TokenRepository is not
 * bound in this package's module and must come from another one.
 */
final class SessionStoreDefinition extends Lambda<MqttRepository> implements Function2<Scope, ParametersHolder, MqttRepository> {

	public static final SessionStoreDefinition INSTANCE = new SessionStoreDefinition();

	SessionStoreDefinition() {
		super(2);
	}

	@Override
	public final MqttRepository invoke(Scope scope, ParametersHolder it) {
		Intrinsics.g(scope, "$this$single");
		Intrinsics.g(it, "it");
		return new MqttSessionHandler((TokenRepository) scope.e(Reflection.b(TokenRepository.class), null, null));
	}
}
