package app.ui

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.webnav.WebNavigator
import app.webview.HtmlState

/** A WebView showing [state]'s HTML (with a transparent background); [navigator] loads into it. */
@Composable
fun HtmlView(modifier: Modifier, navigator: WebNavigator, state: HtmlState) {
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                setBackgroundColor(0)
                settings.javaScriptEnabled = false
                navigator.loadUrl(state.html, emptyMap())
                navigator.attach(this)
            }
        },
        modifier = modifier,
    )
    DisposableEffect(navigator) { onDispose { navigator.attach(null) } }
}
