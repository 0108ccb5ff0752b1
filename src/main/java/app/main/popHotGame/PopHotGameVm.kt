/*
 * Holds the fetched hot-game list and shows it as three-game pages for a pop-up sheet, picked by
 * pageIndex. Init fetches only when the list is empty, wrapping the request in isLoading. hasMore
 * acts as the sheet's open flag: show and openSheet set it, closeSheet clears it. nextBatch
 * advances the page in a cycle.
 */
package app.main.popHotGame

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.request.GameApi
import com.dravitro.bean.HomeHotGameBean
import kotlinx.coroutines.launch
import kotlin.math.min

class PopHotGameVm : ViewModel() {

    val allGames: SnapshotStateList<HomeHotGameBean> = SnapshotStateList()


    val isLoading = mutableStateOf(value = false)
    // --- 分页状态 ---
    val hasMore = mutableStateOf(false)
    val pageIndex = mutableStateOf(value = 0)
    val visibleGames = SnapshotStateList<HomeHotGameBean>()


    init {
        if (allGames.isNotEmpty()) {
            // 已有数据时直接初始化分页
            showCurrentPage()
            setHasMore(used = true)

        } else {
            viewModelScope.launch {
                isLoading.value = true
                // On failure allGames stays empty and the sheet stays closed, but isLoading is
                // still reset.
                GameApi.instance.queryHotGameDialog().onSuccess { games ->
                    allGames.addAll(games)

                    if (allGames.isNotEmpty()) {
                        showCurrentPage()
                        setHasMore(used = true)
                    }
                }

                isLoading.value = false
            }
        }
    }

    fun showCurrentPage() {
        visibleGames.clear()
        // With 7 games, page 1 gives start 3 and end min(6, 5) = 5, so games 3 to 5; page 2 gives
        // 6 to 6. An empty list gives end -1, so the range is empty.
        val start = pageIndex.value * 3
        val end = min(a = allGames.size - 1, b = start + 3 - 1)
        for (i in start..end) {
            visibleGames.add(element = allGames[i])
        }
    }

    fun setHasMore(used: Boolean) {
        hasMore.value = used
    }

    /** Opens the pop-up again (the header's 热门赛事 button), on the page it showed last. */
    fun show() {
        if (allGames.isNotEmpty()) {
            showCurrentPage()
            setHasMore(used = true)
        }
    }

    fun openSheet() = show()

    fun closeSheet() = setHasMore(used = false)

    /** The next three games, back to the first three after the last. */
    fun nextBatch() {
        // Rounds up: 7 games make 3 pages, so page 2 wraps to 0. An empty list pins the page to 0.
        val pages = (allGames.size + 2) / 3
        pageIndex.value = if (pages > 0) (pageIndex.value + 1) % pages else 0
        showCurrentPage()
    }
}
