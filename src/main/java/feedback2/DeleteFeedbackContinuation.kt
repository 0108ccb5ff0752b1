/*
 * Deletes the feedback identified by the view model's type through FeedbackApi, clears the
 * progress flag in either outcome, toasts any failure and reports success to the callback.
 */
package feedback2

import app.api.request.FeedbackApi
import app.ui.showErrorToast

/**
 * 删除留言
 * @param viewModel 留言详情页面的视图模型
 * @param call 删除结果回调
 */
suspend fun deleteFeedback(viewModel: FeedbackDetailVm, call: (Boolean) -> Unit) {
    val result = FeedbackApi.delFeedBack(viewModel.type)
    if (result.isSuccess) {
        viewModel.showProgress.value = false
        call(true)
    } else
        result.exceptionOrNull()?.let {
            showErrorToast(it)
            viewModel.showProgress.value = false
            call(false)
        }
}
