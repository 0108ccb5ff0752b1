/*
 * Draws a small rounded tile with a 20dp image centred above a short caption. Its colours come
 * from ThemeState, so the tile follows the current light or dark theme. Children are stacked with
 * 4dp gaps inside 8dp vertical padding.
 */
package app.actions

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.AppShapes
import app.compose.ComposeHelpers
import app.theme3.ThemeState

@Composable
fun ServiceHeader(modifier: Modifier, mipmap: Int?, title: String) {
    val accentColor = ThemeState.colorScheme.primary

    Column(
        modifier = modifier
            .background(
                accentColor.copy(alpha = if (!ThemeState.darkTheme) 0.05f else 0.5f),
                AppShapes.rounded
            )
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = ComposeHelpers.ImagePainter(mipmap),
            contentDescription = "",
            modifier = Modifier.size(20.dp)
        )
        Text(
            text = title,
            style = TextStyle(
                color = ThemeState.colorScheme.textSecondary,
                fontSize = 12.sp,
                lineHeight = 16.8.sp
            )
        )
    }

}
