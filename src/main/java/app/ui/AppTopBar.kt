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
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme3.ThemeState

/** Height of a page's title bar. */
val TopBarHeight = 48.dp

/**
 * A page's title bar: a back arrow (when [showBack] and a back handler is given: [onBack], or the
 * same handler under the names [onNavIconClicked], [onBackClick] and [onLeftClick] that some pages
 * give it), the centred [title] (or [titleContent]) and the [actions] at the end.
 */
@Composable
fun AppTopBar(
    title: String? = "",
    modifier: Modifier = Modifier,
    titleContent: (@Composable () -> Unit)? = null,
    backgroundColor: Color = ThemeState.colors().topBarBackground,
    elevation: Float = 0f,
    showBack: Boolean = true,
    onNavIconClicked: (() -> Unit)? = null,
    onBackClick: (() -> Unit)? = null,
    onLeftClick: (() -> Unit)? = null,
    onBack: (() -> Unit)? = onNavIconClicked ?: onBackClick ?: onLeftClick,
    actions: @Composable RowScope.() -> Unit = {},
) {
    Box(modifier.fillMaxWidth().shadow(elevation.dp).height(TopBarHeight).background(backgroundColor)) {
        if (showBack && onBack != null) {
            IconButton(onClick = onBack, modifier = Modifier.align(Alignment.CenterStart)) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回", tint = ThemeState.colors().textPrimary)
            }
        }
        Box(Modifier.align(Alignment.Center).padding(horizontal = 48.dp)) {
            if (titleContent != null) titleContent()
            else Text(title ?: "", color = ThemeState.colors().textPrimary, fontSize = 17.sp, maxLines = 1)
        }
        Row(Modifier.align(Alignment.CenterEnd).padding(end = 8.dp), verticalAlignment = Alignment.CenterVertically, content = actions)
    }
}
