/*
 * Provides RemoveBillUseCase from Koin on demand through the captured Android component.
 */
package me.melderix.foodstory.staff.service

import android.content.ComponentCallbacks
import app.bill3.RemoveBillUseCase
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class RemoveBillUseCaseFactory(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<RemoveBillUseCase> {

    /**
     * Nothing is stored between calls; every invocation asks Koin with the same qualifier and
     * parameters.
     */
    override fun invoke(): RemoveBillUseCase =
            callbacks.get<RemoveBillUseCase>(qualifier, parameters)
}
