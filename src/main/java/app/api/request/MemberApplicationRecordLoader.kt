/*
 * Posts a caller-built request and decodes the reply as a list of
 * TalroVoTaskApi.MemberApplicationRecordBean. The headers, client, URL and body all come from the
 * caller. The loader copies the headers, tags the request under ApiClient.retryStateKey and sends
 * it on Dispatchers.IO. It then reads the body through responseConverter and hands it to the
 * shared moshi with an explicit list type. Failures are not caught and reach the caller as
 * exceptions.
 */
package app.api.request

import app.network.ApiClient
import com.dravitro.api.TalroVoTaskApi
import com.dravitro.api.moshi
import com.squareup.moshi.Types
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentType
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers

object MemberApplicationRecordLoader {

    suspend fun memberApplicationRecord(
        requestHeaders: Headers,
        client: HttpClient,
        url: String,
        body: Serializable,
    ): List<TalroVoTaskApi.MemberApplicationRecordBean> {
        // Repeated header names collapse to their last value in this map.
        val headerMap = requestHeaders.toMap()
        val httpResponse: HttpResponse = withContext(Dispatchers.IO) {
            client.request(url) {
                contentType(ContentType.Application.Json)
                if (body is OutgoingContent) {
                    // Type arguments are given explicitly, OutgoingContent in this branch and Any
                    // in the other.
                    setBody<OutgoingContent>(body)
                } else {
                    setBody<Any>(body)
                }
                headers {
                    headerMap.forEach { (k, v) -> append(k, v) }
                }
                attributes.put(ApiClient.retryStateKey, RequestTag(url))
                method = HttpMethod.Post
            }
        }
        val jsonString = responseConverter(httpResponse)
        val type = Types.newParameterizedType(
            List::class.java,
            TalroVoTaskApi.MemberApplicationRecordBean::class.java,
        )
        val adapter = moshi.adapter<List<TalroVoTaskApi.MemberApplicationRecordBean>>(type)
        val list = adapter.fromJson(jsonString)
        // A JSON null reply becomes an empty list.
        return list ?: mutableListOf<TalroVoTaskApi.MemberApplicationRecordBean>()
    }
}
