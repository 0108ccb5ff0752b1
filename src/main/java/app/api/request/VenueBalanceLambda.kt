/*
 * Posts the body through VenueBalanceRequest on the IO dispatcher, converts the response with
 * CommonKtorConverter, and reads a Double from the JSON text it yields.
 */
package app.api.request

import app.network.ApiClient
import app.api.request.CommonKtorConverter
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.Serializable

class VenueBalanceLambda(private val api: ApiClient, private val client: HttpClient, private val url: String, private val body: Serializable) {

    suspend fun invoke(scope: CoroutineScope): Double {
        // 获取参数
        val genericParams = api.toMap()
        return withContext(Dispatchers.IO) {
            VenueBalanceRequest(client, url, body, genericParams, url).invoke(this)
        }.let { CommonKtorConverter(it) }.getAmount() ?: throw Throwable("获取金额失败")
    }

    private fun String.getAmount(): Double? {
        // A missing or non-numeric amount gives null, and invoke then throws;
        // {"balance":{"amount":"12.50"}} gives 12.5.
        return JSONObject(this).optJSONObject("balance")?.optString("amount")?.toDoubleOrNull()
    }

}
