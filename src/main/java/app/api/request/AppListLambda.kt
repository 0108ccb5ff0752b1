/*
 * Suspend lambda that fetches a venue game list. It turns headers into a map, runs an
 * AppListRequestLambda on Dispatchers.IO, reads the HttpResponse body as text through
 * ResponseTextReader, and parses that text with moshi into a List<VenueGameBean>. label drives the
 * state machine: 0 starts the request and 1 resumes with its response, and both paths fall through
 * to the same parsing code.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api.request

import com.squareup.moshi.Types
import com.dravitro.api.moshi
import com.dravitro.bean.VenueGameBean
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda

@DebugMetadata(
    sourceFile = "AvenueApi.kt",
    lineNumbers = [212],
    methodName = "invokeSuspend",
    className = "com.dravitro.api.AvenueApi\$appList_IoAF18A\$lambda\$3\$\$inlined\$doPostLoadData\$default\$1"
)
internal class AppListLambda(
    val headers: app.network.ApiClient,
    val client: HttpClient,
    val utl: String,
    val body: Any,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Holds 0 before the first run and 1 while the IO request is pending. Any other value makes
     * invokeSuspend throw.
     */
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        var outcome: Any?
        when (this.label) {
            0 -> {
                // Rethrows if the coroutine was started with a failure.
                result.getOrThrow()
                val headerMap = headers.toMap()
                // utl is passed twice, as the request url and as the value for its RequestTag.
                val request = AppListRequestLambda(this.client, this.utl, this.body, headerMap, null, this.utl)
                // Set before starting so that a suspended request resumes into branch 1.
                this.label = 1
                // Runs the request on the IO dispatcher and resumes this lambda with its response
                outcome = suspend {
                    withContext(Dispatchers.IO, request as suspend CoroutineScope.() -> Any?)
                }.startCoroutineUninterceptedOrReturn(this)
                if (outcome === coroutineSuspended) {
                    return coroutineSuspended
                }
            }

            1 -> {
                // A failed request rethrows here, so parsing never runs.
                outcome = result.getOrThrow()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val httpResponse = outcome as HttpResponse
        val text: String = ResponseTextReader(httpResponse)
        val type = Types.newParameterizedType(List::class.java, VenueGameBean::class.java)
        val list = moshi.adapter<List<VenueGameBean>>(type).fromJson(text)

        // fromJson gives null for a JSON null body, and an empty ArrayList is returned in that
        // case.
        return list ?: ArrayList<VenueGameBean>()
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return AppListLambda(this.headers, this.client, this.utl, this.body, completion as Continuation<Any?>) as Continuation<Unit>
    }

    /**
     * Each invocation runs on a fresh copy made by create, so this instance's label is never
     * advanced.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        return (create(scope, continuation) as AppListLambda).invokeSuspend(Result.success(Unit))
    }

    init {
        ResponseTextReader
    }
}
