/*
 * Builds the `PlayerView` for `AndroidView`: it binds the shared player, hides the built-in
 * controls, keeps the screen on and fills the parent.
 */
package app.dispatch

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView

class PlayerViewFactory(
    private val context: Context,
    private val player: ExoPlayer,
    private val state: VideoState
) : (Context) -> PlayerView {
    override fun invoke(it: Context): PlayerView {
        // The constructor's context is used; the `it` argument is ignored.
        val view = PlayerView(context)
        view.player = player
        view.useController = false
        view.keepScreenOn = true
        view.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
         // Fill mode stretches the video to the view's bounds and ignores its aspect ratio.
         // Otherwise `PlayerView` keeps its default resize mode.
         if (state.content.isFillMode){
             view.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL)
         }
        return view
    }
}
