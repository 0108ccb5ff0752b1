package app.setup

import io.ktor.client.engine.HttpClientEngineConfig as h_2
import okhttp3.OkHttpClient

class EngineConfig : h_2() {

    /**
     * Applied to the OkHttp builder. The default adds nothing.
     */
    var interceptor: OkHttpClient.Builder.() -> Unit = {}

    val timeout: Int = 10


}
