package app.webnav

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.compose.loadData

/** Loads pages into the WebView of an HtmlView; a load asked before the view exists waits for it. */
class WebNavigator {
    private var webView: WebView? = null
    private var pending: String? = null

    /** Loads a URL, or (anything not starting with http/file:) HTML markup. */
    fun loadUrl(data: String, additionalHttpHeaders: Map<String, String>) {
        val view = webView
        if (view == null) pending = data else loadData(view, data)
    }

    fun attach(view: WebView?) {
        webView = view
        val data = pending ?: return
        if (view != null) {
            pending = null
            loadData(view, data)
        }
    }
}

@Composable
fun rememberWebNavigator(): WebNavigator = remember { WebNavigator() }
