/*
 * Turns a Koin lookup of ObserveCreateBillFromZoneUseCase into a zero-argument function bound to
 * one Android component.
 */
package me.melderix.foodstory.staff.service

import android.content.ComponentCallbacks
import app.bill3.ObserveCreateBillFromZoneUseCase
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ObserveCreateBillFromZoneUseCaseFactory(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<ObserveCreateBillFromZoneUseCase> {

    /**
     * No result is cached, so each invocation asks Koin again; a null qualifier targets the
     * unqualified definition.
     */
    override fun invoke(): ObserveCreateBillFromZoneUseCase =
            callbacks.get<ObserveCreateBillFromZoneUseCase>(qualifier, parameters)
}
