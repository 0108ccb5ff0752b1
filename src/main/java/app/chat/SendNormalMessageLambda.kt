/*
 * Sends a typed chat message through ChatVm.submitComment with isMuted set during the send;
 * success clears searchText, cancellation returns at once, and any other failure shows an error
 * toast.
 */
package app.chat

import app.ui.ErrorViews
import java.util.concurrent.CancellationException

suspend fun sendNormalMessageLambda(vm: ChatVm, message: String) {
    vm.isMuted.value = true
    val result = vm.submitComment(NormalMsgComment(message))
    if (result.isSuccess) {
        vm.searchText.value = ""
    }
    val exception = result.exceptionOrNull()
    if (exception != null) {
        if (exception is CancellationException) {
            return
        }
        ErrorViews.showErrorToast(exception)
    }
    vm.isMuted.value = false
}
