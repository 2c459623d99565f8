/*
 * Supplies TrackActivityUseCase by resolving it from Koin on each call of this zero-argument
 * function.
 */
package me.melderix.foodstory.staff.service

import android.content.ComponentCallbacks
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import tracking.TrackActivityUseCase

class TrackActivityUseCaseFactory(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<TrackActivityUseCase> {

    /**
     * Uses the qualifier and parameters given at construction for every lookup; a null qualifier
     * picks the default binding.
     */
    override fun invoke(): TrackActivityUseCase =
            callbacks.get<TrackActivityUseCase>(qualifier, parameters)
}
