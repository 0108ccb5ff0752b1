/*
 * Queries a deposit order's status by running the POST on the IO dispatcher through
 * DepositOrderStatusRequestLambda. CommonKtorConverter turns the response into a string, and
 * NumberUtils.parseIntOrZero reads that string as an Int.
 */
package app.api.request

import app.util2.NumberUtils
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers
import java.io.Serializable

/**
 * 充值订单状态查询 实现类
 */
class DepositOrderStatusLambda(
    private val requestHeaders: Headers,
    private val client: HttpClient,
    private val baseUrl: String,
    private val body: Serializable
) {
    suspend operator fun invoke(scope: CoroutineScope): Int {
        val headers = requestHeaders.toMap()
        val result = withContext(Dispatchers.IO) {
            // baseUrl goes in twice, once as the request URL and once as its tag.
            DepositOrderStatusRequestLambda(
                client,
                baseUrl,
                body,
                headers,
                baseUrl
            )(this)
        }
        return NumberUtils.parseIntOrZero(CommonKtorConverter(result))
    }
}
