package app.compose

/**
 * Base of the objects a page reaches as `window.AndroidWebkit` (createWebView adds it). Answers
 * go back to the page through [loadUrl], which createWebView binds to its WebView.
 */
open class WebJsKit {
    /** Loads a URL (usually `javascript:...`) in the WebView this kit is attached to. */
    var urlListener: ((String) -> Unit)? = null

    /** JavaScript interface calls come on a binder thread; the WebView is only touched on the main thread. */
    fun loadUrl(url: String) {
        val listener = urlListener ?: return
        android.os.Handler(android.os.Looper.getMainLooper()).post { listener(url) }
    }
}
