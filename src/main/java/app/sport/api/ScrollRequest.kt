/*
 * Prepares a builder with the target url, a fixed zf option, the raw body, the caller's headers
 * and an ApiRequestHolder for requestUrl. It then executes the builder through wf.j_2 with request
 * and returns its result.
 */
package app.sport.api

import app.api.request.ApiRequestHolder
import app.common.RetryDomainTags

class ScrollRequest(
    private val request: ff.b_2,
    private val url: String,
    private val body: String,
    private val headers: Map<String, String>,
    private val requestUrl: String,
){
    suspend  operator fun invoke(): wf.c_2 {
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
        for ((k, v) in headers){
            headersBuilder.c(k, v)
        }
        builder.f.f(RetryDomainTags.retryStateKey, ApiRequestHolder(requestUrl))
        builder.c(zf.r0_2.c)
        return wf.j_2(builder, request).b()
    }
}
