/*
 * Adds the view-model Koin module to an already started Koin context.
 */
package app.di7;

import org.koin.core.context.loadKoinModules;

object AppModuleInitializer {
    fun initialize() {
        loadKoinModules(listOf(AppModules.viewModel))
    }
}
