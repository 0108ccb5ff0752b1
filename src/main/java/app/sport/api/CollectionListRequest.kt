/*
 * Fills a fresh builder in a fixed order (URL, a zf option, body, headers, retry-state attribute),
 * then runs it with the given request and returns the result.
 */
package app.sport.api

import app.api.request.ApiRequestHolder
import app.common.RetryDomainTags

/**
 * 以 JSON 请求体发起请求，附带请求头与重试标记属性。
 */
class CollectionListRequest(
    private val request: ff.b_2,
    private val url: String,
    private val body: String,
    private val headers: Map<String, String>,
    private val requestUrl: String,
){
    suspend operator fun invoke(): wf.c_2 {
        val builder = uf.c_2()
        uf.e_2.a(builder, url)
        zf.q0_2.d(builder, zf.e_2.a_2.a)
        builder.d = body
        f4.b_2.d(
            jh.d0_2.a.b(Any::class.java),
            try {
                jh.d0_2.b(Any::class.java)
            } catch (_: Throwable) {
                null
            },
            builder
        )
        val headersBuilder = builder.c
        // Each map entry is added once, in the map's iteration order.
        for ((k, v) in headers){
            headersBuilder.c(k, v)
        }
        // url and requestUrl are kept apart, so the attribute holds requestUrl even when it
        // differs from url.
        builder.f.f(RetryDomainTags.retryStateKey, ApiRequestHolder(requestUrl))
        builder.c(zf.r0_2.c)
        return wf.j_2(builder, request).b()
    }
}
