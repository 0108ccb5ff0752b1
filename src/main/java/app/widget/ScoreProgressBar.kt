/*
 * Draws a rounded bar as two boxes. The track uses the theme's divider colour and spans the width
 * minus 10dp on each side. The fill inside it is as wide as the given fraction of that track. The
 * caller supplies the fraction, height and colour.
 */
package app.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme3.ThemeState

/** A full-width rounded bar [height] high, filled to [progress] (0..1) in [color]. */
@Composable
fun ScoreProgressBar(progress: Float, height: Dp, color: Color) {
    // The padding comes before fillMaxWidth, so the track is the parent's width less 20dp.
    Box(
        Modifier
            .padding(horizontal = 10.dp)
            .fillMaxWidth()
            .height(height)
            .clip(CircleShape)
            .background(ThemeState.colorScheme.dividerColor)
    ) {
        // progress is clamped, so -0.2 draws an empty bar and 1.5 a full one. With 0.4 the fill
        // covers 40% of the track. The fill has its own clip, so its end is rounded too.
        Box(
            Modifier
                .fillMaxWidth(progress.coerceIn(0f, 1f))
                .fillMaxHeight()
                .clip(CircleShape)
                .background(color)
        )
    }
}
