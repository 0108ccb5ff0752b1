/*
 * Decides, for each URL a WebView is about to load, whether the app handles it itself and blocks
 * the page load. Three kinds of link are caught: a paste-order link whose remainder goes to the
 * clipboard, one script URL that shows a toast and steps back, and the home URL that pops the
 * navigation stack. Each caught link launches its work on the given scope and returns true; any
 * other URL returns false so the WebView loads it.
 */
package web

import android.content.Context
import android.webkit.WebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.ErrorViews
import app.util2.ContextUtils

fun shouldOverrideUrlLoading (
    webView: WebView,
    url:String,
    scope:CoroutineScope,
    context:Context,
    nav:androidx.navigation.NavHostController,
    backHomeUrl:String,

): Boolean {
    timber.log.Timber.tag("test")
    timber.log.Timber.d("overrideUrlLoading $url")
    if (url.contains("pasteorderaction://paste?orderSN=")){
        // Copy the order number carried by the link to the clipboard
        scope.launch {
            val result = url.replace("pasteorderaction://paste?orderSN=", "")
            timber.log.Timber.tag("test")
            timber.log.Timber.d("拦截复制单号 $result")
            if(result.isNotEmpty()){
                ContextUtils.copyToClipboard(context,result)

            }


            }
    }else if (url.contains("wmetg.com/js/niuNiu_all.js")){
        scope.launch {
            ErrorViews.showToast(
                "该场馆容易导致崩溃"
            )
            if (webView.canGoBack()){
                webView.goBack()
            }else{

                nav.popBackStack()

            }

        }
    }else if (
        url.equals(backHomeUrl)|| url.contains("dm=${backHomeUrl.replace("https://", "")}")){


        scope.launch {

            nav.popBackStack()

        }


    }else{
        return false
    }
    return true
}
