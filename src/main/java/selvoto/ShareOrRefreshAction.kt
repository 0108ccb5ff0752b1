/*
 * Builds two click handlers. The first turns the loaded activity page into a ShareBean and hands
 * it to ShareViewModel. The second clears focus and submits a password change. It returns early
 * while isLoading is set, raises loading before launching, and picks the phone or plain call from
 * isPhoneMode. Both calls run on the view model's scope.
 */
package selvoto

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import kotlinx.coroutines.launch
import com.dravitro.bean.ShareBean
import com.dravitro.business.activity.selvoto.ActivityPageConfigResponse
import app.callbacks.InputLambda
import app.invite.DepositDispatchLambda
import password.ModifyPasswordVm
import app.share.ShareViewModel
import utils.UIState

/**
 * 分享当前活动
 */
internal fun ShareOrRefreshAction(
    uiState: MutableState<UIState<ActivityPageConfigResponse>>,
    shareViewModel: ShareViewModel,
    shareText: String
): () -> Unit =
    {
        val url = (uiState.value as UIState.Success<ActivityPageConfigResponse>).data.pageRes?.url ?: ""
        val bean = ShareBean(
            shareStr = shareText,
            openInBrowser = true,
            url = url,
            title = "活动时间：长期有效",
            activeType = 8
        )
        shareViewModel.setShareBean(bean)
    }

/**
 * 清除焦点后提交修改密码
 */
internal fun modifyPasswordSubmitAction(
    focusManager: FocusManager,
    viewModel: ModifyPasswordVm,
    navController: NavHostController
): () -> Unit =
    {
        focusManager.clearFocus(false)
        val onSuccess = InputLambda(5, navController)
        // 正在加载时不重复提交
        if (!viewModel.isLoading.value) {
            // Loading is raised synchronously, before the coroutine starts.
            viewModel.setLoading(true)
            // Both branches report through this one callback, which wraps the success action built
            // above.
            val onResult = DepositDispatchLambda(viewModel, 1, onSuccess)
            // isPhoneMode is read once at click time, so toggling it afterwards does not change
            // the call already launched.
            if (viewModel.isPhoneMode.value) {
                viewModel.viewModelScope.launch {
                    viewModel.modifyPasswordByPhone(onResult)
                }
            } else {
                viewModel.viewModelScope.launch {
                    viewModel.modifyPassword(onResult)
                }
            }
        }
    }
