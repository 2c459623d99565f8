/*
 * Adds use-case factories to the Koin module it extends, grouped by area. Each lambda calls a
 * constructor and fills every argument with get(), which Koin resolves by the parameter's declared
 * type at the moment the use case is requested. Because these are factories, every request builds
 * a new use case. Its arguments are also new when they are factories themselves, and shared when
 * they are registered as singles. AppModuleDeclaration calls this after its own registrations.
 */
package app.di6

import actions.SendActivityLogUseCase
import app.bill3.DeleteOrderSelectedUseCase
import app.bill3.GetBillDetailUseCase
import app.bill3.MinusOrderSelectedUseCase
import app.bill3.ObserveBillByTableIdUseCase
import app.bill3.ObserveBillUseCase
import app.bill3.ObserveOrderByTableIdUseCase
import app.bill3.PlusOrderSelectedUseCase
import app.bill3.RemoveBillUseCase
import app.bill3.SendOrderSelectedUseCase
import app.bill3.SetBillUseCase
import app.bill3.SetMergeTableUseCase
import app.bill3.SetOrderSelectedUseCase
import app.bill3.UpdateServeOrderUseCase
import app.bill3.VerifyObserveIsBillReaderUseCase
import app.remote2.CheckQrPaymentStatusUseCase
import app.remote2.GetQrPaymentUseCase
import app.remote2.UpdateQrPaymentStatusUseCase
import app.restaurant.GetRestaurantStatusUseCase
import app.table.domain.ChangeGuestSeatAmountUseCase
import app.table.domain.GetTablesUseCase
import app.table.domain.GetZonesUseCase
import login.LoginUseCase
import login.RefreshDataUseCase
import login.WnLoginUseCase
import org.koin.core.module.Module
import pos.bill.usecase.FetchOrderItemsByTableSessionIdUseCase
import remoteconfig.EnableSetVariablePriceUseCase
import restaurant.GetConnectHostReferenceUseCase
import usecase.UpdateSettingAutomaticallyCloseMenuUseCase
import usecase.UpdateSettingEnableRequestInvoiceUseCase
import usecase.UpdateSettingMenuNameUseCase

/**
 * The use cases the screens, the service and the view-model definitions resolve that none of the
 * package's Definition lambdas builds; each a factory under its own class, like the others.
 */
internal fun Module.useCaseDefinitions() {
    // sign-in and refresh
    factory { LoginUseCase(get(), get(), get(), get()) }
    factory { WnLoginUseCase(get()) }
    factory { RefreshDataUseCase(get(), get()) }
    // tables, zones, restaurant
    factory { GetTablesUseCase(get()) }
    factory { GetZonesUseCase(get()) }
    // get() takes its type from the constructor parameter, so reordering parameters of distinct
    // types still compiles, while adding or removing one needs a get() added or removed here. Each
    // argument must have a binding somewhere in the graph.
    factory { ChangeGuestSeatAmountUseCase(get(), get(), get(), get(), get()) }
    factory { GetRestaurantStatusUseCase(get()) }
    factory { GetConnectHostReferenceUseCase(get()) }
    // bills and orders
    factory { ObserveBillUseCase(get()) }
    factory { ObserveBillByTableIdUseCase(get()) }
    // The one parameter here is BillRepository, so this binding fails on first use if no module
    // provides BillRepository.
    factory { ObserveOrderByTableIdUseCase(get()) }
    factory { GetBillDetailUseCase(get()) }
    factory { SetOrderSelectedUseCase(get(), get(), get(), get()) }
    factory { PlusOrderSelectedUseCase(get()) }
    factory { MinusOrderSelectedUseCase(get()) }
    factory { DeleteOrderSelectedUseCase(get()) }
    factory { SendOrderSelectedUseCase(get(), get(), get(), get(), get()) }
    factory { UpdateServeOrderUseCase(get(), get(), get(), get(), get()) }
    factory { FetchOrderItemsByTableSessionIdUseCase(get()) }
    factory { SetBillUseCase(get()) }
    factory { RemoveBillUseCase(get()) }
    factory { SetMergeTableUseCase(get()) }
    factory { VerifyObserveIsBillReaderUseCase(get(), get()) }
    // QR payment
    factory { GetQrPaymentUseCase(get(), get(), get(), get(), get()) }
    factory { CheckQrPaymentStatusUseCase(get(), get(), get(), get(), get()) }
    factory { UpdateQrPaymentStatusUseCase(get()) }
    // settings, remote config, activity log
    factory { UpdateSettingMenuNameUseCase(get()) }
    factory { UpdateSettingAutomaticallyCloseMenuUseCase(get()) }
    factory { UpdateSettingEnableRequestInvoiceUseCase(get()) }
    factory { EnableSetVariablePriceUseCase(get()) }
    factory { SendActivityLogUseCase(get()) }
}
