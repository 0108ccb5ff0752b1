package feedback2

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.api.request.FeedbackApi
import app.ui.showErrorToast
import kotlinx.coroutines.launch
import com.dravitro.bean.FeedBackInfo

/**
 * 留言详情页面的视图模型
 * @param type 留言类型
 * @property loading 加载状态
 * @property info 留言详情信息
 * @property showMenu 是否显示菜单
 * @property showDeleteConfirm 是否显示删除确认对话框
 * @property showProgress 是否显示进度条
 * @property selectedIndex 当前选中的图片索引，-1表示未选中
 * @property pictures 图片URL列表
 */
class FeedbackDetailVm(val type: Int) : ViewModel() {
    val loading = mutableStateOf(false)
    val info = mutableStateOf(FeedBackInfo())
    val showMenu = mutableStateOf(false)
    val showDeleteConfirm = mutableStateOf(false)
    val showProgress = mutableStateOf(false)
    /**
     * -1 is the closed state of the image viewer. The screen resets to it when the viewer closes.
     */
    val selectedIndex = mutableStateOf(-1)
    val pictures = mutableStateOf(ArrayList<String>())

    init {
        // type is the feedback's id: its conversation is read when the page opens.
        viewModelScope.launch {
            loading.value = true
            FeedbackApi.getFeedbackInfo(type).onSuccess { info.value = it }.onFailure { showErrorToast(it) }
            loading.value = false
        }
    }
    fun currentInfo(): FeedBackInfo {
        return info.value
    }
    /**
     * A factory is needed because the constructor takes type. create ignores modelClass and always
     * builds FeedbackDetailVm, hence the unchecked cast.
     */
    class Factory(private val type: Int) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return FeedbackDetailVm(type) as T
        }
    }
}
