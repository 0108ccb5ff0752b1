/*
 * Hands out WebView instances with settings applied by WebViewConfigurer.Holder. A non-empty
 * siteKey always gets a new WebView built on the given context and never touches the cache.
 * Otherwise the view cached under siteKey is reused, or a new one is created on
 * app.applicationContext and cached as a SoftReference. That path requires the pool to exist and
 * detaches the view from any parent before returning it.
 */
package web

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import app.ui.WebViewConfigLambda
import java.lang.ref.SoftReference
import webcache.WebViewPool as Pool
import webcache.WebViewConfigurer

object WebViewPool {
    val defaultLoader = WebViewConfigLambda(0)

    object WebViewProvider {
        /**
         * 获取已经初始化好的 WebView（如果 siteKey 不为空则创建新实例，否则从缓存中获取）
         * @param context 上下文
         * @param siteKey 站点标识符
         * @param forceNew 是否强制创建新 WebView
         */
        fun obtain(
            context: Context,
            siteKey: String,
            forceNew: Boolean = false
        ): WebView {
            if(siteKey.isNotEmpty()){
                // 确保 WebView 池已初始化
                WebViewConfigurer.Holder.get().webViewPool
                return WebView(context).also(WebViewConfigurer.Holder.get()::applySettings)
            }

            val pool = WebViewConfigurer.Holder.get().run {
                // Calling this path before the pool is initialized throws.
                webViewPool ?: throw Exception("请先调用initWebViewPool进行初始化")
            }

            // 获取或创建 WebView
            val webView = if (forceNew) {
                pool.createCached(siteKey) // 每次创建新实例并缓存
            } else {
                // A missing entry, or a SoftReference that has been cleared, falls through to
                // creating and caching a new view.
                pool.webViewCache[siteKey]?.get() ?: pool.createCached(siteKey)
            }

            // 应用配置
            WebViewConfigurer.Holder.get().applySettings(webView)

            // 清理父视图
            (webView.parent as? ViewGroup)?.removeView(webView)

            // A cached view has by now been removed from its old parent, so the caller can attach
            // it to a new container.
            return webView
        }

        // Locks on the pool object while creating and storing the view. A new view replaces any
        // earlier entry for the same key.
        private fun Pool.createCached(siteKey: String): WebView = synchronized(this) {
            // Built on app.applicationContext, not on the context passed to obtain.
            WebView(app.applicationContext).also { webViewCache[siteKey] = SoftReference(it) }
        }
    }
}
