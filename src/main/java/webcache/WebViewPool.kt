/*
 * Holds WebViews by string key through soft references in a concurrent map, so the collector may
 * reclaim them.
 */
package webcache

import android.webkit.WebView
import com.dravitro.MyApp
import java.lang.ref.SoftReference
import java.util.concurrent.ConcurrentHashMap

class WebViewPool(val app: MyApp) {

    val webViewCache = ConcurrentHashMap<String, SoftReference<WebView>>()

}
