/*
 * Click callback for a main sport-type tab. Switching to a different type clears leagues, selected
 * ids and games, sets that type's date types, selects the first date, stores the new type and
 * reloads the list.
 */
package app.sport.gamelist

import com.dravitro.bean.GameDateTypeBean
import com.dravitro.business.sport.bean.SportMainType
import app.home2.SportHomeVm

class MainTypeSelectAction(private val sportHomeVm: SportHomeVm, private val type: SportMainType): () -> Unit {
    override fun invoke() {
        // Tapping the current type again does nothing, so no reset or reload happens.
        if (sportHomeVm.sportType != type) {
            sportHomeVm.leagueList.clear()
            sportHomeVm.selectedIds.clear()
            sportHomeVm.dateTypes = dateTypesFor(type)
            // 默认选中第一个
            val dt = if (sportHomeVm.dateTypes.isNotEmpty()) {
                sportHomeVm.dateTypes.first()
            } else {
                // With no date types, a bean built from two empty strings is selected instead.
                GameDateTypeBean("", "")
            }
            sportHomeVm.selectedDate = dt
            sportHomeVm.sportTypeState.value = type
            sportHomeVm.allGames.clear()
            // 立即刷 列表数据
            sportHomeVm.loadList()
        }
    }
}
