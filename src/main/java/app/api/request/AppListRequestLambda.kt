/*
 * Suspend lambda that sends one POST request with a JSON content type. It sets the url and body,
 * copies every entry of params into request headers, stores a RequestTag built from netCallback
 * under RetryDomainTags.retryStateKey, and executes the request through client. Label 0 builds and
 * sends the request, and label 1 takes the resumed response, which is returned unread.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api.request

import app.common.RetryDomainTags
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentType
import io.ktor.util.reflect.typeInfo
import io.ktor.utils.io.InternalAPI
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda

@DebugMetadata(
    sourceFile = "AvenueApi.kt",
    lineNumbers = [124],
    methodName = "invokeSuspend",
    className = "com.dravitro.api.AvenueApi\$appList_IoAF18A\$lambda\$3\$\$inlined\$doPostLoadData\$default\$1\$1"
)
/**
 * completion is null when AppListLambda builds this lambda, and invoke then makes a copy that has
 * a real continuation.
 */
internal class AppListRequestLambda(
    val client: HttpClient,
    val url: String,
    val body: Any,
    val params: Map<String, String>,
    completion: Continuation<Any?>?,
    val netCallback: String
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    var label = 0

    @OptIn(InternalAPI::class)
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        var outcome: Any?
        when (this.label) {
            0 -> {
                result.getOrThrow()
                val requestBuilder = HttpRequestBuilder()
                requestBuilder.url(url)
                requestBuilder.contentType(ContentType.Application.Json)
                // OutgoingContent is already encoded, so it is sent as-is with no body type. Any
                // other object gets a type info of Any, which leaves its conversion to the client.
                if (body is OutgoingContent) {
                    requestBuilder.body = body
                    requestBuilder.bodyType = null
                } else {
                    requestBuilder.body = body
                    requestBuilder.bodyType = typeInfo<Any>()
                }
                // A Map holds one value per key, so each header name is appended once.
                requestBuilder.headers {
                    for ((key, value) in params) {
                        append(key, value)
                    }
                }
                requestBuilder.attributes.put(RetryDomainTags.retryStateKey, RequestTag(this.netCallback))
                requestBuilder.method = HttpMethod.Post
                // Set before executing so that a suspended execute resumes into branch 1 instead
                // of sending the request again.
                this.label = 1
                val statement = HttpStatement(requestBuilder, this.client)
                outcome = suspend { statement.execute() }.startCoroutineUninterceptedOrReturn(this)
                if (outcome === coroutineSuspended) {
                    return coroutineSuspended
                }
            }

            1 -> {
                // An exception from execute is rethrown here.
                outcome = result.getOrThrow()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The response body is left for the caller to read.
        return outcome
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return AppListRequestLambda(this.client, this.url, this.body, this.params, completion as Continuation<Any?>, this.netCallback) as Continuation<Unit>
    }

    /**
     * Always starts a fresh copy from create, at label 0.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        return (create(scope, continuation) as AppListRequestLambda).invokeSuspend(Result.success(Unit))
    }
}
