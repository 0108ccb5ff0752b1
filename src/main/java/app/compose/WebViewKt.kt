/*
 * Hosts a pooled Android WebView inside Compose and mirrors its page lifecycle into a shared
 * WebViewModel, whose loadState picks which overlay is drawn. The WebView composable builds the
 * view once through createWebView and hands new data to loadData. The WebViewClient sets
 * loadState: Loading on page start, progress updates while loading, Failed on a main-frame error,
 * and Success on finish unless the load already failed. The MutableState flags created in the
 * composable are passed into the clients, so page callbacks can toggle back handling and trigger
 * the one-time history clear. A crashed renderer is replaced in place by another createWebView
 * call that reuses the same flags.
 */
package app.compose

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.text.TextUtils
import android.view.ViewGroup
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.annotation.RequiresApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import java.security.PublicKey
import web.WebViewModel as DomainSwitchViewModel
import web.WebViewPool.WebViewProvider
import webcache.WebViewConfigurer
import app.logging.AppLogger
import logging.LoggerHolder
import okhttp3.internal.tls.OkHostnameVerifier

 /**
  * Shared by every WebView on screen, so loadData's duplicate check compares against the last load
  * from any instance.
  */
 var lastLoadedData: String = ""
  /**
   * Wall-clock milliseconds of the last load that loadData actually performed, paired with
   * lastLoadedData for the throttle.
   */
  var lastLoadTime: Long = 0
@Composable
fun WebView(modifier: Modifier, data: String,
            webJsKit: WebJsKit? = null,
            content: (@Composable (Int) -> Unit)?,
            failedContent: (@Composable (String) -> Unit)?,
            publicKey: PublicKey?  = null,
            onPageStarted: (WebView, String) -> Boolean = { _, _ -> false }
    ,enabled:Boolean = true,tag: String = "",timeout: Int = 8,
            onLoad: ((WebView) -> Unit)? = null,
            onShow: (WebView) -> Unit = { },
            onEvent:((WebView?,WebResourceRequest?,WebResourceResponse?) -> Unit)? = null,webViewModel: WebViewModel ) {
    // Mirrors canGoBack after each commit and finish, so back presses are intercepted only while
    // the page has history to go back to.
    val pageShow = remember { mutableStateOf(false) }
    // system back navigates inside the page while it has history
    if (enabled) {
        // When pageShow is false the handler is disabled, and back falls through to the normal
        // navigation.
        BackHandler(pageShow.value) {
            webViewModel.webView?.goBack()
        }
    }

    // Keyed on data and the current webView reference, so a new data string or a replaced view
    // triggers another load; loadData still throttles repeats.
    LaunchedEffect(data, webViewModel.webView) {
        if (webViewModel.webView != null) {
            loadData(webViewModel.webView, data)
        }
    }

    // Reset by createWebView and set by the first qualifying onPageFinished, which gates the
    // one-time history clear.
    val isFirstLoaded = remember { mutableStateOf(false) }
    val showWeb = remember { mutableStateOf(false) }
    val contentShow = remember { mutableStateOf(false) }

        Box(modifier) {
            // The factory runs once per AndroidView and stores the view in the model; update runs
            // on each recomposition and only calls onShow.
            AndroidView(
                factory =
                { ctx ->
                    createWebView(tag,webJsKit,isFirstLoaded,onEvent,onPageStarted,publicKey,webViewModel,contentShow,
                        onLoad,showWeb,pageShow,enabled,ctx
                    ).also { webViewModel.webView = it }
                },
                modifier = Modifier.fillMaxSize(), update = { onShow(it) }
            )

            // Progress comes from the Loading value that onProgressChanged keeps updating, from 0
            // at page start up to 99.
            if(webViewModel.loadState is WebViewLoadStatus.Loading){
                content?.invoke((webViewModel.loadState as WebViewLoadStatus.Loading).progress)
            }
            if(webViewModel.loadState is WebViewLoadStatus.Failed){
                // A domain-switching model appends one of two fixed messages, chosen by
                // isChangingDomain; any other model appends nothing to the error description.
                val vFailedMsg = if(webViewModel is DomainSwitchViewModel){
                    val msg = if(webViewModel.isChangingDomain.value){
                        "正在进行域名切换 请稍后~ \n"
                    }else{
                        "域名切换失败，请切换网络环境后重试,或 点击最下方“尝试打开旧版”按钮\n"
                    }
                    msg
                }else{
                    ""
                }
                failedContent?.invoke((webViewModel.loadState as WebViewLoadStatus.Failed).webViewError.getDescription()+vFailedMsg)
            }


    }

    WebViewActions(
        onBack = { webViewModel.webView?.goBack() },
        onForward = { webViewModel.webView?.goForward() },
        onRefresh = { webViewModel.webView?.reload() }
    )

}

