package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme3.ThemeState

/**
 * A page's title bar: back on the left (unless [showBack] is false), [title] or [titleContent]
 * centred, [actions] on the right. The back tap calls [onBack] (or the same handler under the
 * names [onBackClick] and [onNavIconClicked] that some pages give it).
 */
@Composable
fun AppTopBar(
    title: String? = "",
    modifier: Modifier = Modifier,
    titleContent: (@Composable () -> Unit)? = null,
    actions: @Composable () -> Unit = {},
    backgroundColor: Color = ThemeState.colors().topBarBackground,
    elevation: Dp = 0.dp,
    showBack: Boolean = true,
    onBackClick: (() -> Unit)? = null,
    onNavIconClicked: (() -> Unit)? = null,
    onBack: () -> Unit = { onBackClick?.invoke() ?: onNavIconClicked?.invoke() },
) {
    Box(
        modifier.fillMaxWidth().shadow(elevation).background(backgroundColor).statusBarsPadding().height(44.dp),
    ) {
        if (showBack) {
            IconButton(onClick = onBack, modifier = Modifier.align(Alignment.CenterStart)) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回", tint = ThemeState.colors().titleText)
            }
        }
        Box(Modifier.align(Alignment.Center).padding(horizontal = 56.dp)) {
            if (titleContent != null) titleContent()
            else Text(
                title ?: "",
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = TextStyle(color = ThemeState.colors().titleText, fontSize = 18.sp, textAlign = TextAlign.Center),
            )
        }
        Row(Modifier.align(Alignment.CenterEnd), verticalAlignment = Alignment.CenterVertically) { actions() }
    }
}
