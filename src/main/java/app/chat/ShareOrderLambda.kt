/*
 * Shares an order by submitting a DeletableMsgComment with its id through ChatVm; success shows a
 * toast, cancellation is ignored, and other failures show an error toast.
 */
package app.chat

import app.ui.ErrorViews
import java.util.concurrent.CancellationException

suspend fun shareOrderLambda(vm: ChatVm, orderId: String) {
    val result = vm.submitComment(DeletableMsgComment(orderId))
    if (result.isSuccess) {
        ErrorViews.showToast("晒单成功")
    }
    val exception = result.exceptionOrNull()
    if (exception != null) {
        if (exception is CancellationException) {
            return
        }
        ErrorViews.showErrorToast(exception)
    }
}
