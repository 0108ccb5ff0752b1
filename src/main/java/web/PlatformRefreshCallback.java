/*
 * Logs each string delivered to this ValueCallback at debug level; Timber's tag applies only to
 * that next log call.
 */
package web;

import android.webkit.ValueCallback;

public final class PlatformRefreshCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object obj) {
        String str = (String) obj;
        timber.log.Timber.Forest loggerHolder = timber.log.Timber.Forest;
        loggerHolder.tag("test111");
        loggerHolder.d("InternalWebJsKit >>> platform_refresh_callback:" + str);
    }
}
