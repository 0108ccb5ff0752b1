/*
 * Posts the JSON body to path with headers from the ApiClient. It returns the parsed
 * DepositTypeParent only if it lists at least one deposit type.
 */
package app.api.request

import app.common.RetryDomainTags
import app.network.ApiClient
import com.dravitro.api.moshi
import com.dravitro.bean.DepositTypeParent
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

internal class DepositTypeRequest(
    private val request: ApiClient,
    private val handler: HttpClient,
    private val path: String,
    private val body: Serializable,
) {
    suspend fun invoke(): DepositTypeParent {
        val headerMap = request.toMap()
        // The request runs on Dispatchers.IO, and headerMap is read before the switch.
        val result = withContext(Dispatchers.IO) {
            handler.post {
                url(path)
                contentType(ContentType.Application.Json)
                setBody<Any>(body)
                headers {
                    headerMap.forEach { (name, value) ->
                        append(name, value)
                    }
                }
                attributes.put(RetryDomainTags.retryStateKey, RequestTag(path))
            }
        }
        val raw = CommonKtorConverter.converter.invoke(result)
        val depositTypeParent = moshi.adapter(DepositTypeParent::class.java).fromJson(raw)
        val channels = depositTypeParent?.depositTypes
        // A null parse and a null or empty depositTypes list both fall through to the throw, so
        // callers never receive a parent without channels.
        if (depositTypeParent != null && !channels.isNullOrEmpty()) {
            return depositTypeParent
        }
        // This is a plain Throwable with a fixed message, not an Exception, so a handler that
        // catches only Exception will not see it.
        throw Throwable("暂无可用支付通道")
    }
}
