package app.opentable

import app.error.AppException

/** The branch does not take table sessions through the staff API (error "mqtt_revamp_disabled"). */
class MqttRevampDisabledException : AppException("Mqtt Revamp Disabled")
