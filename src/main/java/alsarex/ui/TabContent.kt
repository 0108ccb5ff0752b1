/*
 * Draws the label cell for one tab and switches the background brush, text colour and font weight
 * on the selected flag.
 */
package alsarex.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme3.ThemeState
import app.font.c0_2

/**
 * 单个Tab内容
 */
@Composable
fun TabContent(
    index: Int,
    tabNames: List<String>,
    selected: Boolean
) {
    // Fixed 40dp cell across the full width. The selected cell takes its brush from the theme item
    // style; the others use the theme's tab brush.
    Box(
        modifier = Modifier
            .height(40.dp)
            .fillMaxWidth()
            .background(if (selected) ThemeState.colorScheme.getItemStyle().brush else ThemeState.colorScheme.tabBrush),
        contentAlignment = Alignment.Center
    ) {
        // index must be valid for tabNames, or the lookup throws.
        Text(
            text = tabNames[index],
            style = TextStyle(
                color = if (selected) ThemeState.colorScheme.getItemStyle().textColor else ThemeState.colorScheme.onSurface,
                fontSize = 14.sp,
                fontWeight = if (selected) c0_2.c else c0_2.b_4
            )
        )
    }
}
