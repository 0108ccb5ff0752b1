/*
 * Wraps the commonKtorConvert extension on HttpResponse in a function object of type
 * (HttpResponse) -> String, so it can be passed as a response-to-string converter. The companion
 * keeps one shared instance and forwards calls to it.
 */
package app.common

import io.ktor.client.statement.HttpResponse
import kotlin.jvm.internal.FunctionReferenceImpl

class CommonKtorConvertFunction(
    arity: Int,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int
) : (HttpResponse) -> String {
    companion object {
        operator fun invoke(response: HttpResponse): String = instance(response)

        /**
         * Class.forName runs when the companion is first initialized and throws if the class
         * cannot be loaded.
         */
        val instance: CommonKtorConvertFunction = CommonKtorConvertFunction(1, Class.forName("app.common.PreConvertKt"), "commonKtorConvert", "commonKtorConvert(Lio/ktor/client/statement/HttpResponse;)Ljava/lang/String;", 1)
    }

    override fun invoke(p0: HttpResponse): String {
        return p0.commonKtorConvert()
    }
}
