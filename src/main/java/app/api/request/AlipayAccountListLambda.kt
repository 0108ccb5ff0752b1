/*
 * Posts a JSON body with the caller's headers and the request URL attached as an attribute, then
 * parses the reply into a list of AccountBean, giving an empty list when parsing yields null.
 */
package app.api.request

import app.common.RetryDomainTags
import com.dravitro.api.moshi
import com.dravitro.bean.AccountBean
import com.squareup.moshi.Types
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HttpClient.alipayAccountList(requestHeaders: Iterable<Pair<String, String>>, url: String, body: Any): List<AccountBean> {

    // Converting to a map keeps only the last value for a repeated header name, so pairs ("X","a")
    // and ("X","b") send only X: b.
    val headerMap = requestHeaders.toMap()
    val response = withContext(Dispatchers.IO) {
        post(
            url
        ){
            contentType(ContentType.Application.Json)
            setBody(body)
            headers {
                for ((key, value) in headerMap) {
                    append(key, value)
                }
            }
            // Attaches the request URL as a request attribute
            attributes.put(RetryDomainTags.requestHolderKey, ApiRequestHolder(url))
        }
    }

    val json = CommonKtorConverter(response)

    // A reply whose JSON is literally null parses to null, which becomes an empty ArrayList
    // instead of an error.
    return moshi
        .adapter<List<AccountBean>>(Types.newParameterizedType(List::class.java, AccountBean::class.java))
        .fromJson(json) ?: arrayListOf()

}
