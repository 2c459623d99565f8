/*
 * Acts as a zero-argument function that looks up BillRequestUseCase in the Koin container of the
 * given component. The optional qualifier and parameter supplier are passed on unchanged.
 */
package me.melderix.foodstory.staff.service

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import pos.BillRequestUseCase

/**
 * Resolves [BillRequestUseCase] from Koin when the service's lazy injection is first read.
 */
class BillRequestUseCaseFactory(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<Any>(0), () -> Any {

    /**
     * Each call does a new lookup. Whether the same instance comes back depends on how Koin
     * declares the definition. The result is typed Any, so the caller must cast it.
     */
    override fun invoke(): Any {
        return callbacks.getKoin().get(BillRequestUseCase::class, qualifier, parameters)
    }
}
