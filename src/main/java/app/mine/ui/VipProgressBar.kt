package app.mine.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme3.ThemeState

/** The progress to the next VIP grade between two badges: [progress] from 0 to 1 of the row's free width. */
@Composable
fun RowScope.VipProgressBar(progress: Float) {
    val colors = ThemeState.colorScheme
    val shape = RoundedCornerShape(3.dp)
    Box(Modifier.weight(1f).padding(horizontal = 6.dp).height(6.dp).background(colors.iconBackground, shape)) {
        Box(Modifier.fillMaxWidth(progress.coerceIn(0f, 1f)).fillMaxHeight().background(colors.accent, shape))
    }
}
