/*
 * Effect result whose dispose releases the ExoPlayer it was built with.
 */
package app.dispatch

import androidx.compose.runtime.DisposableEffectResult
import com.google.android.exoplayer2.ExoPlayer

class PlayerDisposer(private val player: ExoPlayer) : DisposableEffectResult {
    override fun dispose() {
        player.release()
    }
}
