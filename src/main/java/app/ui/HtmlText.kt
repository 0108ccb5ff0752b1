/*
 * Renders an HTML string as Compose text: the markup is parsed into an AnnotatedString with links
 * drawn blue, italic and underlined, then shown with the caller's style and line limit.
 */
package app.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import app.theme3.ThemeState

@Composable
fun htmlText(
    modifier: Modifier,
    content: String,
    style: TextStyle = TextStyle(color = ThemeState.colorScheme.onSurface, fontSize = 12.sp),
    maxLines: Int = Int.MAX_VALUE,
) {

    // 链接样式：斜体、下划线
    val linkStyles = TextLinkStyles(
        style = SpanStyle(
            color = Color.Blue,
            fontStyle = FontStyle.Italic,
            textDecoration = TextDecoration.Underline
        )
    )

    // The HTML is parsed again on every recomposition; by default the style is 12 sp in the
    // on-surface color, and there is no line limit.
    Text(
        modifier = modifier,
        text = AnnotatedString.fromHtml(content, linkStyles = linkStyles),
        style = style,
        maxLines = maxLines
    )
}
