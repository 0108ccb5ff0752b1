package app.actions

import app.compose.Status
import app.compose.StatusState
import login.LoginAuthViewModel
import login.SendStatus

internal class LoginAuthViewSendCodeCoroutine(
    private val state: LoginAuthViewModel,
    private val onTimeout: () -> Unit,
    private val timerHolder: StatusState
) {
    fun invokeSuspend() {
        if (state.sendState() == SendStatus.SEND_SUCCESS) {
            // The start time is set only when none is recorded yet. Later ticks keep it, so the
            // countdown is not restarted.
            if (state.countdownStart.value <= 0) {
                state.countdownStart.value = System.currentTimeMillis()
            }
            state.countdownSeconds.value = state.countdown
            // A negative remaining count ends the countdown; zero still re-arms the timer.
            if (state.countdownSeconds.value!! < 0) {
                onTimeout()
            } else {
                timerHolder.status.value = Status.START
            }
        } else {
            // Any send state other than success stops the timer.
            timerHolder.cancel()
        }
    }
}
