/*
 * Resolves VerifyObserveIsBillReaderUseCase from Koin through the stored Android component
 * whenever it is invoked.
 */
package me.melderix.foodstory.staff.service

import android.content.ComponentCallbacks
import app.bill3.VerifyObserveIsBillReaderUseCase
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class VerifyObserveIsBillReaderUseCaseFactory(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<VerifyObserveIsBillReaderUseCase> {

    /**
     * No instance is kept between calls, so each invocation triggers a new Koin resolution with
     * the same qualifier and parameters.
     */
    override fun invoke(): VerifyObserveIsBillReaderUseCase =
            callbacks.get<VerifyObserveIsBillReaderUseCase>(qualifier, parameters)
}
