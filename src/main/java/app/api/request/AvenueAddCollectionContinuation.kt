/*
 * Posts a collection request as JSON and passes the response to CommonKtorConverter.converter. The
 * header map is built on the caller's context. Only building and executing the HttpStatement runs
 * inside withContext on Dispatchers.IO, and the caller suspends until that finishes.
 */
package app.api.request

import app.common.RetryDomainTags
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
import okhttp3.Headers
import java.io.Serializable

/**
 * 收藏
 */
suspend fun AvenueAddCollectionContinuation(
    headers: Headers,
    client: HttpClient,
    collectionId: String,
    body: Serializable
) {
    // Duplicate header names collapse to their last value here, before they are appended one per
    // key below.
    val g = headers.toMap()
    val response = withContext(Dispatchers.IO) {
        AvenueAddCollectionRequestContinuation(
            client = client,
            url = collectionId,
            params = g,
            body = body,
            apiName = collectionId
        )
    }
    CommonKtorConverter.converter(response)
}

private suspend fun AvenueAddCollectionRequestContinuation(
    client: HttpClient,
    url: String,
    body: Serializable,
    params: Map<String, String>,
    apiName: String
): HttpResponse {
    return HttpStatement(HttpRequestBuilder().apply {
        url(url)
        contentType(ContentType.Application.Json)
        setBody<Any>(body)
        headers {
            params.forEach { (k, v) ->
                append(k, v)
            }
        }
        // The holder carries collectionId as the api name, readable through retryStateKey from the
        // request attributes.
        attributes.put(
            RetryDomainTags.retryStateKey,
            ApiRequestHolder(apiName = apiName)
        )
        // Setting the method last is fine because the builder is only read when execute runs.
        method = HttpMethod.Post
    }, client).execute()
}
