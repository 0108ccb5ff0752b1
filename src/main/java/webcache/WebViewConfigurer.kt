/*
 * Lazily creates one shared configurer through Holder.get. applySettings runs settingsInitializer
 * at most once per WebView, marking it with tag -1.
 */
package webcache

import android.webkit.WebView
import app.ui.WebViewConfigLambda

class WebViewConfigurer {
    var webViewPool: WebViewPool? = null
    var interceptor: WebCacheInterceptor? = null
    var settingsInitializer: WebViewConfigLambda? = null

    companion object {

        val instanceLazy = lazy {
            WebViewConfigurer()
        }

    }

    object Holder {
        fun get(): WebViewConfigurer = instanceLazy.value
    }

    fun applySettings(webView: WebView) {
        // The tag set after initialization makes repeat calls for the same view return early.
        if (webView.getTag(-1) == true) return
        webView.settings.apply {
            settingsInitializer?.invoke(webView)
        }
        webView.setTag(-1, true)
    }

}
