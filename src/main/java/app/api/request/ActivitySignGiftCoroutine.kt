/*
 * Runs an activity sign-gift request as a hand-written two-step coroutine and returns the reply
 * decoded into ActivitySignGiftInfo. The outer class collects headers from source and passes an
 * inner HttpRequestBlock to ek.g_2.f together with lk.b_2.c. When that call yields a wf.c_2, the
 * outer class reads it as text through ResponseBodyReader and parses it with moshi.
 * HttpRequestBlock builds and sends the HTTP call itself. Both classes keep their progress in
 * label: 0 means not started, 1 means waiting on the suspended call, and any other value throws.
 */
package app.api.request

import app.common.RetryDomainTags
import com.dravitro.api.ActivitySignGiftInfo
import com.dravitro.api.moshi
import java.io.Serializable
import kotlin.reflect.typeOf

// ==================== 请求方法实现 ====================
class ActivitySignGiftCoroutine(
    val source: app.network.ApiClient,
    val converter: ff.b_2,
    val email: String,
    val body: Serializable,
    completion: yg.d_2<Any?>?,
): ah.j_2(2, completion), kotlin.jvm.functions.Function2<ek.h0_2, yg.d_2<Unit>, Any?> {
    /**
     * Set to 1 just before the call that may return COROUTINE_SUSPENDED, so the next s call skips
     * request setup and only checks the delivered result.
     */
    var label = 0

    override fun invoke(p1: ek.h0_2, p2: yg.d_2<Unit>): Any? {
        // Makes a fresh instance bound to p2 through n and starts it with Unit; n ignores p1.
        return (n(p1, p2) as ActivitySignGiftCoroutine).s(Unit)
    }

    /**
     * Copies every constructor value into a new instance tied to completion; value is not used.
     */
    override fun n(value: Any?, completion: yg.d_2<*>?): yg.d_2<Unit> {
        return ActivitySignGiftCoroutine(
            source,
            converter,
            email,
            body,
            completion as yg.d_2<Any?>?
        ) as yg.d_2<Unit>
    }

    override fun s(result: Any?): Any? {
        var response = result
        val COROUTINE_SUSPENDED: Any = zg.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ug.o_2.b(response)
                val headerMap = vg.f0_2.y(source)
                val dispatcher = lk.b_2.c
                // email is passed both as the url and as the apiName, and completion is null here.
                val block = HttpRequestBlock(converter, email, body, headerMap, null, email)
                label = 1
                // A COROUTINE_SUSPENDED result is returned at once so the caller unwinds; the real
                // response then arrives in a later s call with label 1.
                response = ek.g_2.f(dispatcher, block, this)
                if (response === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> ug.o_2.b(response)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val body = ResponseBodyReader.invoke(response as wf.c_2) as String
        // A null parse result throws Throwable("fromJson error") rather than returning null to the
        // caller.
        return moshi.a(ActivitySignGiftInfo::class.java).a(body) ?: throw Throwable("fromJson error")
    }

    /**
     * Sends one request; all builder setup happens in the label 0 branch, and the raw response
     * from wf.j_2 is returned unchanged to the outer coroutine.
     */
    class HttpRequestBlock(
        val converter: ff.b_2,
        val url: String,
        val body: Serializable,
        val headerMap: Map<String, String>,
        completion: yg.d_2<Any?>?,
        val apiName: String,
    ): ah.j_2(2, completion), kotlin.jvm.functions.Function2<ek.h0_2, yg.d_2<Unit>, Any?> {
        var label = 0
        override fun invoke(p1: ek.h0_2, p2: yg.d_2<Unit>): Any? {
            return (n(p1, p2) as HttpRequestBlock).s(Unit)
        }

        override fun n(value: Any?, completion: yg.d_2<*>?): yg.d_2<Unit> {
            return HttpRequestBlock(converter, url, body, headerMap, completion as yg.d_2<Any?>?, apiName) as yg.d_2<Unit>
        }

        override fun s(result: Any?): Any? {
            var response = result
            val COROUTINE_SUSPENDED: Any = zg.a_2.COROUTINE_SUSPENDED
            when (label) {
                0 -> {
                    val httpRequestBuilder = n2.b0_2.c(response)
                    uf.e_2.a(httpRequestBuilder, url)
                    zf.q0_2.d(httpRequestBuilder, zf.e_2.a_2.a)
                    (body as? cg.d_2)?.let {
                        // A cg.d_2 body is stored directly and followed by b(null); any other body
                        // goes through the run block, which also records a type from typeOf<Any>()
                        // through f4.b_2.d.
                        httpRequestBuilder.d = it
                        httpRequestBuilder.b(null)
                    } ?: run {
                        httpRequestBuilder.d = body
                        // The body type is optional: a failed type lookup leaves it null
                        val bodyType = try {
                            typeOf<Any>()
                        } catch (_: Throwable) {
                            null
                        }
                        f4.b_2.d(Any::class, bodyType, httpRequestBuilder)
                    }
                    // Copies each headerMap entry onto the builder, one call per key.
                    headerMap.forEach { (key, value) ->
                        httpRequestBuilder.c.c(key, value)
                    }
                    // Tags the request with an ApiRequestHolder carrying apiName under the retry
                    // key, before wf.j_2 is built from the builder.
                    httpRequestBuilder.f.f(RetryDomainTags.retryStateKey, ApiRequestHolder(apiName))
                    httpRequestBuilder.c(zf.r0_2.c)

                    val callExecutor = wf.j_2(httpRequestBuilder, converter)
                    label = 1
                    response = callExecutor.b(this)
                    if (response === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> ug.o_2.b(response)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return response
        }
    }
}
