/*
 * Runs the "more betting" call. The request is posted on the IO dispatcher with headers flattened
 * to a map, and the body is read as text. Then it is decoded into MoreBettingResponse with the
 * shared moshi instance. The endpoint doubles as URL and request tag.
 */
package app.sport.api

import app.api.request.BodyReader
import com.dravitro.api.moshi
import com.dravitro.business.sport.api.cr.MoreBettingResponse
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers

/**
 * Throws Exception("返回数据异常") when the response can't be parsed.
 */
internal suspend fun CoroutineScope.MoreBettingCoroutine(
    headers: Headers,
    client: HttpClient,
    endpoint: String,
    requestBody: String
): MoreBettingResponse {
    val clientParams = headers.toMap()
    val responseText = withContext(Dispatchers.IO) {
        MoreBettingRequestCoroutine(client, endpoint, requestBody, clientParams, endpoint)
    }.let { BodyReader(it) }

    // Moshi throws its own exception on malformed or mismatched JSON; the custom exception covers
    // only a null result, as from a literal null body.
    return moshi.adapter(MoreBettingResponse::class.java).fromJson(responseText)
        ?: throw Exception("返回数据异常")
}
