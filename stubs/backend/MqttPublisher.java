/*
 * STAND-IN for the app's REST backends, written for this project; not the vendor's server. This
 * file: the stand-in's MQTT side. When the stand-in's state changes it publishes the message the
 * app subscribes to (app/bill/network/NetworkMqttBillDataSource.kt), QoS 1, not retained, through
 * an Eclipse Paho MQTT v5 client connected to the broker URI it is given (Debian's mosquitto on
 * 127.0.0.1 for runs and tests). With no broker URI it publishes nothing.
 *
 * Topics (the app's "{restaurantId}" is SessionStore's branch id, see StorageRestaurantIdSource):
 *   fs-mbo-prod-v1/dt/{branchId}/{tableSessionId}                              a table session
 *   fs-mbo-prod-v1/dt/{branchId}/{tableSessionId}/orders/{orderId}             an order
 *   fs-mbo-prod-v1/dt/{branchId}/{tableSessionId}/orders/{orderId}/{itemId}    an order item
 *   fs-mbo-prod-v1/dt/{branchId}/{tableSessionId}/bill-requests/{billRequestId} a bill request
 */
package backend;

import org.eclipse.paho.mqttv5.client.MqttClient;
import org.eclipse.paho.mqttv5.client.MqttConnectionOptions;
import org.eclipse.paho.mqttv5.client.persist.MemoryPersistence;
import org.eclipse.paho.mqttv5.common.MqttException;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

final class MqttPublisher {

    static final String TOPIC_ROOT = "fs-mbo-prod-v1/dt/";
    static final int QOS = 1;

    private final MqttClient client;

    /** Connects at once, so a wrong broker URI fails when the server starts, not later. */
    MqttPublisher(String brokerUri) throws MqttException {
        if (brokerUri == null || brokerUri.isEmpty()) {
            client = null;
            return;
        }
        client = new MqttClient(brokerUri, "backend-stand-in-" + UUID.randomUUID(), new MemoryPersistence());
        MqttConnectionOptions options = new MqttConnectionOptions();
        options.setCleanStart(true);
        options.setAutomaticReconnect(true);
        options.setConnectionTimeout(10);
        client.connect(options);
    }

    boolean isPublishing() {
        return client != null;
    }

    /** Blocks until the broker acknowledges (QoS 1). A failure is reported, never thrown. */
    void publish(String topic, String json) {
        if (client == null) return;
        try {
            client.publish(topic, json.getBytes(StandardCharsets.UTF_8), QOS, false);
        } catch (MqttException e) {
            System.err.println("backend stand-in: MQTT publish on " + topic + " failed: " + e);
        }
    }

    void close() {
        if (client == null) return;
        try {
            if (client.isConnected()) client.disconnect(2000);
            client.close(true);
        } catch (MqttException e) {
            System.err.println("backend stand-in: MQTT close failed: " + e);
        }
    }

    static String sessionTopic(long branchId, String sessionId) {
        return TOPIC_ROOT + branchId + "/" + sessionId;
    }

    static String orderTopic(long branchId, String sessionId, String orderId) {
        return sessionTopic(branchId, sessionId) + "/orders/" + orderId;
    }

    static String orderItemTopic(long branchId, String sessionId, String orderId, String itemId) {
        return orderTopic(branchId, sessionId, orderId) + "/" + itemId;
    }

    static String billRequestTopic(long branchId, String sessionId, String billRequestId) {
        return sessionTopic(branchId, sessionId) + "/bill-requests/" + billRequestId;
    }
}
