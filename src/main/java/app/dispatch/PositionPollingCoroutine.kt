/*
 * Copies the player position into both states every 300 ms, forever. It stops only when the
 * coroutine is cancelled, which `delay` checks.
 */
package app.dispatch

import androidx.compose.runtime.MutableState
import com.google.android.exoplayer2.ExoPlayer
import kotlinx.coroutines.delay

private suspend fun positionPollingCoroutine(
    player: ExoPlayer,
    state: VideoState,
    positionState: MutableState<Long?>
) {
    while (true) {
        b3.j_2.v()
        delay(300)
        positionState.value = player.currentPosition
        state.positionMs.value = positionState.value ?: 0L
    }
}
