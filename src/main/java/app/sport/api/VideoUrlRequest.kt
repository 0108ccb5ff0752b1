/*
 * Sends the payload to the given path on the IO dispatcher and returns the videoLink field of the
 * JSON response. The client's toMap result supplies the headers. The nested call gives a uf.c_2
 * builder the path, the payload, Any as body class and type, those headers, and a RequestTag
 * passed with the retry state key. It then returns b() of a wf.j_2 built from the builder and the
 * stored ff.b_2. The outer invoke converts the response to a string with the shared converter
 * before reading it as JSON.
 */
package app.sport.api

import app.api.request.CommonKtorConverter
import app.api.RequestTag
import app.common.RetryDomainTags
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class VideoUrlRequest(
    private val client: al.r_2,
    private val request: ff.b_2,
    private val path: String,
    private val payload: String
) : suspend (CoroutineScope) -> String {

    override suspend fun invoke(scope: CoroutineScope): String {
        val headers = this.client.toMap()
        val callable = VideoUrlCall(this.request, this.path, this.payload, headers, this.path)
        val httpResponse = withContext(Dispatchers.IO, callable)
        val responseText = CommonKtorConverter.converter.invoke(httpResponse) as String
        // optString returns an empty string when videoLink is absent, and the JSONObject
        // constructor throws if the text is not a JSON object.
        return JSONObject(responseText).optString("videoLink")
    }

    class VideoUrlCall(
        private val request: ff.b_2,
        private val path: String,
        private val payload: String,
        private val headers: Map<String, String>,
        private val retryTag: String
    ) : suspend (CoroutineScope) -> wf.c_2 {

        override suspend fun invoke(scope: CoroutineScope): wf.c_2 {
            val builder = uf.c_2()
            uf.e_2.a(builder, this.path)
            zf.q0_2.d(builder, zf.e_2.a_2.a)
            builder.d = this.payload

            val bodyClass: KClass<*> = Any::class
            var bodyType: KType? = null
            try {
                bodyType = typeOf<Any>()
            } catch (e: Throwable) {
                // the body type stays without a KType
            }
            f4.b_2.d(bodyClass, bodyType, builder)

            val headers = this.headers
            val headersBuilder = builder.c
            for ((key, value) in headers) {
                headersBuilder.c(key, value)
            }

            val tag = RequestTag(this.retryTag)
            builder.f.f(RetryDomainTags.retryStateKey, tag)
            builder.c(zf.r0_2.c)

            return wf.j_2(builder, this.request).b()
        }
    }
}
