/*
 * Acts as a zero-argument function that resolves the pos bill usecase ObserveBillsUseCase, not the
 * app bill3 one, from the component's Koin container. The qualifier and parameters are passed
 * through.
 */
package me.melderix.foodstory.staff.service

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import pos.bill.usecase.ObserveBillsUseCase

/**
 * Resolves [ObserveBillsUseCase] from Koin when the service's lazy injection is first read.
 */
class PosObserveBillsUseCaseFactory(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<Any>(0), () -> Any {

    /**
     * The lookup runs on each call and returns Any, which the caller must cast to the pos type.
     */
    override fun invoke(): Any {
        return callbacks.getKoin().get(ObserveBillsUseCase::class, qualifier, parameters)
    }
}
