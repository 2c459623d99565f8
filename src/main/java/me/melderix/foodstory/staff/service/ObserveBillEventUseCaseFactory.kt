/*
 * Supplies ObserveBillEventUseCase on demand by looking it up in Koin through an Android
 * component.
 */
package me.melderix.foodstory.staff.service

import android.content.ComponentCallbacks
import app.bill3.ObserveBillEventUseCase
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ObserveBillEventUseCaseFactory(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<ObserveBillEventUseCase> {

    /**
     * Each call repeats the Koin lookup with the stored qualifier and parameters; nothing is
     * cached here.
     */
    override fun invoke(): ObserveBillEventUseCase =
            callbacks.get<ObserveBillEventUseCase>(qualifier, parameters)
}
