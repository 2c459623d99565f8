/*
 * Supplies the data for a buffet table package screen. On the IO dispatcher it loads the table,
 * the branch and the package list in three separate liveData blocks, and successOr turns a failed
 * result into null. The table becomes the displayed table name. The branch and the packages are
 * combined into cart item rows. Navigation calls are forwarded to the injected
 * BuffetScreenNavigator through Kotlin interface delegation.
 */
package staff.table.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import app.base.BaseViewModel
import app.bill3.GetRestaurantUseCase
import app.branch.Branch
import app.mapper2.PackageListMapper
import app.mapper2.PackageListParams
import app.model.Table
import app.network3.successOr
import app.packages2.GetPackagesUseCase
import app.packages3.ServicePackage
import app.table.domain.GetTableUseCase
import app.ui.CartItem
import app.util.combine2
import coroutines.CoroutinesDispatcherProvider

class OpenBuffetTablePackageViewModel(
    private val tableId: Long,
    getTableUseCase: GetTableUseCase,
    getBranchUseCase: GetRestaurantUseCase,
    getPackagesUseCase: GetPackagesUseCase,
    coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
    private val openBuffetTableViewModelDelegate: BuffetScreenNavigator,
) : BaseViewModel(),
    BuffetScreenNavigator by openBuffetTableViewModelDelegate {

    /**
     * Each block emits a single value: the loaded object, or null when the use case does not
     * succeed.
     */
    private val tableResult = liveData(coroutinesDispatcherProvider.io) {
        emit(
            getTableUseCase.execute(tableId).successOr(null)
        )
    }

    private val branchResult = liveData(coroutinesDispatcherProvider.io) {
        emit(
            getBranchUseCase.execute(Unit).successOr(
                fallback = null
            )
        )
    }

    private val packageResult = liveData(coroutinesDispatcherProvider.io) {
        emit(getPackagesUseCase.execute(Unit).successOr(null))
    }

    val tableName: LiveData<String?> = tableResult.map { TableNameMapper(it) }
    val rows: LiveData<List<CartItem>?> = branchResult.combine2(packageResult) { branch, tables ->
        BranchAndTableMapper(branch, tables)
    }

    private object BranchAndTableMapper {
        /**
         * Yields null unless both the branch and the package list are non-null, so one failed load
         * produces no rows rather than a partial list.
         */
        operator fun invoke(branch: Branch?, tables: List<ServicePackage>?): List<CartItem>? {
            return branch?.let { nnBranch ->
                tables?.let { nnTables ->
                    PackageListMapper.toPackageList(PackageListParams(nnBranch, nnTables))
                }
            }
        }
    }

    private object TableNameMapper {
        /**
         * A table that failed to load gives a null name.
         */
        operator fun invoke(table: Table?): String? {
            return table?.name
        }
    }
}
