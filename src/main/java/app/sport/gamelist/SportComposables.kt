/*
 * Shared slot content that draws a close icon tinted with the current theme's onSurface color.
 */
package app.sport.gamelist

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.theme3.ThemeState

val CLOSE_LAMBDA: @Composable () -> Unit = {
    Icon(Icons.Filled.Close, "close", tint = ThemeState.colorScheme.onSurface)
}
