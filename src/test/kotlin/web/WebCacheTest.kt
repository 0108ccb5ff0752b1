/*
 * Starts MainActivity under Robolectric, settles, and checks through WebViewConfigurer.Holder what
 * the start set up. It checks the WebView pool and the settings its views get, including safe
 * browsing. It checks the interceptor's image cache in cacheDir, named by md5Hex of the URL. It
 * also checks how the interceptor treats planted, cut-off and closed bodies.
 */
package web

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.dravitro.MainActivity
import com.dravitro.StartApp
import com.dravitro.settle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboWebSettings
import standin.StandIn
import webcache.WebCacheInterceptor
import webcache.WebViewConfigurer
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.SequenceInputStream

/** MyApp readies the WebView pool, its settings and the offline image cache at the start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class)
class WebCacheTest {
    /**
     * Clears the global Koin context after each test, so each test's activity start begins with
     * none.
     */
    @After fun after() { org.koin.core.context.stopKoin() }

    /**
     * Only the URL matters here: a plain GET with no headers, not for the main frame and not a
     * redirect.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = false
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun theStartPoolsWebViewsAndCachesPagesImagesInCacheDir() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val configurer = WebViewConfigurer.Holder.get()
        assertNotNull(configurer.webViewPool)

        // The shared (untagged) WebView is created once, with the app's settings.
        val view = WebViewPool.WebViewProvider.obtain(activity, "")
        // The same empty tag gives back the same instance, so the untagged view is made once.
        assertSame(view, WebViewPool.WebViewProvider.obtain(activity, ""))
        assertTrue(view.settings.javaScriptEnabled && view.settings.domStorageEnabled)

        // An image is fetched and kept in cacheDir under the MD5 of its URL, then served from there.
        val interceptor = configurer.interceptor!!
        val url = StandIn.url + "/static/banner/web-cache.png"
        // A miss answers null, yet the image has already been fetched and written by the time the
        // call returns, as the next two checks show.
        assertNull(interceptor.interceptRequest(request(url)))
        val file = File(activity.cacheDir, WebCacheInterceptor.md5Hex(url))
        assertTrue(file.length() > 0)
        // Exactly one fetch of that path is logged before the second lookup.
        assertEquals(1, StandIn.requests.count { it.path == "/static/banner/web-cache.png" })
        val cached = interceptor.interceptRequest(request(url))!!
        assertEquals("image/png", cached.mimeType)
        // A hit serves the file's bytes unchanged.
        assertTrue(cached.data.readBytes().contentEquals(file.readBytes()))
    }

    @Test
    fun pooledWebViewsKeepSafeBrowsingOn() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        var safeBrowsing: Boolean? = null
        // Records the value passed to setSafeBrowsingEnabled; it stays null if applySettings never
        // calls it, so the check also fails when the call is missing.
        val settings = object : RoboWebSettings() {
            override fun setSafeBrowsingEnabled(enabled: Boolean) { safeBrowsing = enabled }
        }
        // A WebView whose getSettings answers the recorder, so applySettings writes into it.
        WebViewConfigurer.Holder.get().applySettings(object : WebView(activity) {
            override fun getSettings() = settings
        })
        assertEquals(true, safeBrowsing)
    }

    @Test
    fun aCachedGbkPageIsServedAsGbk() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val url = StandIn.url + "/static/web-cache-gbk.html"
        // The entry is planted directly under the URL's cache name with GBK bytes, so no fetch
        // happens and only the interceptor's reading of the file decides the encoding.
        File(activity.cacheDir, WebCacheInterceptor.md5Hex(url)).writeBytes("<p>中文页面</p>".toByteArray(charset("GBK")))
        val cached = WebViewConfigurer.Holder.get().interceptor!!.interceptRequest(request(url))!!
        assertEquals("GBK", cached.encoding)
    }

    @Test
    fun aCopyCutOffMidwayIsNoCacheHit() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val interceptor = WebViewConfigurer.Holder.get().interceptor!!
        val url = StandIn.url + "/static/web-cache-cut.js"
        // Every read throws, so the copy gets the first ten bytes and then fails.
        val cut = object : InputStream() { override fun read(): Int = throw IOException("connection reset") }
        interceptor.saveToCache(url, WebResourceResponse("application/javascript", "UTF-8",
            SequenceInputStream(ByteArrayInputStream("var a = 1;".toByteArray()), cut)))
        // A half-written body must not be served as a hit.
        assertNull(interceptor.interceptRequest(request(url)))
    }

    @Test
    fun aSavedBodyIsClosed() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        var closed = false
        // Records close; saveToCache must close the body it read, even after a complete copy.
        val body = object : ByteArrayInputStream("var b = 2;".toByteArray()) { override fun close() { closed = true } }
        WebViewConfigurer.Holder.get().interceptor!!.saveToCache(StandIn.url + "/static/web-cache-closed.js",
            WebResourceResponse("application/javascript", "UTF-8", body))
        assertTrue(closed)
    }
}
