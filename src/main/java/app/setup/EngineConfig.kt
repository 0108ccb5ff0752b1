/*
 * Ktor engine settings: an OkHttp builder hook, empty by default, and a fixed timeout.
 */
package app.setup

import io.ktor.client.engine.HttpClientEngineConfig
import okhttp3.OkHttpClient

class EngineConfig : HttpClientEngineConfig() {

    var interceptor: OkHttpClient.Builder.() -> Unit = {}

    val timeout: Int = 10


}
