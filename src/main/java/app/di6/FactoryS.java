/*
 * Builds ConnectMqttUseCase instances for Koin from the MqttRepository in the scope it is called
 * with.
 */
package app.di6;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import mqtt.ConnectMqttUseCase;
import mqtt.MqttRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class FactoryS extends Lambda<ConnectMqttUseCase> implements Function2<Scope, ParametersHolder, ConnectMqttUseCase> {
    /**
     * One instance is enough since the class has no fields.
     */
    public static final FactoryS INSTANCE = new FactoryS();

    FactoryS() {
        super(2);
    }

    @Override
    public final ConnectMqttUseCase invoke(Scope factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // This is an unqualified, parameterless lookup whose result is cast to MqttRepository, and
        // a missing definition makes get throw.
        return new ConnectMqttUseCase((MqttRepository) factory.get(Reflection.getOrCreateKotlinClass(MqttRepository.class), null, null));
    }
}
