/*
 * Wraps noConvert as an (HttpResponse) -> String function object that first rejects non-success
 * responses. The companion forwards calls to one shared instance.
 */
package app.common

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import kotlinx.coroutines.runBlocking
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to PreConvertKt.noConvert that returns a successful response's body as text,
 * decrypted as noConvert does.
 */
class NoConvertFunction(
    arity: Int,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int
) : (HttpResponse) -> String {
    companion object {
        operator fun invoke(response: HttpResponse): String = instance(response)

        val instance: NoConvertFunction = NoConvertFunction(1, Class.forName("app.common.PreConvertKt"), "noConvert", "noConvert(Lio/ktor/client/statement/HttpResponse;)Ljava/lang/String;", 1)
    }

    override fun invoke(p0: HttpResponse): String {
        // isSuccess covers status 200–299, so a 404 becomes HttpStatusException(404, body text).
        if (!p0.status.isSuccess()) {
            // runBlocking reads the body on the calling thread because invoke is not a suspend
            // function.
            val result = runBlocking { p0.bodyAsText() }
            throw HttpStatusException(p0.status.value, result, p0)
        }
        return noConvert(p0)
    }
}
