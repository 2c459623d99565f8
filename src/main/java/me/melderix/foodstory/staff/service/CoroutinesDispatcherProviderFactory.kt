/*
 * Acts as a zero-argument function that fetches the CoroutinesDispatcherProvider from the Koin
 * container of the given component. It forwards the optional qualifier and parameter supplier
 * unchanged.
 */
package me.melderix.foodstory.staff.service

import android.content.ComponentCallbacks
import coroutines.CoroutinesDispatcherProvider
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [CoroutinesDispatcherProvider] from Koin when the service's lazy injection is first read.
 */
class CoroutinesDispatcherProviderFactory(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<Any>(0), () -> Any {

    /**
     * A lookup happens on each invocation, and the Any result must be cast. The collectors read io
     * from this provider through the service.
     */
    override fun invoke(): Any {
        return callbacks.getKoin().get(CoroutinesDispatcherProvider::class, qualifier, parameters)
    }
}
