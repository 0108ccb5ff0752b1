/*
 * Fetches the welfare center data by running the POST on the IO dispatcher through
 * WelfareCenterRequestLambda, with baseUrl as both URL and tag. The response string from
 * CommonKtorConverter is then decoded by Moshi.
 */
package app.api.request

import com.dravitro.api.moshi
import com.dravitro.bean.WelfareCenterResponse
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers

/**
 * 福利中心 实现类
 */
class WelfareCenterLambda(
    private val requestHeaders: Headers,
    private val client: HttpClient,
    private val baseUrl: String,
    private val body: Any?
) {
    suspend operator fun invoke(scope: CoroutineScope): WelfareCenterResponse {
        val headers = requestHeaders.toMap()
        val result = withContext(Dispatchers.IO) {
            WelfareCenterRequestLambda(
                client,
                baseUrl,
                body,
                headers,
                baseUrl
            )(this)
        }
        val response = CommonKtorConverter(result)
        // Because of nullSafe, a JSON null decodes to null, which is then thrown as a parse
        // failure instead of being returned.
        val model = moshi.adapter(WelfareCenterResponse::class.java).nullSafe().fromJson(response)
            ?: throw Throwable("解析数据失败")
        return model
    }
}
