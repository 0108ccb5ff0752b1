package com.dravitro.api

import app.userdata.AppPrefs

/** Headers every API request carries: the member's token (empty when logged out) and the client. */
fun buildHeaders(): Map<String, String> = mapOf(
    "token" to AppPrefs.token,
    "siteId" to site.siteId.toString(),
    "deviceId" to AppPrefs.deviceId,
    "version" to site.versionName,
    "platform" to "android",
)

/** The headers of an API call (buildHeaders). */
fun apiClientConfig(): Map<String, String> = buildHeaders()

/** The site setting (com.dravitro.api.site). */
val commonSettings get() = site

/** The envelope's data of a response (app.common.commonKtorConvert). */
fun responseToString(response: io.ktor.client.statement.HttpResponse): String = app.api.request.responseToString(response)

/** The headers of an API call, as a map ([buildHeaders]) and as the call's ApiClient. */
fun commonHeaders(): Map<String, String> = buildHeaders()
val commonHeaders: app.network.ApiClient get() = app.network.ApiClient.create(buildHeaders())

/** The site setting under the name some callers give it. */
val appConfig get() = site
