package config

import app.network4.ViewMode
import app.settings2.AppSettings

/**
 * What this device was set up with: [startupState] is the Firebase schema the branch uses (bills
 * under zones, LAYOUT, or under hosts, HOST), as the settings keep it.
 */
class DeviceRegistry(private val appSettings: AppSettings) {
    val startupState: ViewMode
        get() = appSettings.schemaType
}
