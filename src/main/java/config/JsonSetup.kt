package config

import kotlinx.serialization.json.JsonBuilder

/** The JSON format of the HTTP client's content negotiation: the server's answers may carry fields the beans do not declare. */
class JsonSetup : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.isLenient = true
    }
}
