package app.ui;

import android.webkit.WebSettings;

public final class WebSafeBrowsing {

    /**
     * Turns Safe Browsing on for each WebView that uses these settings.
     */
    public static void enableSafeBrowsing(WebSettings settings) {
        settings.setSafeBrowsingEnabled(true);
    }
}
