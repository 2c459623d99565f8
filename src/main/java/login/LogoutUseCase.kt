/*
 * Runs a fixed sequence of repository calls on logout, and refuses with ApiException while
 * offline.
 */
package login

import actions.ActionsRepository
import api.ApiException
import app.bill3.BillRepository
import app.menu.MenuRepository
import core.NetworkStateRepository
import app.packages2.PackageRepository
import app.restaurant.RestaurantRepository
import settings.SettingRepository
import app.table.domain.TableRepository
import coroutines.UseCase
import mqtt.MqttRepository

class LogoutUseCase(
    private val staffRepository: StaffRepository,
    private val restaurantRepository: RestaurantRepository,
    private val billRepository: BillRepository,
    private val menuRepository: MenuRepository,
    private val settingRepository: SettingRepository,
    private val tableRepository: TableRepository,
    private val packageRepository: PackageRepository,
    private val networkStateRepository: NetworkStateRepository,
    private val activityLogRepository: ActionsRepository,
    private val mqttRepository: MqttRepository
) : UseCase<Unit, Unit>() {
    override suspend fun execute(parameters: Unit) {
        if (!networkStateRepository.isConnected()) {
            throw ApiException()
        }
        // Activity-log work is cancelled and refreshed and bills are synced before the staff,
        // restaurant, settings, store and package calls.
        activityLogRepository.cancel()
        activityLogRepository.refresh()
        billRepository.syncBills()
        // The return values of these getter calls are not used here.
        staffRepository.getCurrentStaff()
        restaurantRepository.getRestaurant()
        settingRepository.initialize()
        menuRepository.getStore()
        tableRepository.clearLocalTables()
        packageRepository.getCurrent()
        // MQTT disconnects last, so an exception in any earlier step ends the sequence before the
        // disconnect happens.
        mqttRepository.disconnect()
    }
}
