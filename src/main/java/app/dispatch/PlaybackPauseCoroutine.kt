/*
 * Pauses the player only while `isPrepared` is true, then clears the flag so repeated calls do
 * nothing.
 */
package app.dispatch

import com.google.android.exoplayer2.ExoPlayer

private suspend fun playbackPauseCoroutine(
    state: VideoState, player: ExoPlayer
) {
    if (state.isPrepared.value) {
        state.state = PlayerState.InPlayingState
        player.pause()
        state.isPrepared.value = false
    }
}
