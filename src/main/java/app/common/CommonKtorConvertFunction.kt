package app.common

import io.ktor.client.statement.HttpResponse
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Singleton reference of arity 1; its signature string must match the JVM descriptor of
 * PreConvertKt.commonKtorConvert, to which invoke delegates.
 */
class CommonKtorConvertFunction(
    arity: Int,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<HttpResponse, String> {
    companion object {
        val instance: CommonKtorConvertFunction = CommonKtorConvertFunction(1, PreConvertKt::class.java, "commonKtorConvert", "commonKtorConvert(Lio/ktor/client/statement/HttpResponse;)Ljava/lang/String;", 1)
    }

    override fun invoke(p0: HttpResponse): String {
        return PreConvertKt.commonKtorConvert(p0)
    }
}
