package feedback2

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavHostController
import feedback.FeedbackItemClick
import androidx.lifecycle.viewModelScope
import app.api.request.FeedbackApi
import app.ui.ErrorViews
import com.dravitro.bean.MyFeedbackBean
import kotlinx.coroutines.launch

class MyFeedbackViewModel : ViewModel() {
    /** Pull-to-refresh and load-more in progress (the list screen's indicators). */
    val refreshing = mutableStateOf(false)
    val loadingMore = mutableStateOf(false)
    /** The next load goes on with [page] instead of starting over. */
    private var more = false
    val isNoMore get() = hasMore

    fun refresh() {
        refreshing.value = true
        loadFeedbackList(true) { refreshing.value = false }
    }

    fun loadMore() {
        if (isNoMore || isLoading) return
        more = true
        loadingMore.value = true
        loadFeedbackList(true) { loadingMore.value = false }
    }

    /** The detail page hands back under the feedback's id when it was read: reload the list. */
    fun onSavedState(handle: SavedStateHandle?) {
        val keys = handle?.keys().orEmpty().filter { key -> feedbackList.any { it.id.toString() == key } }
        keys.forEach { handle?.remove<Any>(it) }
        if (keys.isNotEmpty()) loadFeedbackList(true) {}
    }

    fun openFeedback(bean: MyFeedbackBean, navController: NavHostController) = FeedbackItemClick(this, bean, navController).invoke()

    var isLoading = false //是否正在加载
    var isLoaded = false //是否已经加载过
    val uiState = mutableStateOf(0)//界面状态，0 初始状态，1 加载中，-1 错误，3 正常显示
    val feedbackList = SnapshotStateList<MyFeedbackBean>()//反馈列表

    var hasMore = true//为 true 时表示已没有下一页
    var page = 1

    init {
        // 默认请求第一页
        loadFeedbackList(false) {}
    }

    fun loadFeedbackList(isRefresh: Boolean, onResult: (success: Boolean) -> Unit) {
        // A call made while a request is still running is dropped, and its onResult is called
        // with false.
        if(isLoading) {
            onResult(false)
            return
        }
        // A refresh leaves uiState unchanged, so content stays on screen while the new page loads.
        if (!isRefresh) uiState.value = 1//非刷新标识页面显示加载

        // Every call restarts at page 1, so a successful response always clears the list before
        // adding.
        if (more) more = false else page = 1
        isLoading = true//表示请求中
        viewModelScope.launch {
            // This lookup finishes before the page request starts. If it fails, items keep their
            // own icon and title.
            val orderDetail = FeedbackApi.querySiteDepositRewardConfigList()
            val feedBackList = FeedbackApi.getFeedBackList(page, 20)
            feedBackList.onSuccess { data ->
                if (page == 1) feedbackList.clear()
                val typeList = orderDetail.getOrNull()
                if (typeList != null) {
                    data.list.forEach { item ->
                        val type = typeList.lastOrNull { it.id == item.category }
                        if (type != null){
                            item.iconUrl = type.iconUrl
                            item.title = type.title
                        }

                    }
                }

                feedbackList.addAll(data.list)
                if (page < data.totalPage) {
                    hasMore = false
                    page++
                } else {
                    hasMore = true
                }
                uiState.value = 3
                isLoaded = true
                // isLoading is cleared on both paths, otherwise every later call would return
                // early.
                isLoading = false
                onResult(true)
            }.onFailure { e ->
                ErrorViews.showErrorToast(e)
                uiState.value = -1
                isLoaded = true
                isLoading = false
                onResult(false)
            }
        }
    }
}
