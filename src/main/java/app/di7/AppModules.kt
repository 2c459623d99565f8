/*
 * Defines the Koin module that builds PaymentViewModel from a caller-supplied table id, resolving
 * its other dependencies through get().
 */
package app.di7;

import org.koin.androidx.viewmodel.dsl.viewModel;
import org.koin.core.module.Module;
import org.koin.dsl.module;
import payment.PaymentViewModel;

internal object AppModules {
    private val viewModelModule: Module = module {
        // The table id is supplied as the first injection parameter
        viewModel { params ->
            val (tableId: Long) = params
            PaymentViewModel(tableId = tableId, observeBillByTableIdUseCase = get(), get())
        }
    }

    /**
     * Exposes the private module so AppModuleInitializer can load it.
     */
    public val viewModel: Module
        get() = viewModelModule
}
