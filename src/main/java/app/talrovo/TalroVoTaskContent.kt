/*
 * Renders the novice-task screen from a paging result. On success it hands the loaded
 * TalroVoTaskState and the supplied callbacks to NoviceTaskColumn. On failure it shows a network
 * error whose retry runs onRefresh, and in any other state it draws nothing. The class keeps no
 * state of its own; every user action goes to the lambdas its creator passes in, so loading,
 * refreshing and navigation stay with the caller.
 */
package app.talrovo

import androidx.compose.runtime.Composable
import app.api.request.ApiUtils
import com.dravitro.api.ButtonName
import com.dravitro.api.GameFirstInfo
import com.dravitro.api.GiftPackageWalletInfo
import com.dravitro.api.TalroVoTaskApi
import app.util2.PagingResult
import t.w1_2
import app.ui.ErrorViews
import y.j_2
import androidx.navigation.NavHostController

/**
 * 表示“新手任务”主页面，包括礼包信息、任务列表和对应业务操作
 */
class TalroVoTaskContent(
    private val venueId: Int,
    private val walletInfo: GiftPackageWalletInfo,
    private val dataState: PagingResult<TalroVoTaskState>,
    private val onBack: () -> Unit,
    private val onRetry: () -> Unit,
    private val onClose: () -> Unit,
    private val onRefresh: () -> Unit,
    private val onBindPhoneClick: (TalroVoTaskState) -> Unit,
    private val onSignClick: (TalroVoTaskApi.StatusBean) -> Unit,
    private val onClaimClick: (TalroVoTaskApi.StatusBean) -> Unit,
    private val onSubmitClick: (TalroVoTaskState) -> Unit,
    private val onCheckBound: (TalroVoTaskApi.StatusBean) -> Unit,
    private val onItemClick: (TalroVoTaskState) -> Unit,
    private val onDismiss: (TalroVoTaskState) -> Unit,
    private val onButtonClick: (NavHostController, ButtonName) -> Unit,
    private val onVipSelected: (Int, TalroVoTaskState) -> Unit,
    private val onFirstInfoClick: (Int, Int, GameFirstInfo) -> Unit,
    private val layoutState: w1_2,
    private val pagerState: NavHostController,
    private val isBound: Boolean,
) {

    // 作为 CommonRefresh 的内容调用
    @Composable
    operator fun invoke(scope: j_2) {
        // 根据任务数据状态展示内容：成功、失败或加载中
        when (val state = dataState) {
            is PagingResult.Success -> {
                // The smart cast to Success exposes data, the single TalroVoTaskState that the
                // no-argument column callbacks below capture.
                val data = state.data
                // The column's parameter names differ from the callbacks passed in. Its
                // onSubmitClick calls onBindPhoneClick with data, and its onClose calls
                // onSubmitClick with data. Its onHelpClick runs onRetry, and its onShowOffer runs
                // onClose. getID receives layoutState and getIcon receives onFirstInfoClick.
                NoviceTaskColumn(
                    boxPagerState = pagerState,
                    getID = layoutState,
                    packageInfo = data,
                    onSubmitClick = { onBindPhoneClick(data) },
                    getIcon = onFirstInfoClick,
                    onBackClick = onBack,
                    onSignClick = onSignClick,
                    onClaimClick = onClaimClick,
                    onHelpClick = onRetry,
                    onClose = { onSubmitClick(data) },
                    onShowOffer = onClose,
                    isBound = isBound,
                    walletInfo = walletInfo,
                    onButtonClick = onButtonClick,
                    onCheckBound = onCheckBound,
                    onItemClick = onItemClick,
                    onVipSelected = onVipSelected,
                    onDismiss = onDismiss,
                    venueId = venueId
                )
            }

            is PagingResult.Failure -> {
                // 加载失败，显示异常界面
                val errorMessage = ApiUtils.getErrorMessage(state.exception)
                // ApiUtils turns the exception into display text. The retry action invokes
                // onRefresh, not onRetry.
                ErrorViews.showNetworkError(errorMessage = errorMessage) { onRefresh() }
            }

            else -> {} // 初始状态/加载中不显示内容
        }
    }
}
