/*
 * Composable row content that renders a fixed label string in the theme's text colour at 16 sp,
 * invoked inside a RowScope.
 */
package app.deposit2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import app.theme3.ThemeState

class LabelMenuItemContent(
    private val label: String,
) {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = label,
            color = ThemeState.colorScheme.textColor,
            fontSize = 16.sp
        )
    }
}
