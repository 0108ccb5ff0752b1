package app.common

import app.compose.SignedUrlInterceptor
import app.userdata.AppPrefs
import java.net.Proxy
import okhttp3.OkHttpClient

/**
 * The API clients' OkHttp engine: direct connections (no system proxy) outside log mode, and
 * every request URL signed by [SignedUrlInterceptor].
 */
val signedOkHttpClient: OkHttpClient by lazy {
    OkHttpClient.Builder()
        .proxy(if (!AppPrefs.isLog2()) Proxy.NO_PROXY else null)
        .addInterceptor(SignedUrlInterceptor())
        .build()
}
