/*
 * Acts as a zero-argument function that resolves ObserveBillSummaryUseCase from the pos bill
 * package, using the Koin container of the given component. The qualifier and parameter supplier
 * may be null and pass straight through.
 */
package me.melderix.foodstory.staff.service

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import pos.bill.usecase.ObserveBillSummaryUseCase

/**
 * Resolves [ObserveBillSummaryUseCase] from Koin when the service's lazy injection is first read.
 */
class ObserveBillSummaryUseCaseFactory(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<Any>(0), () -> Any {

    /**
     * Every invocation goes back to Koin. The returned value is untyped and must be cast by the
     * caller.
     */
    override fun invoke(): Any {
        return callbacks.getKoin().get(ObserveBillSummaryUseCase::class, qualifier, parameters)
    }
}
