/*
 * Builds a POST request with a JSON content type, the given body and every header pair, tags it
 * with an ApiRequestHolder for apiName under the retry-state key, and executes it on the supplied
 * client.
 */
package app.api.request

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
import app.common.RetryDomainTags

class WithdrawUsdtLimitPost(private val client: HttpClient, private val url: String, private val body: Any, private val headers: Map<String, String>, private val apiName: String) {
   suspend operator fun invoke(): HttpResponse {
      val httpRequestBuilder = HttpRequestBuilder()
      httpRequestBuilder.url(url)
      httpRequestBuilder.contentType(ContentType.Application.Json)
      // The type argument Any fixes the recorded body type, whatever the runtime class of body is.
      httpRequestBuilder.setBody<Any>(body)
      httpRequestBuilder.headers {
         headers.forEach { (key, value) -> append(key, value) }
      }
      // Puts the holder under RetryDomainTags.retryStateKey so code reading that attribute can
      // recover the apiName.
      httpRequestBuilder.attributes.put(RetryDomainTags.retryStateKey, ApiRequestHolder(apiName))
      httpRequestBuilder.method = HttpMethod.Post
      // execute performs the call and returns the response; client errors propagate to the caller.
      return HttpStatement(httpRequestBuilder, client).execute()
   }
}
