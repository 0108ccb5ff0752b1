/*
 * Posts a body to a path on the given client on the IO dispatcher, copies the headers derived from
 * the client onto the request and tags it with an ApiRequestHolder under
 * RetryDomainTags.requestKey. The response is read through BodyReader and only its "videoLink"
 * field is returned.
 */
package app.sport.api

import app.common.RetryDomainTags
import app.api.request.ApiRequestHolder
import app.sport.network.BodyReader
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun SportLiveTextCall(
    client: al.r_2, endpoint: ff.b_2, path: String, body: String
): String? {
    val headers = vg.f0_2.y(client)
    val response = withContext(Dispatchers.IO) {
        val builder = uf.c_2()
        builder.apply {
            uf.e_2.a(this, path)
            zf.q0_2.d(this, zf.e_2.a_2.a)
            d = body
            // If typeOf throws, null is passed on as the body type instead of failing the request.
            val bodyType: KType? = try {
                typeOf<Any>()
            } catch (e: Throwable) {
                null
            }
            f4.b_2.d(Any::class, bodyType, this)
            c.apply {
                for ((key, value) in headers) {
                    c(key, value)
                }
            }
            f.f(RetryDomainTags.requestKey, ApiRequestHolder(path))
            c(zf.r0_2.c)
        }
        wf.j_2(builder, endpoint).b()
    }
    val s = BodyReader.INSTANCE(response) as String
    // optString yields an empty string when "videoLink" is absent; malformed JSON throws.
    return JSONObject(s).optString("videoLink")
}
