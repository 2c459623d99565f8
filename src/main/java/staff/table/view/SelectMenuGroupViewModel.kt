/*
 * Loads all menu groups once on the IO dispatcher and maps a successful result into UI selection
 * items, each tagged with this table's id. Loading state is derived from the same result. Name
 * filtering is a separate, manually triggered snapshot of the mapped list.
 */
package staff.table.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util.Transformations
import androidx.lifecycle.liveData
import app.base.BaseViewModel
import app.menu.GetMenusUseCase
import app.mapper2.MenuGroupSelectionMapper
import app.mapper2.MenuGroupSelectionParams
import app.network3.NetworkResult
import app.network3.successOr
import app.ui.UiSelectMenuGroup
import coroutines.CoroutinesDispatcherProvider
import domain.model.MenuGroup

class SelectMenuGroupViewModel(
    private val tableId: Long,
    private val getMenusUseCase: GetMenusUseCase,
    coroutinesDispatcherProvider: CoroutinesDispatcherProvider
) : BaseViewModel() {
    private val menuResult: LiveData<NetworkResult<List<MenuGroup>>> = liveData(coroutinesDispatcherProvider.io) {
        emit(getMenusUseCase.execute(Unit))
    }


    val menuGroups: LiveData<List<UiSelectMenuGroup>> = Transformations.map(menuResult) {
        // A failed or in-progress result maps to an empty list.
        it.successOr(listOf()).map {
            MenuGroupSelectionMapper.map(MenuGroupSelectionParams(menuGroup = it, tableId = tableId))
        }
    }

    val loading: LiveData<Boolean> = Transformations.map(menuResult) { it.isProgress }

    private val filtered: MutableLiveData<List<UiSelectMenuGroup>> = MutableLiveData()

    val filteredMenuGroups: LiveData<List<UiSelectMenuGroup>>
        get() = filtered

    fun filterMenuGroups(word: String) {
        // Filters whatever menuGroups holds at call time, and gives an empty list if it has no
        // value yet. It is not rerun when menus load later. An empty word matches every name.
        filtered.value = menuGroups.value?.filter { it.name.contains(word, ignoreCase = true) }.orEmpty()
    }
}
