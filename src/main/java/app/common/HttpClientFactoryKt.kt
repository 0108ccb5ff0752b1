/*
 * Builds an OkHttp-backed Ktor client. It applies the engine settings first, then installs
 * HttpTimeout from the given scope, and last runs the caller's client config, which can add
 * plugins such as the domain-switching ones.
 */
package app.common

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.HttpTimeoutConfig

fun createClient(
    engineBlock: OkHttpConfig.() -> Unit,
    httpClientConfigScope: HttpClientConfig<OkHttpConfig>.() -> Unit = {},
    httpTimeoutConfigScope: HttpTimeoutConfig.() -> Unit = {}
): HttpClient {
    return HttpClient(OkHttp) {
        engine(engineBlock)
        install(HttpTimeout, httpTimeoutConfigScope)
        httpClientConfigScope()
    }
}
