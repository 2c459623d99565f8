/*
 * Acts as a zero-argument function that resolves RemoveBillFromZoneUseCase from the Koin container
 * of the given component. The optional qualifier and parameter supplier are handed to Koin
 * unchanged.
 */
package me.melderix.foodstory.staff.service

import android.content.ComponentCallbacks
import app.bill3.RemoveBillFromZoneUseCase
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [RemoveBillFromZoneUseCase] from Koin when the service's lazy injection is first read.
 */
class RemoveBillFromZoneUseCaseFactory(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<Any>(0), () -> Any {

    /**
     * Nothing is cached here, so every call asks Koin again, and the Any result must be cast.
     */
    override fun invoke(): Any {
        return callbacks.getKoin().get(RemoveBillFromZoneUseCase::class, qualifier, parameters)
    }
}
