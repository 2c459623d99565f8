/*
 * Resolves SetBillEventUseCase from Koin each time it is invoked, acting as a zero-argument
 * provider.
 */
package me.melderix.foodstory.staff.service

import android.content.ComponentCallbacks
import app.bill3.SetBillEventUseCase
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SetBillEventUseCaseFactory(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<SetBillEventUseCase> {

    /**
     * A null qualifier selects the unqualified definition; the parameters, if set, are passed
     * unchanged to Koin.
     */
    override fun invoke(): SetBillEventUseCase =
            callbacks.get<SetBillEventUseCase>(qualifier, parameters)
}
