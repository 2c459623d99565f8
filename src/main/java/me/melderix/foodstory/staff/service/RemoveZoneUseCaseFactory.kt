/*
 * Acts as a zero-argument function that resolves RemoveZoneUseCase from the component's Koin
 * container. BillZoneFlowCollector uses that use case when a zone is deleted.
 */
package me.melderix.foodstory.staff.service

import android.content.ComponentCallbacks
import app.bill3.RemoveZoneUseCase
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [RemoveZoneUseCase] from Koin when the service's lazy injection is first read.
 */
class RemoveZoneUseCaseFactory(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<Any>(0), () -> Any {

    /**
     * A fresh Koin lookup runs on each invocation, and the returned value must be cast by its
     * user.
     */
    override fun invoke(): Any {
        return callbacks.getKoin().get(RemoveZoneUseCase::class, qualifier, parameters)
    }
}
