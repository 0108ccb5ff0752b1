/*
 * Posts a body of any type as JSON to the url and decodes the reply into an UploadImageResponse.
 * Unlike the other loaders, it reads the response text through UserResponseTextReader before
 * handing it to Moshi.
 */
package app.api.request

import app.common.RetryDomainTags
import com.dravitro.api.moshi
import com.dravitro.bean.UploadImageResponse
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers

/**
 * 上传图片loader
 */
class UploadImageLoader(
    private val requestHeaders: Headers,
    private val client: HttpClient,
    private val url: String,
    private val body: Any
) {

    suspend fun load(): UploadImageResponse {
        val h = requestHeaders.toMap()
        val response = get(url, h) { setBody(this@UploadImageLoader.body) }
        val json = UserResponseTextReader.invoke(response)
        // A JSON null decodes to null, and a fresh instance is then built through the class's
        // declared no-arg constructor, so load never returns null.
        return moshi.adapter(UploadImageResponse::class.java).fromJson(json)
            ?: UploadImageResponse::class.java.getDeclaredConstructor().newInstance()
    }

    private suspend fun get(
        url: String,
        headerMap: Map<String, String>,
        block: HttpRequestBuilder.() -> Unit
    ): HttpResponse = withContext(Dispatchers.IO) {
        // The map's headers are appended after the block runs, and the request carries an
        // ApiRequestHolder for the url under RetryDomainTags.retryStateKey.
        client.post(url) {
            contentType(ContentType.Application.Json)
            block()
            headers { headerMap.forEach { append(it.key, it.value) } }
            attributes.put(RetryDomainTags.retryStateKey, ApiRequestHolder(url))
        }
    }

}
