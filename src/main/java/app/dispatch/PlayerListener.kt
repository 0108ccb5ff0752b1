/*
 * Turns ExoPlayer callbacks into Compose state and `VideoState` updates: errors, playback-state
 * transitions, duration and the playing flag.
 */
package app.dispatch

import androidx.compose.runtime.MutableState
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ExoPlayer

class PlayerListener(
    private val isPlayingState: MutableState<Boolean>,
    private val player: ExoPlayer,
    private val state: VideoState,
    private val durationState: MutableState<Long?>
) : Player.Listener {

    override fun onEvents(player: Player, events: Player.Events) {
        // Runs on every event batch. Once the position reaches 200 ms, the playing flag is
        // cleared.
        if (player.currentPosition >= 200L){
            isPlayingState.value = false
        }
    }
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        isPlayingState.value = true
    }

    override fun onPlayerError(error: PlaybackException) {
        // A null error message is stored as an empty string.
        state.statusText.value = error.message ?: ""
        state.state = PlayerState.PlayErrorState
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_READY) {
            // Duration is captured only on the first READY while it is still null, read from the
            // constructor's ExoPlayer. ExoPlayer reports `C.TIME_UNSET` when the duration is
            // unknown.
            if (durationState.value == null) {
                durationState.value = player.duration
                state.durationMs.value = durationState.value ?: 0L
            }
        }

        // Maps each of the four ExoPlayer states to a `PlayerState`. Any other value leaves
        // `state.state` unchanged.
        when (playbackState) {
            Player.STATE_IDLE -> state.state = PlayerState.InitializingState
            Player.STATE_BUFFERING -> state.state = PlayerState.BufferingState
            Player.STATE_READY -> state.state = PlayerState.InPlayingState
            Player.STATE_ENDED -> state.state = PlayerState.FinishedState
        }
    }
}
