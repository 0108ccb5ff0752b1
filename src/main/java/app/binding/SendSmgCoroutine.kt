/*
 * Wraps a suspend SMS request so shared Compose state follows it: isSending stays true for the
 * call, and sendState becomes SEND_SUCCESS or NONE before the matching callback runs.
 */
package app.binding

import androidx.compose.runtime.MutableState
import sms.SmsSendState
import app.ui.ErrorViews

suspend fun SendSmgCoroutine(
    onBeforeSend: (suspend () -> Unit)? = null,
    sendRequest: suspend () -> kotlin.Result<Any>,
    isSending: MutableState<Boolean>,
    onSendSuccess: () -> Unit,
    sendState: MutableState<SmsSendState>,
    onSendFailure: () -> Unit
) {
    isSending.value = true
    onBeforeSend?.invoke()

    sendRequest().onSuccess {
        ErrorViews.showToast("验证码已发送，请注意查收")
        // Setting SEND_SUCCESS is what starts the caller's countdown.
        sendState.value = SmsSendState.SEND_SUCCESS
        onSendSuccess()
    }.onFailure {
        ErrorViews.showErrorToast(it)
        sendState.value = SmsSendState.NONE
        onSendFailure()
    }

    isSending.value = false
}
