/*
 * Posts the JSON body with the ApiClient's headers on the IO dispatcher, passes the response
 * through CommonKtorConverter and returns it parsed as NewVersionInfo.
 */
package app.api.request

import app.common.RetryDomainTags
import app.network.ApiClient
import com.dravitro.api.moshi
import com.dravitro.bean.NewVersionInfo
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.Serializable

internal class VersionInfoRequest(
    private val apiClient: ApiClient,
    private val client: HttpClient,
    private val path: String,
    private val body: Serializable,
) {
    suspend fun invoke(): NewVersionInfo {
        val headerMap = apiClient.toMap()
        val result = withContext(Dispatchers.IO) {
            client.post {
                url(path)
                contentType(ContentType.Application.Json)
                setBody<Any>(body)
                headers {
                    headerMap.forEach { (name, value) ->
                        append(name, value)
                    }
                }
                // The path is also attached as a RequestTag under RetryDomainTags.retryStateKey on
                // the request's attributes.
                attributes.put(RetryDomainTags.retryStateKey, RequestTag(path))
            }
        }
        val raw = CommonKtorConverter.converter.invoke(result)
        val newVersionInfo = moshi.adapter(NewVersionInfo::class.java).fromJson(raw)
        // Only a null parse reaches the throw; a parsed object is returned whatever its fields
        // hold.
        if (newVersionInfo != null) {
            return newVersionInfo
        }
        // This is a plain Throwable with the message "error", which a catch of Exception alone
        // will not intercept.
        throw Throwable("error")
    }
}
