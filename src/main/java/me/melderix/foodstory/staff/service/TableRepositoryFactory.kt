/*
 * Provides TableRepository from Koin through the captured component whenever it is invoked.
 */
package me.melderix.foodstory.staff.service

import android.content.ComponentCallbacks
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import app.table.domain.TableRepository

class TableRepositoryFactory(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<TableRepository> {

    /**
     * The lookup runs on each call with the stored qualifier and parameters; nothing is cached
     * here.
     */
    override fun invoke(): TableRepository =
            callbacks.get<TableRepository>(qualifier, parameters)
}
