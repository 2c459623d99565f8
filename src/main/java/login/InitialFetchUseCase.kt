/*
 * Runs the post-login data load: it checks connectivity, marks the restaurant active and reads the
 * branch, then starts four kinds of parallel task (menu and zones, the table, buffet package
 * status and saving the restaurant id), with the table and package tasks added only under their
 * conditions. Only when every task has succeeded does it pass the branch id and name to tracker().
 */
package login

import app.branch.Branch
import app.common.MobilePathProvider
import core.NetworkStateRepository
import api.ApiException
import app.menu.MenuRepository
import app.packages2.PackageRepository
import app.remote2.OrderRemoteSource
import app.restaurant.RestaurantRepository
import app.table.domain.TableRepository
import coroutines.UseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.supervisorScope

class InitialFetchUseCase(
    private val tableRepository: TableRepository,
    private val menuRepository: MenuRepository,
    private val restaurantRepository: RestaurantRepository,
    private val packageRepository: PackageRepository,
    private val networkStateRepository: NetworkStateRepository,
    private val paymentRepository: OrderRemoteSource,
    private val buildConfigProvider: MobilePathProvider,
) : UseCase<Boolean, Unit>() {
    /**
     * supervisorScope stops one failing async from cancelling its siblings, so every task runs to
     * the end before failures are checked.
     */
    override suspend fun execute(refresh: Boolean): Unit = supervisorScope {
        val scope = this
        // Being offline aborts with an ApiException before any repository is called.
        if (networkStateRepository.isOnline().not()) {
            throw ApiException()
        }

        restaurantRepository.setActive(refresh)

        val branch = restaurantRepository.getRestaurantInfo()
        val asyncTasks = mutableListOf<Deferred<Any>>()

        asyncTasks += scope.async {
            menuRepository.fetchMenu(refresh)

            // Zones are fetched only after the menu fetch returns, inside the same task, so a menu
            // failure skips the zones.
            tableRepository.fetchZones(refresh)
        }

        if (buildConfigProvider.requiresAuth().not()) {
            asyncTasks += scope.async {
                paymentRepository.fetchTable(branch.uuid)
            }
        }

        if (branch.counterType == Branch.CounterType.BUFFET) {
            asyncTasks += scope.async {
                packageRepository.updateStatus(branch.id, refresh)
            }
        }

        asyncTasks += scope.async {
            restaurantRepository.setRestaurantId(branch.id)
        }

        // joinAll only waits and does not throw when a task fails, which is why the failures are
        // checked explicitly below.
        asyncTasks.joinAll()

        // Rethrow the first failure among the finished fetch tasks
        asyncTasks
            .firstNotNullOfOrNull { it.getCompletionExceptionOrNull() }
            ?.let { throw it }

        tracker().clear(branch.id.toString())
        tracker().put(branch.id.toString(), branch.name)
    }
}
