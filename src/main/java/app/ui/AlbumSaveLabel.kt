/*
 * Builds, as a RowScope extension, a composable lambda that draws a 24dp-high bordered box taking
 * the row's leftover width, with the label centred inside. The caller's Modifier comes first in
 * the chain, so weight, height, border and clip are added after it.
 */
package app.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.AppShapes
import app.theme3.ThemeState

/** "保存至相册" 标签：占满行内剩余宽度，带边框，文字居中。 */
internal fun RowScope.albumSaveLabel(): @Composable (Modifier) -> Unit = {
    Box(
        modifier = it
            .weight(1f, true)
            .height(24.dp)
            .border(1.dp, ThemeState.colors().textPrimary, AppShapes.saveLabel)
            .clip(AppShapes.saveLabel),
        contentAlignment = Alignment.Center
    ) {
        // The text uses the same theme colour as the border, so the outline and the label always
        // match.
        Text(
            "保存至相册",
            style = TextStyle(
                color = ThemeState.colors().textPrimary,
                fontSize = 10.sp
            )
        )
    }
}
