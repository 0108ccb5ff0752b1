/*
 * Posts a Serializable body as JSON with the caller's headers on the IO dispatcher, tags the
 * request with its URL, and parses the reply into EGameBean items, falling back to an empty list.
 */
package app.api.request

import app.common.RetryDomainTags
import com.dravitro.api.moshi
import com.dravitro.bean.EGameBean
import com.squareup.moshi.Types
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.Serializable

suspend fun HttpClient.hotGameList(requestHeaders: Iterable<Pair<String, String>>, url: String, body: Serializable): List<EGameBean> {

    // Duplicate header names collapse here, since toMap keeps the last pair seen for each key.
    val headerMap = requestHeaders.toMap()
    val result = withContext(Dispatchers.IO) {
        post(
            url
        ){
            contentType(ContentType.Application.Json)
            // The explicit Any type argument is the type info setBody records for the body, rather
            // than the Serializable parameter type.
            setBody<Any>(body)
            headers {
                for ((key, value) in headerMap) {
                    append(key, value)
                }
            }
            // Attaches the request URL as a request attribute
            attributes.put(RetryDomainTags.requestHolderKey, ApiRequestHolder(url))
        }
    }

    val json = CommonKtorConverter(result)

    return moshi
        .adapter<List<EGameBean>>(Types.newParameterizedType(List::class.java, EGameBean::class.java))
        .fromJson(json) ?: arrayListOf()

}
