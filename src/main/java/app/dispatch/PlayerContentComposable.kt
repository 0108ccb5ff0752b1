/*
 * Hosts an ExoPlayer `PlayerView` inside a constrained Compose layout. The layout scope is reset
 * and the player's constraint reference obtained, a disposable effect ties the player's lifetime
 * to this composable, and `AndroidView` builds the view from a remembered `PlayerViewFactory`.
 * `ConstrainPlayerLayout` supplies the constraints.
 */
package app.dispatch

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.remember
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.exoplayer2.ExoPlayer

@Composable
fun PlayerContentComposable(
    layoutState: h3.k_2,
    content: () -> Unit,
    player: ExoPlayer,
    context: Context,
    activity: VideoState
) {
    // Reset the layout scope, then hand out its first child reference.
    layoutState.a.clear()
    layoutState.c = 0
    if (layoutState.b == null) {
        layoutState.b = layoutState.b_2()
    }
    val references = layoutState.d
    // The counter is post-incremented, so slot 0 is read and `c` becomes 1. If there is no slot 0,
    // a new reference is built with 1 and appended, and later recompositions reuse it.
    val playerRef = references.getOrNull(layoutState.c++)
        ?: h3.e_2(layoutState.c).also { references.add(it) }
    @Suppress("UNCHECKED_CAST")
    val effect = remember(player) { PlayerEffectLambda(0, player) }
        as DisposableEffectScope.() -> DisposableEffectResult
    // Keyed on `Unit`, the effect runs once when the composable enters composition, and its
    // dispose releases the player when it leaves.
    DisposableEffect(Unit, effect)
    val modifier = androidx.compose.ui.platform.e_2.a()
        .then(h3.k_2.a_2(playerRef, ConstrainPlayerLayout))
    val factory = remember(context, player, activity) { PlayerViewFactory(context, player, activity) }
    AndroidView(
        factory = factory,
        modifier = modifier
    )
}
