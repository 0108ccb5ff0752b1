package selvoto

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util2.DataUtils
import app.util2.fetch
import app.util2.fetchById
import app.util2.submit
import app.util2.PagingResult
import app.ui.ErrorViews
import com.dravitro.business.activity.selvoto.ActivityPageConfigResponse
import com.dravitro.business.activity.selvoto.OperationPageConfigDetail
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/** The Kotlin screens name the view model `SelvoToVM`; the Java restart lambdas `SelvoToViewModel`. */
typealias SelvoToVM = SelvoToViewModel

/**
 * 活动分页 ViewModel
 * 管理加载状态和投注状态，驱动 UI 刷新
 */
class SelvoToViewModel : ViewModel() {

    // 主数据 Flow — Loading / Success / Failure
    private val _loadState = MutableStateFlow<PagingResult<ActivityPageConfigResponse>>(PagingResult.Loading)
    val loadStateFlow: StateFlow<PagingResult<ActivityPageConfigResponse>> = _loadState.asStateFlow()

    // 数据仓库
    val repository: DataUtils = DataUtils

    // 投注 Loading 状态
    private val _betLoading = MutableStateFlow(false)
    val betLoadingFlow: StateFlow<Boolean> = _betLoading.asStateFlow()

    private var loadJob: Job? = null

    /** 加载活动配置 */
    fun loadActivityConfig(pageIndex: Int) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Loading is set before the request so collectors see it at once. A repeated call
            // cancels the earlier load, so only the latest request sets the state.
            _loadState.value = PagingResult.Loading
            // Success wraps the response, and failure keeps the Throwable for the UI. A load
            // cancelled meanwhile (its failure is the cancellation) writes nothing.
            _loadState.value = repository.fetchById(pageIndex)
                .also { ensureActive() }
                .fold(
                    onSuccess = { PagingResult.Success<ActivityPageConfigResponse>(it) },
                    onFailure = { PagingResult.Failure(it) }
                )
        }
    }

    /** 申请活动，请求期间显示投注 Loading */
    fun applyActivity(pageIndex: Int, configId: Int) {
        viewModelScope.launch {
            _betLoading.value = true
            repository.submit(pageIndex, configId)
                .onSuccess {
                    _loadState.value = PagingResult.Success(it)
                    ErrorViews.showToast("恭喜申请成功")
                }.onFailure {
                    ErrorViews.showToast(it.message ?: "活动申请失败，请稍后重试")
                }
            // Reached after either outcome, so the overlay clears on failure as well as success.
            _betLoading.value = false
        }
    }

    /** 竞猜投注，playId 缺失时按 0 提交 */
    fun guessPageBet(eventId: Int, detail: OperationPageConfigDetail) {
        // No loading flag is set here, unlike applyActivity, so no overlay shows while a bet is
        // sent.
        viewModelScope.launch {
            val playId = detail.playId ?: 0
            repository.fetch(eventId, playId)
                .onSuccess {
                    _loadState.value = PagingResult.Success(it)
                    ErrorViews.showToast("竞猜成功")
                }.onFailure {
                    ErrorViews.showToast(it.message)
                }
        }
    }
}
