package app.ui;

import android.webkit.WebSettings;

public final class WebSafeBrowsing {

    /**
     * Turns Safe Browsing off for each WebView that uses these settings.
     */
    public static void disableSafeBrowsing(WebSettings settings) {
        settings.setSafeBrowsingEnabled(false);
    }
}
