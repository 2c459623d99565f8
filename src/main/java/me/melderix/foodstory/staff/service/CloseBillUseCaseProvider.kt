/*
 * Wraps a Koin lookup as a zero-argument function, so code needing a CloseBillUseCase can hold
 * this provider and get the instance only when it invokes it.
 */
package me.melderix.foodstory.staff.service

import android.content.ComponentCallbacks
import app.bill3.CloseBillUseCase
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the use case from Koin on every call.
class CloseBillUseCaseProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<CloseBillUseCase> {
    /**
     * If no definition matches the type and qualifier, Koin's get throws.
     */
    override operator fun invoke(): CloseBillUseCase = callbacks.getKoin().get(
        CloseBillUseCase::class,
        qualifier,
        parameters
    )
}
