/*
 * Turns an HttpResponse into its envelope's data text by handing it to commonKtorConvert, and
 * offers that one conversion under many names. The aliases, the two top-level functions and the
 * json extension all end in the same invoke, so changing it changes every caller.
 */
package app.api.request

import app.common.commonKtorConvert
import io.ktor.client.statement.HttpResponse

/** The envelope's data of a response (commonKtorConvert), under the names the loaders use. */
object BodyReader : (HttpResponse) -> String {
    override fun invoke(response: HttpResponse): String = response.commonKtorConvert()

    /**
     * Lets Java callers reach the object itself through a static getter.
     */
    @JvmStatic
    val INSTANCE: BodyReader get() = this
}

typealias ResponseToString = BodyReader
typealias ResponseToText = BodyReader
typealias ResponseText = BodyReader
typealias ResponseTextReader = BodyReader
typealias ResponseTextParser = BodyReader
typealias ResponseBodyReader = BodyReader
typealias UserResponseTextReader = BodyReader
typealias DefaultResponseHandler = BodyReader
typealias PostLoadDataConvertFunction = BodyReader

fun responseConverter(response: HttpResponse): String = BodyReader(response)
fun rawBody(response: HttpResponse): String = BodyReader(response)

typealias ResponseMapper = BodyReader
typealias DefaultResponseConverter = BodyReader

/** The envelope's data of this response. */
fun HttpResponse.json(): String = BodyReader(this)
