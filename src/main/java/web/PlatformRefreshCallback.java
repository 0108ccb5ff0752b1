package web;

import android.webkit.ValueCallback;

/**
 * Logs a callback value. A non-String value fails the cast.
 */
public final class PlatformRefreshCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object obj) {
        String str = (String) obj;
        nm.a_2.b_2 loggerHolder = nm.a_2.a;
        loggerHolder.h("test111");
        // A null value is logged as the text "null".
        loggerHolder.a("InternalWebJsKit >>> platform_refresh_callback:" + str);
    }
}
