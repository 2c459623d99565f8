package ui;

import app.error.AppException;

public final class MqttRevampDisabledException extends AppException {
    public MqttRevampDisabledException() {
        // The staff API answered with error "mqtt_revamp_disabled": the branch does not use the
        // MQTT table sessions.
        super("MQTT revamp disabled");
    }
}
