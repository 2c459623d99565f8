/*
 * Provides ObserveCreateBillUseCase by resolving it from Koin through the stored component each
 * time it is called.
 */
package me.melderix.foodstory.staff.service

import android.content.ComponentCallbacks
import app.bill3.ObserveCreateBillUseCase
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ObserveCreateBillUseCaseFactory(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<ObserveCreateBillUseCase> {

    /**
     * The qualifier and parameters captured at construction are reused for every lookup; this
     * class caches nothing.
     */
    override fun invoke(): ObserveCreateBillUseCase =
            callbacks.get<ObserveCreateBillUseCase>(qualifier, parameters)
}
