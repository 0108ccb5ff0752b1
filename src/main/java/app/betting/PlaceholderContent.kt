package app.betting

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme3.ThemeState

/** 在所在 Box 中居中显示的占位图标 */
fun BoxScope.placeholderContent(): @Composable () -> Unit = {
    Icon(
        Icons.Filled.Close,
        "",
        modifier = Modifier.align(alignment = Alignment.Companion.Center),
        tint = ThemeState.getColorScheme().iconTint
    )
}
