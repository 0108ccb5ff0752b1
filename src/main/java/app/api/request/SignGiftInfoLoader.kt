/*
 * Fetches ActivitySignGiftInfo with a JSON POST and maps the reply through the shared moshi
 * instance. The request carries the client's header map and a retry-state tag for the URL, is sent
 * on the IO dispatcher, and only then is the result of converter() deserialized.
 */
package app.api.request

import app.network.ApiClient
import app.common.RetryDomainTags
import com.dravitro.api.ActivitySignGiftInfo
import com.dravitro.api.moshi
import io.ktor.client.HttpClient
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentType
import io.ktor.util.reflect.typeInfo
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ApiClient.useSignGiftPageInfo(client: HttpClient, url: String, body: Serializable): ActivitySignGiftInfo {
    val headers = toMap()

    // Only the request itself runs on the IO dispatcher; the response is parsed afterwards.
    val call = withContext(Dispatchers.IO) {
        client.request {
            url(url)
            contentType(ContentType.Application.Json)
            // OutgoingContent goes out unchanged with bodyType null; every other body gets
            // typeInfo<Any>(), so serialization sees the declared type Any rather than the runtime
            // class.
            when (body){
                is OutgoingContent -> {
                    this.body = body
                    bodyType = null
                }
                else -> {
                    this.body = body
                    bodyType = typeInfo<Any>()
                }
            }
            headers.forEach {
                header(it.key, it.value)
            }
            attributes.put(RetryDomainTags.retryStateKey, ApiRequestHolder(url))
            this.method = HttpMethod.Post
        }
    }
    // fromJson returns null for a JSON null reply, which is turned into a Throwable here;
    // malformed JSON fails inside Moshi before this point.
    return moshi.adapter(ActivitySignGiftInfo::class.java).fromJson(call.converter())?: throw Throwable("fromJson error")
}
