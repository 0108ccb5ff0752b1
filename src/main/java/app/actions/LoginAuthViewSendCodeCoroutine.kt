/*
 * Runs one countdown step: after a successful send it fills countdownSeconds and either calls
 * onTimeout or marks the timer START; any other status cancels the timer.
 */
package app.actions

import app.compose.Status
import app.compose.StatusState
import login.LoginAuthViewModel
import login.SendStatus

internal class LoginAuthViewSendCodeCoroutine(
    private val viewModel: LoginAuthViewModel,
    private val onTimeout: () -> Unit,
    private val timerHolder: StatusState
) {
    fun invokeSuspend() {
        if (viewModel.sendState() == SendStatus.SEND_SUCCESS) {
            // Zero or less means no start recorded, so only the first call stamps the current
            // time.
            if (viewModel.countdownStart.value <= 0) {
                viewModel.countdownStart.value = System.currentTimeMillis()
            }
            viewModel.countdownSeconds.value = viewModel.countdown
            if (viewModel.countdownSeconds.value!! < 0) {
                onTimeout()
            } else {
                timerHolder.status.value = Status.START
            }
        } else {
            timerHolder.cancel()
        }
    }
}
