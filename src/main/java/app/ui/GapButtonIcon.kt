/*
 * Draws the content of a gap button as one square Image, taking its painter from
 * resolveNightResource with the nullable iconRes and fitting the picture into that square with the
 * given contentScale.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.compose.resolveNightResource

class GapButtonIcon(
    val size: Float,
    val iconRes: Int?,
    val contentScale: ContentScale,
) {
    // Content of a GapButton: a square image of the given size.
    @Composable
    fun renderButton(
        scope: RowScope,
    ) {
        // The Float size is read as dp, so a size of 24f gives a 24dp by 24dp image.
        val modifier = Modifier.size(size.dp)
        Image(
            painter = resolveNightResource(iconRes),
            contentDescription = null,
            modifier = modifier,
            contentScale = contentScale,
        )
    }
}
