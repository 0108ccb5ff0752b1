/*
 * Sends a POST through BindPasswordRequest on the IO dispatcher, using the ApiClient's map as
 * headers and the url as the request tag, then passes the response to CommonKtorConverter.
 */
package app.api.request

import app.network.ApiClient
import app.api.request.CommonKtorConverter
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BindPasswordLambda(private val api: ApiClient, private val client: HttpClient, private val url: String, private val body: Any) {

    suspend fun invoke(scope: CoroutineScope) {
        // 获取参数
        val genericParams = api.toMap()
        withContext(Dispatchers.IO) {
            BindPasswordRequest(client, url, body, genericParams, url).invoke(this)
        }.let { CommonKtorConverter(it) }
    }

}
