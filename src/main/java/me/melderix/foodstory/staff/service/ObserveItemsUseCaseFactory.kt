/*
 * Acts as a zero-argument function that resolves ObserveItemsUseCase from the Koin container of
 * the given component. It forwards a possibly null qualifier and parameter supplier.
 */
package me.melderix.foodstory.staff.service

import android.content.ComponentCallbacks
import app.bill3.ObserveItemsUseCase
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [ObserveItemsUseCase] from Koin when the service's lazy injection is first read.
 */
class ObserveItemsUseCaseFactory(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<Any>(0), () -> Any {

    /**
     * Each call repeats the lookup. Sharing of the instance depends on the Koin definition, and
     * the result needs a cast.
     */
    override fun invoke(): Any {
        return callbacks.getKoin().get(ObserveItemsUseCase::class, qualifier, parameters)
    }
}
