/*
 * Renders one venue name as 16sp text in the theme's onSurface colour for a dropdown item.
 */
package alsarex.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import app.theme3.ThemeState.colorScheme

@Composable
internal fun VenueItemText(venueName: String) {
    Text(
        text = venueName,
        color = colorScheme.onSurface,
        fontSize = 16.sp
    )
}
