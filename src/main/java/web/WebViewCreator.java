/*
 * Checks that the WebView and requested URL are non-null, then returns whatever
 * WebInterceptKt.shouldOverrideUrlLoading returns for them, given the captured scope, context,
 * navigation controller and url.
 */
package web;

import android.content.Context;
import android.webkit.WebView;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import androidx.navigation.NavHostController;

public final class WebViewCreator implements Function2 {
    public final NavHostController navController;
    public final CoroutineScope scope;
    public final String url;
    public final Context context;

    public WebViewCreator(CoroutineScope scope, Context context, NavHostController navController, String url) {
        this.scope = scope;
        this.context = context;
        this.navController = navController;
        this.url = url;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        WebView webView = (WebView) obj;
        String str = (String) obj2;
        Intrinsics.checkNotNullParameter(webView, "webview");
        Intrinsics.checkNotNullParameter(str, "url");
        // Two URLs go in: str is the one passed to this call, and this.url is the one fixed at
        // construction.
        return WebInterceptKt.shouldOverrideUrlLoading(webView, str, this.scope, this.context, this.navController, this.url);
    }
}
