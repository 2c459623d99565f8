/*
 * Exposes restaurant branch, employee and zone data as LiveData, each loaded once on the IO
 * dispatcher when first observed, and refreshes bills in the background. Derived values map the
 * shared source LiveData, so they share one load. Table events go to the injected delegate.
 */
package staff.table.ui

import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.bill3.FetchBillsUseCase
import app.network3.successOr
import app.restaurant.GetRestaurantDetailUseCase
import app.staff.GetEmployeeUseCase
import app.table.domain.GetZonesUseCase
import app.ui.UiZoneMapper
import coroutines.CoroutinesDispatcherProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.minutes

class ZoneViewModel(
  private val getRestaurantUseCase: GetRestaurantDetailUseCase,
  private val getZonesUseCase: GetZonesUseCase,
  private val getEmployeeUseCase: GetEmployeeUseCase,
  private val fetchBillsUseCase: FetchBillsUseCase,
  private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
  private val tableViewModelDelegate: TableEvents
) : BaseViewModel(), TableEvents by tableViewModelDelegate {

  private val branch = liveData(coroutinesDispatcherProvider.getIo()) {
    // A failed restaurant lookup emits null, so branchName is null too.
    val branch = getRestaurantUseCase.execute(Unit).successOr(null)?.branch
    emit(branch)
  }
  private val zonesResult = liveData(coroutinesDispatcherProvider.getIo()) {
    // Emits the whole result, not just its value, so loading can read its progress state.
    emit(getZonesUseCase.execute(Unit))
  }
  private val employeeResult = liveData(coroutinesDispatcherProvider.getIo()) {
    emit(getEmployeeUseCase.execute(Unit).successOr(null))
  }

  private var pollingJob: Job? = null

  val branchName = branch.map { it?.name }
  val branchId = branch.map { it?.logoImage }
  val employeeName = employeeResult.map { it?.name }
  val zones = zonesResult.map {
    // Any non-success result shows as an empty zone list.
    it.successOr(emptyList()).map { UiZoneMapper.INSTANCE.map(it) }
  }
  val loading = zonesResult.map { it.isProgress }

  fun cancelPolling() {
    pollingJob?.cancel()
    // Clearing the reference lets startPolling launch a fresh job.
    pollingJob = null
  }

  // Refreshes bills once per interval until cancelled; does nothing while a poll is active.
  fun startPolling() {
    if (pollingJob == null || pollingJob?.isActive == false) {
      pollingJob = viewModelScope.launch(coroutinesDispatcherProvider.getIo()) {
        // The first fetch runs one interval after start, not at once; the loop ends only on
        // cancellation, including when viewModelScope is cleared.
        delay(pollingInterval)
        while (true) {
          fetchBillsUseCase.execute(Unit)
          delay(pollingInterval)
        }
      }
    }
  }

  companion object {
    private val pollingInterval = 1.minutes
  }
}
