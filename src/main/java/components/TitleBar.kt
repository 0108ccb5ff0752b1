/*
 * Shared page chrome drawn in ThemeState colours: a 44 dp title bar under the status bar, a text
 * action for the bar's right slot, and an error page with a retry button. TitleBar stacks its
 * three children in one Box and aligns each to the start, the centre or the end, so the title
 * stays centred whatever the side slots hold.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme3.ThemeState
import app.ui.textButton

/** A page's title bar: back on the left, the title centred, [actions] on the right. */
@Composable
fun TitleBar(
    title: String,
    onBack: () -> Unit,
    actions: @Composable RowScope.() -> Unit = {},
) {
    // statusBarsPadding comes before height, so the 44 dp is measured below the status bar while
    // the background also fills behind it.
    Box(
        Modifier.fillMaxWidth().background(ThemeState.colors().topBarBackground).statusBarsPadding().height(44.dp),
    ) {
        IconButton(onClick = onBack, modifier = Modifier.align(Alignment.CenterStart)) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回", tint = ThemeState.colors().titleText)
        }
        // The 56 dp horizontal padding keeps a long title off the back button, and the title is
        // cut to one line with an ellipsis.
        Text(
            title,
            modifier = Modifier.align(Alignment.Center).padding(horizontal = 56.dp),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = TextStyle(color = ThemeState.colors().titleText, fontSize = 18.sp, textAlign = TextAlign.Center),
        )
        // actions run in a RowScope aligned to the end, so several actions line up side by side,
        // vertically centred.
        Row(Modifier.align(Alignment.CenterEnd), verticalAlignment = Alignment.CenterVertically, content = actions)
    }
}

/** A text button of a title bar. */
@Composable
fun TextAction(modifier: Modifier = Modifier, text: String, fontSize: TextUnit = 14.sp, onClick: () -> Unit) {
    // The title text colour makes the action match the bar it sits in.
    textButton(modifier = modifier, text = text, fontSize = fontSize, color = ThemeState.colors().titleText, onClick = onClick)
}

/**
 * A page that failed to load: [message] (and [subtitle]) with a retry button; with [showActions]
 * also close and open-in-browser.
 */
@Composable
fun ErrorPage(
    modifier: Modifier = Modifier,
    message: String,
    subtitle: String = "",
    showActions: Boolean = false,
    onClose: () -> Unit = {},
    onOpenBrowser: () -> Unit = {},
    onRetry: () -> Unit,
) {
    Column(modifier.padding(24.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(message, style = TextStyle(color = ThemeState.colors().textPrimary, fontSize = 14.sp, textAlign = TextAlign.Center))
        // An empty subtitle is left out, not drawn as a blank gap.
        if (subtitle.isNotEmpty()) {
            Text(subtitle, Modifier.padding(top = 6.dp), style = TextStyle(color = ThemeState.colors().textSecondary, fontSize = 12.sp))
        }
        Row(Modifier.padding(top = 20.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Close and open-in-browser appear only with showActions and come before retry, so
            // retry always sits last in the row.
            if (showActions) {
                textButton(text = "关闭", fontSize = 14.sp, onClick = onClose)
                textButton(text = "尝试打开旧版", fontSize = 14.sp, onClick = onOpenBrowser)
            }
            textButton(text = "重试", fontSize = 14.sp, onClick = onRetry)
        }
    }
}
