/*
 * Implements the MQTT connect and disconnect operations by delegating to a TokenRepository:
 * connect refreshes the token and disconnect logs out.
 */
package app.provider;

import app.mqtt.TokenRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import mqtt.MqttRepository;

public final class MqttSessionHandler implements MqttRepository {
    private final TokenRepository mqttProvider;

    public MqttSessionHandler(TokenRepository mqttProvider) {
        Intrinsics.checkNotNullParameter(mqttProvider, "mqttProvider");
        this.mqttProvider = mqttProvider;
    }

    @Override
    public Object connect(Continuation<? super Unit> continuation) {
        Object token = this.mqttProvider.refreshToken(continuation);
        // If refreshToken suspends, this returns the suspension marker so the caller waits.
        // Otherwise the repository's result is dropped and Unit is returned. disconnect follows
        // the same pattern with logout.
        return token == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? token : Unit.INSTANCE;
    }

    @Override
    public Object disconnect(Continuation<? super Unit> continuation) {
        Object logout = this.mqttProvider.logout(continuation);
        return logout == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? logout : Unit.INSTANCE;
    }
}
