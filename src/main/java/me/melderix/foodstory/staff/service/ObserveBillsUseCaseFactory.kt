/*
 * Acts as a zero-argument function that resolves the app bill3 ObserveBillsUseCase from the
 * component's Koin container. This is distinct from the pos variant resolved by
 * PosObserveBillsUseCaseFactory.
 */
package me.melderix.foodstory.staff.service

import android.content.ComponentCallbacks
import app.bill3.ObserveBillsUseCase
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [ObserveBillsUseCase] from Koin when the service's lazy injection is first read.
 */
class ObserveBillsUseCaseFactory(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<Any>(0), () -> Any {

    /**
     * It passes the qualifier and optional parameters to Koin on every call and returns the
     * instance as Any.
     */
    override fun invoke(): Any {
        return callbacks.getKoin().get(ObserveBillsUseCase::class, qualifier, parameters)
    }
}
