/*
 * Supplies SetBillUseCase by a Koin lookup through the stored Android component.
 */
package me.melderix.foodstory.staff.service

import android.content.ComponentCallbacks
import app.bill3.SetBillUseCase
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SetBillUseCaseFactory(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<SetBillUseCase> {

    /**
     * Each call performs the lookup again with the captured qualifier and parameters, caching
     * nothing itself.
     */
    override fun invoke(): SetBillUseCase =
            callbacks.get<SetBillUseCase>(qualifier, parameters)
}
