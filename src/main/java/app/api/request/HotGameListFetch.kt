/*
 * Loads the hot game list with a JSON POST and returns it as a List of HomeHotGameBean. The outer
 * state machine collects headers from the ApiClient and runs a HotGameDialogRequest on
 * Dispatchers.IO through withContext. It suspends until that inner lambda resumes it with the
 * HttpResponse. It then converts the response to text and decodes it with a Moshi adapter built
 * for the parameterized list type. Each lambda moves from label 0, where it starts work, to label
 * 1, where it takes the result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api.request

import app.network.ApiClient
import app.common.RetryDomainTags
import com.dravitro.api.moshi
import com.dravitro.bean.HomeHotGameBean
import com.squareup.moshi.Types
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HotGameListFetch(
    val scope: ApiClient,
    val block: HttpClient,
    val path: String,
    val body: Any,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 before the request is launched, and 1 once it has been launched.
     */
    var label = 0

    /**
     * create copies the captured fields into a new instance, so the first step runs with its label
     * at 0.
     */
    override operator fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as HotGameListFetch).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>) =
        HotGameListFetch(scope, block, path, body, completion as Continuation<Any?>)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                result.getOrThrow()
                val map = scope.toMap()
                // The same path is given as the URL and as the tag.
                val request = HotGameDialogRequest(block, path, body, map, null, path)
                val dispatcher = Dispatchers.IO
                // Must be 1 before starting withContext: the IO work may resume this continuation
                // on another thread before startCoroutineUninterceptedOrReturn returns.
                label = 1
                suspend { withContext(dispatcher, request as suspend CoroutineScope.() -> Any?) }
                    .startCoroutineUninterceptedOrReturn(this).also {
                    // When the call finishes without suspending, its value falls through to the
                    // parsing step below.
                    if (it === COROUTINE_SUSPENDED) return it
                }
            }

            // Rethrows a failed request, so nothing is parsed.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }.let {
            val string = ResponseTextConverter.invoke(it as HttpResponse) as String
            // A JSON null body gives an empty ArrayList, while [] gives an empty list from the
            // adapter itself.
            moshi.adapter<List<HomeHotGameBean>>(
                Types.newParameterizedType(
                    List::class.java,
                    HomeHotGameBean::class.java
                )
            ).fromJson(string) ?: ArrayList<HomeHotGameBean>()
        }
    }

    /**
     * Posts the body as JSON with the given headers and tag and returns the raw HttpResponse to
     * the outer lambda.
     */
    class HotGameDialogRequest(
        val config: HttpClient,
        val path: String,
        val body: Any,
        val headers: Map<String, String>,
        completion: Continuation<Any?>?,
        val tag: String
    ) : SuspendLambda(2, completion),
        Function2<CoroutineScope, Continuation<Unit>, Any?> {
        var label = 0

        override operator fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
            (create(p1, p2) as HotGameDialogRequest).invokeSuspend(Result.success(Unit))

        override fun create(value: Any?, completion: Continuation<*>) =
            HotGameDialogRequest(
                config,
                path,
                body,
                headers,
                completion as Continuation<Any?>,
                tag
            )

        override fun invokeSuspend(result: Result<Any?>): Any? {
            return when (label) {
                0 -> {
                    result.getOrThrow()
                    val requestBuilder = HttpRequestBuilder()
                    requestBuilder.url(path)
                    requestBuilder.contentType(ContentType.Application.Json)
                    requestBuilder.setBody(body)
                    val headersBuilder = requestBuilder.headers
                    for (entry in headers) {
                        headersBuilder.append(entry.key, entry.value)
                    }
                    val attr = RetryDomainTags.requestTagKey
                    val requestTag = RequestTag(tag)
                    // Stores a RequestTag holding the tag under RetryDomainTags.requestTagKey in
                    // the request's attributes.
                    requestBuilder.attributes.put(attr, requestTag)
                    requestBuilder.method = HttpMethod.Post
                    val builder = HttpStatement(requestBuilder, config)
                    // Set first for the same reason as in the outer lambda: execute may resume
                    // this continuation before returning.
                    label = 1
                    suspend { builder.execute() }.startCoroutineUninterceptedOrReturn(this).also {
                        if (it === COROUTINE_SUSPENDED) return it
                    }
                }

                1 -> result.getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }
}
