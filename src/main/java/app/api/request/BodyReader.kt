package app.api.request

import app.common.commonKtorConvert
import io.ktor.client.statement.HttpResponse

/** The envelope's data of a response as text (the loaders' other names for CommonKtorConverter). */
object BodyReader {
    val INSTANCE get() = this

    operator fun invoke(response: HttpResponse): String = response.commonKtorConvert()
}

typealias ResponseTextReader = BodyReader
