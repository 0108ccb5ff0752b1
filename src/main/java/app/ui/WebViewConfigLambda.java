/*
 * Three callbacks picked by kind. Kind 0 configures a WebView's settings, kind 1 returns the value
 * inside an IndexedValue, and any other kind checks its LazyListScope receiver and returns Unit.
 */
package app.ui;

import android.webkit.WebView;

public final class WebViewConfigLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public WebViewConfigLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0: {
                WebView view = (WebView) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                // A background colour of 0 is fully transparent, so whatever lies behind the view
                // shows through until the page paints.
                view.setBackgroundColor(0);
                android.webkit.WebSettings settings = view.getSettings();
                settings.setMediaPlaybackRequiresUserGesture(false);
                // MIXED_CONTENT_NEVER_ALLOW stops an HTTPS page from loading HTTP subresources.
                settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                settings.setAllowContentAccess(false);
                settings.setAllowFileAccess(false);
                settings.setAllowUniversalAccessFromFileURLs(false);
                settings.setDomStorageEnabled(true);
                settings.setLoadWithOverviewMode(true);
                settings.setJavaScriptEnabled(true);
                settings.setLoadsImagesAutomatically(true);
                // Together with overview mode, the wide viewport lays the page out at its own
                // viewport width and then zooms out to fit the screen width.
                settings.setUseWideViewPort(true);
                settings.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.NORMAL);
                settings.setSupportMultipleWindows(false);
                settings.setSupportZoom(true);
                settings.setDatabaseEnabled(true);
                // Build.VERSION_CODES.O is API 26, so devices below that skip this call.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    WebSafeBrowsing.enableSafeBrowsing(settings);
                }
                // Pinch zoom works through the built-in controls, while the on-screen zoom buttons
                // stay hidden.
                settings.setBuiltInZoomControls(true);
                settings.setDisplayZoomControls(false);
                // Text is never drawn smaller than 35, whatever size the page asks for.
                settings.setMinimumFontSize(35);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                kotlin.collections.IndexedValue it = (kotlin.collections.IndexedValue) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                return it.getValue();
            }
            default: {
                androidx.compose.foundation.lazy.LazyListScope $this$items = (androidx.compose.foundation.lazy.LazyListScope) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$items, "<this>");
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
