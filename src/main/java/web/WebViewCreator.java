package web;

import android.content.Context;
import android.webkit.WebView;

import ih.p_2;

import jh.k_2;

import jk.c_2;

import z4.w_2;

/**
 * URL-loading hook that forwards everything to shouldOverrideUrlLoading.
 */
public final class WebViewCreator implements p_2 {
    public final w_2 config;
    public final c_2 client;
    public final String url;
    public final Context context;

    public WebViewCreator(c_2 scope, Context context, w_2 navController, String url) {
        this.client = scope;
        this.context = context;
        this.config = navController;
        this.url = url;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        WebView webView = (WebView) obj;
        String str = (String) obj2;
        k_2.f(webView, "webview");
        k_2.f(str, "url");
        // str is the URL being loaded now, while this.url is the one captured at construction.
        return WebInterceptKt.shouldOverrideUrlLoading(webView, str, this.client, this.context, this.config, this.url);
    }
}
