/*
 * Supplies ObserveBillReaderUseCase from Koin whenever it is invoked, so callers can hold it as a
 * zero-argument provider.
 */
package me.melderix.foodstory.staff.service

import android.content.ComponentCallbacks
import app.bill3.ObserveBillReaderUseCase
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ObserveBillReaderUseCaseFactory(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<ObserveBillReaderUseCase> {

    /**
     * Every call repeats the Koin lookup with the same qualifier and parameters; whether the
     * instance is shared depends on its Koin definition.
     */
    override fun invoke(): ObserveBillReaderUseCase =
            callbacks.get<ObserveBillReaderUseCase>(qualifier, parameters)
}
