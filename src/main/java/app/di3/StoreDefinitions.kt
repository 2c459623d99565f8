@file:JvmName("StoreDefinitions")

package app.di3

import config.DeviceRegistry
import org.koin.core.module.Module

/**
 * The singletons of this module that no Definition class builds: the device's setup as the
 * service reads it (DeviceRegistry over AppSettings).
 */
fun defineStores(module: Module) {
    module.single { DeviceRegistry(get()) }
}
