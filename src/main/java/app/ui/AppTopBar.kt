package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme3.ThemeState

/** Height of a page's title bar. */
val TopBarHeight = 48.dp

/**
 * A page's title bar: a back arrow (when [onBack] or [onNavIconClicked] is given), the centred
 * [title] and the [actions] at the end.
 */
@Composable
fun AppTopBar(
    title: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color = ThemeState.colors().topBarBackground,
    elevation: Float = 0f,
    onNavIconClicked: (() -> Unit)? = null,
    onBack: (() -> Unit)? = onNavIconClicked,
    actions: @Composable RowScope.() -> Unit = {},
) {
    Box(modifier.fillMaxWidth().height(TopBarHeight).background(backgroundColor)) {
        if (onBack != null) {
            IconButton(onClick = onBack, modifier = Modifier.align(Alignment.CenterStart)) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回", tint = ThemeState.colors().textPrimary)
            }
        }
        Text(title, Modifier.align(Alignment.Center), color = ThemeState.colors().textPrimary, fontSize = 17.sp)
        Row(Modifier.align(Alignment.CenterEnd).padding(end = 8.dp), verticalAlignment = Alignment.CenterVertically, content = actions)
    }
}
