/*
 * Restarts the player only while `isEnded` is true, then clears the flag so repeated calls do
 * nothing.
 */
package app.dispatch

import com.google.android.exoplayer2.ExoPlayer

private suspend fun playbackResumeCoroutine(
    state: VideoState, player: ExoPlayer
) {
    if (state.isEnded.value) {
        state.state = PlayerState.PausedState
        player.play()
        state.isEnded.value = false
    }
}
