/*
 * Packages a Koin lookup of RemoteConfigRepository as a zero-argument function, so it can be
 * passed wherever such a supplier is expected and resolved late.
 */
package me.melderix.foodstory.staff.service

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import remote.config.RemoteConfigRepository

// Resolves the repository from Koin on every call.
class RemoteConfigRepositoryProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<RemoteConfigRepository> {
    /**
     * If nothing is registered for this type and qualifier, Koin's get throws instead of returning
     * null.
     */
    override operator fun invoke(): RemoteConfigRepository = callbacks.getKoin().get(
        RemoteConfigRepository::class,
        qualifier,
        parameters
    )
}
