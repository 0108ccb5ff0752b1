/*
 * Sends a forget-by-email request and returns the response body as a String, with no JSON
 * decoding. The outer coroutine gathers headers from source and runs an inner HttpRequestBlock
 * through ek.g_2.f with lk.b_2.c. On completion it reads the wf.c_2 through ResponseBodyReader.
 * Each class moves from label 0 to label 1 around its one suspending call and rejects any other
 * label.
 */
package app.api.request

import app.common.RetryDomainTags
import java.io.Serializable
import kotlin.reflect.typeOf

class ForgetByEmailCoroutine(
    val source: app.network.ApiClient,
    val converter: ff.b_2,
    val email: String,
    val body: Serializable,
    completion: yg.d_2<Any?>?,
): ah.j_2(2, completion), kotlin.jvm.functions.Function2<ek.h0_2, yg.d_2<Unit>, Any?> {
    /**
     * Becomes 1 before the suspending call, so a resume only checks the result and goes on to read
     * the body.
     */
    var label = 0

    override fun invoke(p1: ek.h0_2, p2: yg.d_2<Unit>): Any? {
        // Builds a new instance through n with p2 as completion and runs it with Unit.
        return (n(p1, p2) as ForgetByEmailCoroutine).s(Unit)
    }

    override fun n(value: Any?, completion: yg.d_2<*>?): yg.d_2<Unit> {
        return ForgetByEmailCoroutine(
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
                // The same email value serves as url and as apiName for the inner block.
                val block = HttpRequestBlock(converter, email, body, headerMap, null, email)
                label = 1
                // A COROUTINE_SUSPENDED result is passed straight back; the response is handled
                // when s runs again with label 1.
                response = ek.g_2.f(dispatcher, block, this)
                if (response === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> ug.o_2.b(response)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Casts the response to wf.c_2 and the reader output to String; either cast throws if the
        // types differ.
        return ResponseBodyReader.invoke(response as wf.c_2) as String
    }

    /**
     * Builds, tags and sends the HTTP call, then returns the raw response.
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
                        // For a cg.d_2 body: stored as is and b(null) is called; other bodies fall
                        // to the run block with a typeOf<Any>() type.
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
                    headerMap.forEach { (key, value) ->
                        httpRequestBuilder.c.c(key, value)
                    }
                    // Records an ApiRequestHolder for apiName under RetryDomainTags.retryStateKey
                    // on the builder.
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
