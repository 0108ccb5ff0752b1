/*
 * Each call first updates scrollOffset from where the pager's second visible page sits relative to
 * anchor, then returns the league group at the current page. The offset is kept at zero or below.
 */
package app.sport.gamelist

import androidx.compose.runtime.MutableState
import app.home2.SportHomeVm
import app.util2.PagingResult
import com.dravitro.business.sport.bean.LeagueGames

// 根据列表位置更新滚动偏移，并返回当前页对应的联赛
class SelectedGameProvider(
    private val viewModel: SportHomeVm,
    private val gameList: PagingResult<List<LeagueGames>>,
    private val anchor: MutableState<Int>,
    private val scrollOffset: MutableState<Int>
) : () -> LeagueGames? {
    override fun invoke(): LeagueGames?
     {
        val visibleItems  = viewModel.listState.layoutInfo.visiblePagesInfo
        if (visibleItems.size > 1) {
            val listY = visibleItems[1].offset
            // For example, an offset of 120 with anchor 200 stores -80, while an offset of 250
            // gives 50, which is clamped to 0.
            scrollOffset.value = listY - anchor.value
            if (scrollOffset.value > 0) scrollOffset.value = 0
        } else {
            scrollOffset.value = 0
        }
        if (viewModel.listState.pageCount > 0) {
            // A failed cast (gameList is not a Success) or an out-of-range page index throws here,
            // and both are turned into null.
            try {
                return (gameList as PagingResult.Success).data[viewModel.listState.currentPage]
            } catch (e: Exception) {
                return null
            }
        }
            return null
    }
}
