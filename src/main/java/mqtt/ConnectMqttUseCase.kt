package mqtt

import coroutines.UseCase

/**
 * A [UseCase] that connects to the MQTT broker.
 */
class ConnectMqttUseCase(private val mqttRepository: MqttRepository) :
    UseCase<Unit, Unit>() {

    override suspend fun execute(input: Unit) {
        // Nothing is caught here, so any exception from connect reaches the caller.
        mqttRepository.connect()
    }
}
