/*
 * Applies the mute flag to the player: volume 0 while muted, otherwise full volume 1.
 */
package app.dispatch

import com.google.android.exoplayer2.ExoPlayer

internal suspend fun muteVolumeCoroutine(
    player: ExoPlayer,
    state: VideoState
) {
    player.volume = if (state.isMuted.value) {
        0f
    } else {
        1f
    }
}
