/*
 * Posts a JSON body to a path and decodes the reply as a list of TipOffReason. fetch builds
 * headers from the ApiClient, runs a private TipOffRequest on the IO dispatcher, turns the
 * HttpResponse into JSON text with CommonKtorConverter and parses it with a Moshi list adapter.
 * TipOffRequest assembles the Ktor POST by hand and tags it with an ApiRequestHolder.
 */
package app.sport.fetch

import app.api.request.ApiRequestHolder
import app.api.request.CommonKtorConverter
import app.client.ApiClient
import app.common.RetryDomainTags
import com.squareup.moshi.Types
import com.dravitro.api.moshi
import com.dravitro.business.sport.api.TipOffReason
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.support.ClientParams

class TipOffReasonsFetch(
    private val client: ApiClient,
    private val httpClient: HttpClient,
    private val path: String,
    private val body: Any
) {

    suspend fun fetch(): List<TipOffReason> {
        val headers = ClientParams.toHeaderMap(client)
        val response = withContext(Dispatchers.IO) {
            // path is passed twice: once as the request URL and once as apiName, the name stored
            // in the request's ApiRequestHolder.
            TipOffRequest(
                httpClient,
                path,
                body,
                headers,
                path
            ).execute()
        }

        val json = CommonKtorConverter.converter(response)
        val type = Types.newParameterizedType(List::class.java, TipOffReason::class.java)
        // A JSON null reply yields an empty list, while malformed JSON makes fromJson throw
        // instead.
        return moshi.adapter<List<TipOffReason>>(type).fromJson(json) ?: arrayListOf()
    }

    private class TipOffRequest(
        private val client: HttpClient,
        private val path: String,
        private val body: Any,
        private val headers: Map<String, String>,
        private val apiName: String
    ) {
        suspend fun execute(): HttpResponse {
            val builder = HttpRequestBuilder().apply {
                url(path)
                contentType(ContentType.Application.Json)
                setBody(this@TipOffRequest.body)

                headers {
                    for ((key, value) in this@TipOffRequest.headers) {
                        append(key, value)
                    }
                }
            }

            // Stored in the request's attributes under RetryDomainTags.requestKey, where any
            // client plugin reading that key can find this call's ApiRequestHolder.
            builder.attributes.put(RetryDomainTags.requestKey, ApiRequestHolder(apiName))
            builder.method = HttpMethod.Post

            return HttpStatement(
                builder,
                client
            ).execute()
        }
    }
}