/**
 * Builds and wires a pooled WebView. The same arguments are reused to rebuild the view after a
 * renderer crash, so every callback writes to the same states and model.
 */
fun createWebView(tag: String?, webJsKit: WebJsKit?,
                  firstLoaded: MutableState<Boolean>,
                  onEvent:((WebView?,WebResourceRequest?,WebResourceResponse?) -> Unit)?,
                  onPageStarted: (WebView, String) -> Boolean,
                  publicKey: PublicKey?,
                  webViewModel: WebViewModel,
                  contentShow: MutableState<Boolean>,
                  onLoad:      ((WebView) -> Unit)?,
                  showWeb:     MutableState<Boolean>,
                  pageShow:    MutableState<Boolean>,
                  enabled:Boolean,ctx: Context) : WebView {

        // Clearing the flag lets the first finished page of this new view drop its back history
        // again.
        firstLoaded.value = false

        // A non-empty tag selects its own pooled instance, while an empty or null tag falls back
        // to the shared default key. The tag also decides whether shouldInterceptRequest looks at
        // image requests.
        val webView = if (!TextUtils.isEmpty(tag)) {
            WebViewProvider.obtain(ctx,tag!!,enabled)
        } else {
            WebViewProvider.obtain(ctx,"webView_appSite",enabled)
        }


        // The kit can drive navigation through urlListener, and page scripts reach it as the
        // global AndroidWebkit.
        webJsKit?.let {
            it.urlListener = webView::loadUrl
            webView.addJavascriptInterface(webJsKit, "AndroidWebkit")
        }

    webView.webViewClient =  object : WebViewClient() {

        override fun onPageCommitVisible(view: WebView?, url: String?) {
            super.onPageCommitVisible(view, url)
            AppLogger.log("onPageCommitVisible_url=" + url)
            // Updating here, not only in onPageFinished, enables the back handler as soon as a
            // navigated page becomes visible.
            pageShow.value = view?.canGoBack() ?: false
            showWeb.value = true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            AppLogger.tag("web")
            AppLogger.log("onPageFinished url=${url}")
            // Keeps a Failed state set by onReceivedError during this load; only onPageStarted
            // resets it to Loading.
            if (webViewModel.loadState !is  WebViewLoadStatus.Failed)
                webViewModel.loadState =WebViewLoadStatus.Success
            view?.settings?.loadsImagesAutomatically = true

            AppLogger.log("onPageFinished_firstLoaded=${firstLoaded.value} pageCommitVisible=:${showWeb.value}")
            AppLogger.log("onPageFinished_url=${url}")

            // Runs once per created view, after a page was started or committed. For example, a
            // back-forward list of size 2 is cleared, so back cannot return to whatever was shown
            // before the first real page.
            if (!firstLoaded.value &&(showWeb.value || contentShow.value)) {
                view?.let {
                    var shouldClear: Boolean = false
                    view.copyBackForwardList().let {
                        if (it.size>1){
                            shouldClear = true
                        }
                    }
                    if(shouldClear){
                        it.clearHistory()
                    }

                }
                firstLoaded.value = true
            }

            pageShow.value = view?.canGoBack() ?: false
            // Passes the view captured at creation, not the callback's possibly null view
            // argument.
            onLoad?.invoke(webView)
        }


        override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            AppLogger.tag("web")
            AppLogger.log("onPageStarted "+
                    "url=${url}")
            webViewModel.loadState =WebViewLoadStatus.Loading(0)
            contentShow.value = true
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
            AppLogger.tag("web")
            AppLogger.log("onReceivedError "+
                    "${error.javaClass.name} ${error.errorCode} ${error.description}" +
                    "  isForMainFrame=${request.isForMainFrame}")

            // Subresource failures are only logged; only a main-frame failure records the error,
            // switches to Failed and reports it.
            if (request.isForMainFrame) {
                webViewModel.webViewError = webViewModel.webViewError.copy(
                    receivedError =  "onReceivedError ${error.description}  isForMainFrame=${request.isForMainFrame}")
                webViewModel.loadState =WebViewLoadStatus.Failed(webViewModel.webViewError)
                LoggerHolder.report(webViewModel.webViewError.receivedError)
            }
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            AppLogger.tag("web")
            AppLogger.log("onReceivedHttpError "+
                    "${errorResponse?.statusCode} ${errorResponse?.reasonPhrase} " +
                    "${errorResponse?.mimeType} isForMainFrame=${request.isForMainFrame}")

            // Forwarded for every frame, subresources included; this callback does not change
            // loadState.
            onEvent?.invoke(view,request,errorResponse)
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError
        ) {

            // Below Android Q, or without a pinned key, every SSL error is cancelled and never
            // bypassed.
            if (publicKey == null ||Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // without a pinned key the certificate cannot be checked
                handler?.cancel()
            } else {
                try {
                    val certificate = error.certificate.x509Certificate
                    // Uses OkHttp's hostname verifier against the host parsed from the failing
                    // URL; a missing host becomes an empty string, and that check fails.
                    if (certificate == null || !OkHostnameVerifier.verify(Uri.parse(error.url).host.orEmpty(), certificate)) {
                        handler?.cancel()
                    } else {
                        // Proceeds only if the certificate names the error's host (WebView reports
                        // only the primary error, so a mismatch under SSL_UNTRUSTED is checked here),
                        // its signature verifies against the given key and it is currently valid.
                        // Any exception, including a failed verify or validity check, cancels.
                        certificate.verify(publicKey)
                        certificate.checkValidity()
                        handler?.proceed()
                    }
                } catch (e: java.lang.Exception) {
                    handler?.cancel()
                }
            }
            // Runs after either outcome, so a proceeded error is still recorded and reported.
            webViewModel.webViewError = webViewModel.webViewError.copy(sslError = "onReceivedSslError ${error}")
            LoggerHolder.report(webViewModel.webViewError.sslError)
        }

        override fun onRenderProcessGone(
            view: WebView?,
            detail: RenderProcessGoneDetail?
        ): Boolean {

            // Returning false tells WebView the crash was not handled, and the system then ends
            // the app process. That path covers non-crash renderer kills and Android versions
            // before O.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (detail == null || !detail.didCrash()) {
                    return false
                }
                // replace the crashed WebView with a new one in the same parent
                val originView = view?.parent
                val viewGroup = originView as ViewGroup?
                removeFromParent(view)

                (webViewModel as? DomainSwitchViewModel)?.isLoading?.value = false

                // Cleared before rebuilding; if the dead view had no parent, the model is left
                // with no WebView at all.
                webViewModel.webView = null
                if(viewGroup!=null){
                    val newWebView = createWebView(
                        tag,
                        webJsKit,firstLoaded,onEvent,onPageStarted,publicKey,
                        webViewModel,contentShow,onLoad,showWeb,pageShow,true,ctx

                    )
                    webViewModel.webView = newWebView
                    viewGroup.addView(newWebView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                }


                // Reports the crash as handled only after the dead view is detached and the
                // reference dropped.
                return true
            }


            return false
        }

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            if (view == null || request == null)
              return super.shouldInterceptRequest(view, request)


            // Only the default, untagged WebView sends image requests to the configured
            // interceptor.
            if (! tag.isNullOrEmpty()) return super.shouldInterceptRequest(view, request)
            val requestUrl = request.url.toString()
            AppLogger.tag("web")
            AppLogger.log("shouldInterceptRequest url=${requestUrl}")

            // Case-sensitive substring match anywhere in the URL. For example, "/a.png?x=1"
            // matches, but "/A.PNG" does not.
            if (requestUrl.contains(".jpg", false)||
                requestUrl.contains(".png", false)||
                requestUrl.contains(".gif", false) ||
                requestUrl.contains(".webp", false)||
                requestUrl.contains(".ico", false)) {
                WebViewConfigurer.Holder.get().interceptor?.let {
                    try {
                        // A null response or a thrown exception both fall through to the default
                        // network load.
                        val response = it.interceptRequest(request)
                        if (response != null) {
                            AppLogger.log("成功拦截请求: $requestUrl")
                            return response
                        }
                    } catch (e: Exception) {
                        AppLogger.log("Service Worker拦截失败: ${e.message}")
                    }
                }

            }


            return super.shouldInterceptRequest(view, request)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

            // A true result from the caller's callback cancels this navigation inside the WebView.
            if (onPageStarted(view, url)) {
                return true
            }
            return super.shouldOverrideUrlLoading(view, url)
        }
    }

    // The JS dialog overrides only log and then keep the default handling; onProgressChanged
    // carries the actual state updates.
    webView.webChromeClient = object:WebChromeClient() {
       override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {

           AppLogger.tag("web")
           AppLogger.log("onJsAlert ${Thread.currentThread().name} message=${message} result="+result?.toString())
           return super.onJsAlert(view, url, message, result)
       }

       override fun onJsConfirm(
           view: WebView?,
           url: String?,
           message: String?,
           result: JsResult?
       ): Boolean {
           AppLogger.tag("web")
           AppLogger.log("onJsConfirm ${Thread.currentThread().name} message=${message} result="+result?.toString())
           return super.onJsConfirm(view, url, message, result)
       }

       override fun onJsPrompt(
           view: WebView?,
           url: String?,
           message: String?,
           defaultValue: String?,
           result: JsPromptResult?
       ): Boolean {
           AppLogger.tag("web")
           AppLogger.log("onJsPrompt ${Thread.currentThread().name} message=${message} ")
           return super.onJsPrompt(view, url, message, defaultValue, result)
       }
       override fun onProgressChanged(view: WebView?,newProgress: Int) {
           super.onProgressChanged(view, newProgress)
           // A value of 100 is skipped and progress is updated only while already Loading, so a
           // Success or Failed set by the WebViewClient is never overwritten.
           if (newProgress <100) {
               if  (webViewModel.loadState is  WebViewLoadStatus.Loading) {
                   webViewModel.loadState = WebViewLoadStatus.Loading(newProgress)
               }
           }

       }
   }

    return webView
}

