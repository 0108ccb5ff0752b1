/*
 * Two-argument callback taking a WebView and a URL string. Both are null-checked before they are
 * handed on, together with the captured scope, context and navigation controller.
 */
package app.ui;

import android.content.Context;
import android.webkit.WebView;
import com.dravitro.bean.VenueLaunch;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import web.WebInterceptKt;
import androidx.navigation.NavHostController;

// Forwards a URL load in the venue WebView to the shared URL handler, with the venue's back-home URL.
public final class WebViewContent implements Function2 {
    public final VenueLaunch venue;
    public final CoroutineScope scope;
    public final Context context;
    public final NavHostController navController;

    public WebViewContent(VenueLaunch venue, CoroutineScope m4, Context context, NavHostController navController) {
        this.venue = venue;
        this.scope = m4;
        this.context = context;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WebView webView = (WebView) obj;
        String url = (String) obj2;
        // If either argument is null, this throws before any handling.
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(url, "url");
        VenueLaunch venue = this.venue;
        // getBackHomeUrl is read on every call rather than at construction, so it reflects the
        // venue object as it is at each load.
        return WebInterceptKt.shouldOverrideUrlLoading(webView, url, this.scope, this.context, this.navController, venue.getBackHomeUrl());
    }
}
