/*
 * Exposes a Koin lookup of SetMergeTableUseCase as a Function0 bound to one Android component.
 */
package me.melderix.foodstory.staff.service

import android.content.ComponentCallbacks
import app.bill3.SetMergeTableUseCase
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SetMergeTableUseCaseFactory(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<SetMergeTableUseCase> {

    /**
     * Resolution repeats on every call; whether callers get one shared instance depends on the
     * Koin definition.
     */
    override fun invoke(): SetMergeTableUseCase =
            callbacks.get<SetMergeTableUseCase>(qualifier, parameters)
}
