package app.di6;

import en.ParametersHolder;

import hn.a_2;

import mqtt.ConnectMqttUseCase;
import mqtt.MqttRepository;

import nc.Function2;

import oc.Intrinsics;
import oc.Lambda;
import oc.e0_2;

/**
 * Stateless factory for ConnectMqttUseCase, backed by MqttRepository alone.
 */
final class FactoryS extends Lambda<ConnectMqttUseCase> implements Function2<a_2, ParametersHolder, ConnectMqttUseCase> {
    public static final FactoryS INSTANCE = new FactoryS();

    FactoryS() {
        super(2);
    }

    @Override
    public final ConnectMqttUseCase invoke(a_2 factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each call builds a new use case; a mistyped binding fails at the cast.
        return new ConnectMqttUseCase((MqttRepository) factory.e(e0_2.b(MqttRepository.class), null, null));
    }
}
