/*
 * Loads one venue's game list page by page for the selected audience tab, keeping each tab's game
 * total in its PageState.selectedIndex. On creation it fetches the other tabs' totals in one
 * coroutine, and each loadPage call refreshes the total of the tab it loads. collect toggles a
 * game's favourite state on the server and, on success, updates the local flag and the Collect
 * tab's count.
 */
package app.ui.venue

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.api.request.ApiUtils
import app.api.request.GameApi
import app.compose.BasePagingVm
import app.data.AudienceScope
import app.data.PageState
import app.ui.ErrorViews
import com.squareup.moshi.Types
import com.dravitro.api.moshi
import com.dravitro.api.param.EGameListParam
import com.dravitro.bean.EGameBean
import com.dravitro.bean.VenueGameBean
import kotlinx.coroutines.launch

class EgameViewModel(val venue: VenueGameBean) : BasePagingVm<EGameBean>() {
    /**
     * Order matters: index 0 is the All tab that starts selected, and collect relies on the
     * Collect tab being last.
     */
    val categories: ArrayList<PageState> = arrayListOf(PageState(AudienceScope.All), PageState(AudienceScope.Hot), PageState(AudienceScope.New), PageState(AudienceScope.Collect))
    val selectedCategory: MutableState<PageState> = mutableStateOf(categories.first(), structuralEqualityPolicy())
    val collecting: MutableState<Boolean> = mutableStateOf(false, structuralEqualityPolicy())

    init {
        // Fetch the totals of every tab except the first one
        viewModelScope.launch { categories.forEachIndexed { i, category ->
            if (i > 0) {
                // Page 1 with size 1000 is requested only for its total; the returned list is not
                // read. The last argument is "1" only for the Collect tab.
                val param = EGameListParam(venue.enName, category.owner.displayType, 1, 1000, if (category.owner == AudienceScope.Collect) "1" else "")
                val result = GameApi.queryGameList(param)
                // A failed request leaves that tab's count unchanged and shows no error.
                result.onSuccess { obj -> category.selectedIndex.value = obj.optInt("total", 0) }
            }
        }}
    }

    override suspend fun loadPage(page: Int, pageSize: Int): List<EGameBean>? {
        try {
            val category = getSelectedCategory()
            val param = EGameListParam(venue.enName, category.owner.displayType, page, pageSize, if (category.owner == AudienceScope.Collect) "1" else "")
            // getOrThrow turns a failed result into an exception, which the catch below rewraps
            // with the message from ApiUtils.getErrorMessage.
            val obj = GameApi.queryGameList(param).getOrThrow()
            category.selectedIndex.value = obj.optInt("total", 0)
            val type = Types.newParameterizedType(List::class.java, EGameBean::class.java)
            val list = moshi.adapter<List<EGameBean>>(type).fromJson(obj.optString("list"))
            // A null parse result becomes an empty list, so a successful load never returns null.
            return if (list == null) ArrayList() else list
        } catch (e: Throwable) {
            throw Exception(ApiUtils.getErrorMessage(e))
        } }

    fun getSelectedCategory(): PageState = selectedCategory.value

    fun collect(bean: EGameBean): kotlinx.coroutines.Job {
        return viewModelScope.launch {
            collecting.value = true
            val status = bean.collected
            // Read before the request so the chosen call and the later update agree; for example,
            // an uncollected game with a Collect count of 5 is added and the count becomes 6.
            val wasCollected = status.value
            val result = if (!wasCollected) (GameApi.addCollection(bean.id)) else (GameApi.removeCollection(bean.id))
            result.onSuccess {
                val category = categories.last()
                if (wasCollected) {
                    status.value = false
                    category.selectedIndex.value = category.selectedIndex.value - 1
                } else {
                    status.value = true
                    category.selectedIndex.value = category.selectedIndex.value + 1
                }
            }
            result.exceptionOrNull()?.let { ErrorViews.showErrorToast(it) }
            collecting.value = false
        }
    }

    class Factory(private val venue: VenueGameBean) : ViewModelProvider.Factory { override fun <T : ViewModel> create(modelClass: Class<T>): T = EgameViewModel(venue) as T }
}
