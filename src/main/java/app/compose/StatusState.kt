package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import kotlinx.coroutines.delay

/** Whether a ticking timer (a code's countdown) runs. */
enum class Status { NONE, START }

/** A timer's status as state: [TimedEffect] ticks while it is [Status.START]. */
class StatusState(initial: Status) {
    val status = mutableStateOf(initial)

    fun start() {
        status.value = Status.START
    }

    fun cancel() {
        status.value = Status.NONE
    }

    companion object {
        /** Keeps the status across recreation (its constant name). */
        val Saver = listSaver<StatusState, String>(save = { listOf(it.status.value.name) }, restore = { StatusState(Status.valueOf(it[0])) })
    }
}

@Composable
fun rememberStatusState(initialStatus: Status): StatusState =
    rememberSaveable(saver = StatusState.Saver) { StatusState(initialStatus) }

/** Calls [callback] once a second while [state] is started. */
@Composable
fun TimedEffect(state: StatusState, callback: () -> Unit) {
    LaunchedEffect(state, state.status.value) {
        while (state.status.value == Status.START) {
            delay(1000)
            if (state.status.value == Status.START) callback()
        }
    }
}
