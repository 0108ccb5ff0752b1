/*
 * Posts body as JSON to url on the IO dispatcher, with each entry of apiClient.toMap() appended as
 * a header, then runs converter() on the response and drops its result.
 */
package app.api.request

import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentType
import io.ktor.util.reflect.typeInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retry.RetryStateKey

suspend fun deleteBankcardAccount(apiClient: app.network.ApiClient, client: HttpClient, url: String, body: Any) {
        val map = apiClient.toMap()
        val response  = withContext(Dispatchers.IO) {
            client
                .request {
                    url(url)
                    contentType(ContentType.Application.Json)
                    // OutgoingContent is sent as already encoded, so bodyType stays null; any
                    // other object is tagged with typeInfo<Any>() for the client to serialize.
                    when (body) {
                        is OutgoingContent -> {
                            this.body = body
                            this.bodyType = null
                        }
                        else -> {
                            this.body = body
                            this.bodyType = typeInfo<Any>()
                        }
                    }
                    headers {
                        map.forEach { (k,v)->
                            append(k,v)
                        }
                    }
                    // Stores ApiRequestHolder(url) under RetryStateKey so code reading the request
                    // attributes can find the url.
                    attributes.put(RetryStateKey, ApiRequestHolder(url))
                    this.method = HttpMethod.Post
                }
        }
        // Errors from the request or from converter() reach the caller, since nothing here catches
        // them.
        response.converter()
}
