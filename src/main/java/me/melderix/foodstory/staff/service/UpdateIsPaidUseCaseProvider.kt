/*
 * Presents a Koin lookup of UpdateIsPaidUseCase as a zero-argument function, letting callers
 * postpone resolving the use case until they invoke it.
 */
package me.melderix.foodstory.staff.service

import android.content.ComponentCallbacks
import app.bill3.UpdateIsPaidUseCase
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the use case from Koin on every call.
class UpdateIsPaidUseCaseProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<UpdateIsPaidUseCase> {
    /**
     * The stored parameters definition, when not null, is handed to Koin to build the instance.
     */
    override operator fun invoke(): UpdateIsPaidUseCase = callbacks.getKoin().get(
        UpdateIsPaidUseCase::class,
        qualifier,
        parameters
    )
}
