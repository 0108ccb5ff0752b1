/*
 * Draws the overflow "more" icon tinted with the theme's primary text color; SwitchLambda shows it
 * inside its IconButton through emptyContent.
 */
package app.quanora

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import app.theme3.ThemeState

// Icon shown inside the title bar action button.
object EmptyContentLambda {

    @Composable
    operator fun invoke() {
        // A null contentDescription leaves the icon without an accessibility label.
        Icon(imageVector = Icons.Filled.MoreVert, contentDescription = null, tint = ThemeState.current.textPrimary)
    }
}
