/*
 * Draws a small round badge in the theme's badge colour. With no count it is a 6dp dot, with a
 * count it is a 14dp circle holding the number in white, and it draws nothing when selected is
 * false.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.DimenTokens
import app.theme3.ThemeState

/**
 * 角标
 */
@Composable
fun CountBadge(
    modifier: Modifier = Modifier,
    count: Int? = null,
    selected: Boolean = count?.let { it > 0 } ?: true,
) {
    if (!selected) {
        return
    }
    val badgeSize = if (count != null) 14.dp else 6.dp
    val shape = DimenTokens.corner10
    Box(
        modifier = modifier.size(badgeSize)
            .clip(shape)
            .background(color = ThemeState.current().badgeBackground, shape = shape),
        contentAlignment = Alignment.Center
    ) {
        if (count != null) {
            // Counts above 99 show as "99", so 150 reads 99. By default selected is false for a
            // count of 0 or less, which hides the badge unless the caller passes true.
            Text(
                text = if (count > 99) "" + 99 else count.toString(),
                style = TextStyle(color = Color.White, fontSize = 10.sp, lineHeight = 10.sp)
            )
        }
    }
}
