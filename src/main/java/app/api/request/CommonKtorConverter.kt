package app.api.request

import app.common.commonKtorConvert
import io.ktor.client.statement.HttpResponse

object CommonKtorConverter {
    /**
     * Held as a function value so every loader shares one conversion.
     */
    val converter: (HttpResponse) -> String = { it.commonKtorConvert() }
}
