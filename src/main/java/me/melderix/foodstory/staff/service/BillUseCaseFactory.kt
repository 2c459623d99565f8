/*
 * Acts as a zero-argument function that resolves BillUseCase from the Koin container of the given
 * component. The optional qualifier and lazy parameter supplier are forwarded as given.
 */
package me.melderix.foodstory.staff.service

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import pos.BillUseCase

/**
 * Resolves [BillUseCase] from Koin when the service's lazy injection is first read.
 */
class BillUseCaseFactory(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<Any>(0), () -> Any {

    /**
     * The container is found again on every call, and the untyped result has to be cast by whoever
     * invokes this.
     */
    override fun invoke(): Any {
        return callbacks.getKoin().get(BillUseCase::class, qualifier, parameters)
    }
}
