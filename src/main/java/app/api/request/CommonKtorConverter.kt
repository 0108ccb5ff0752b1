package app.api.request

import app.common.commonKtorConvert
import io.ktor.client.statement.HttpResponse

object CommonKtorConverter {
    /**
     * Held as a function value so every loader shares one conversion.
     */
    val converter: (HttpResponse) -> String = { it.commonKtorConvert() }
    val instance get() = converter

    operator fun invoke(response: HttpResponse): String = converter(response)
}

/** The envelope's data of a response (see commonKtorConvert). */
fun HttpResponse.converter(): String = commonKtorConvert()


/** The envelope's data of a response (see commonKtorConvert). */
fun responseToString(response: HttpResponse): String = response.commonKtorConvert()
