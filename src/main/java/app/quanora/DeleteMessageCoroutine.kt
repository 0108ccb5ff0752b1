/*
 * Sends the delete request for the view model's current letter and, on success or failure, shows a
 * toast, clears isDeleting and passes the outcome to onResult.
 */
package app.quanora

import app.api.request.LetterApi
import app.ui.ErrorViews

/**
 * 删除消息协程
 */
suspend fun MessageDetailVm.deleteMessage(
    onResult: (Boolean) -> Unit
) {
    LetterApi.delete(letterBean.value.id, letterBean.value.type, letterBean.value.category.id)
        .onSuccess {
            ErrorViews.showToast("操作成功")
            isDeleting.value = false
            onResult(true)
        }
        .onFailure { exception ->
            ErrorViews.showErrorToast(exception)
            isDeleting.value = false
            onResult(false)
        }
}
