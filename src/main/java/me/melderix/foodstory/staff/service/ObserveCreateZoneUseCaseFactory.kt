/*
 * Wraps a Koin lookup of ObserveCreateZoneUseCase as a Function0 tied to one Android component.
 */
package me.melderix.foodstory.staff.service

import android.content.ComponentCallbacks
import app.bill3.ObserveCreateZoneUseCase
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ObserveCreateZoneUseCaseFactory(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<ObserveCreateZoneUseCase> {

    /**
     * Each invocation resolves again with the captured qualifier and parameters; reuse of the
     * instance depends on its Koin definition.
     */
    override fun invoke(): ObserveCreateZoneUseCase =
            callbacks.get<ObserveCreateZoneUseCase>(qualifier, parameters)
}
