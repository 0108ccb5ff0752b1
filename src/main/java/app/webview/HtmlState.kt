package app.webview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** HTML shown by an HtmlView. */
class HtmlState(val html: String)

@Composable
fun rememberHtmlState(html: String): HtmlState = remember(html) { HtmlState(html) }
