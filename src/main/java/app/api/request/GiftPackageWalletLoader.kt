/*
 * Fetches the gift package wallet by posting a JSON body to a fixed path. execute sends the
 * request on the IO dispatcher with the ApiClient headers and a path tag. load then unwraps the
 * reply through CommonKtorConverter and parses the text into GiftPackageWalletInfo with Moshi.
 */
package app.api.request

import app.common.RetryDomainTags
import com.dravitro.api.GiftPackageWalletInfo
import com.dravitro.api.moshi
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.Serializable

class GiftPackageWalletLoader(private val headers: app.network.ApiClient, private val client: HttpClient, private val path: String, private val body: Serializable) {
    suspend fun load(): GiftPackageWalletInfo {
        val res = execute()
        val json = CommonKtorConverter.converter(res)
        // When Moshi yields null, the call fails with a Throwable holding only the message error,
        // so callers never get a null info.
        return moshi.adapter(GiftPackageWalletInfo::class.java).fromJson(json) ?: throw Throwable("error")
    }

    private suspend fun execute(): HttpResponse {
        val headerMap = headers.toMap()
        return withContext(Dispatchers.IO) {
            client.post(path) {
                contentType(ContentType.Application.Json)
                setBody<Any>(body)
                headers {
                    for ((key, value) in headerMap) append(key, value)
                }
                // tags the request with its own path
                attributes.put(RetryDomainTags.requestTagKey, RequestTag(path))
            }
        }
    }
}