/**
 * Removes every child of the parent, not only this view, and logs any failure from the cast or the
 * removal.
 */
fun removeFromParent(view: WebView?) {
    try {
        val viewParent = view?.parent as ViewGroup?
        viewParent?.removeAllViews()
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}



// 最小加载间隔（毫秒）
private const val MIN_LOAD_INTERVAL = 500L

/**
 * Skips only identical data arriving within MIN_LOAD_INTERVAL of the last load. For example, the
 * same URL at 1000 ms and at 1300 ms loads once, and again at 1600 ms.
 */
fun loadData(webView: WebView?,data: String) {
    if (!data.equals(lastLoadedData) || System.currentTimeMillis() - lastLoadTime >= MIN_LOAD_INTERVAL) {
        try {
            AppLogger.tag("test")
            AppLogger.log("LaunchedEffect loadData data=${data}")
            // Stops the current load and stamps the time even for empty data, which then loads
            // nothing.
            webView?.stopLoading()

            lastLoadedData = data
            lastLoadTime = System.currentTimeMillis()
            if(data.length >0){
                // Strings starting with http or file: are loaded as URLs; anything else is
                // rendered as inline HTML with no base URL.
                if (data.startsWith("http", false)//websites
                    || data.startsWith("file:", false)){
                    webView?.loadUrl(data)

                }else{
                    webView?.settings?.defaultTextEncodingName = "utf-8" // 设置渲染编码格式
                    webView?.loadDataWithBaseURL(null, data, "text/html", "utf-8",null)
                }
            }

        }catch (e:Exception){
            e.printStackTrace()
        }
    }

}
