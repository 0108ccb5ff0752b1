/*
 * Sends a POST for balance data through BalanceRequest on the IO dispatcher. It passes the
 * response to CommonKtorConverter and parses the converter's result into BalanceData with the
 * shared moshi instance.
 */
package app.api.request

import android.util.Log
import app.client.ApiClient
import com.dravitro.api.moshi
import com.dravitro.business.activity.vip.privileges.domain.model.BalanceData
import io.ktor.client.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BalanceFetcher(
    private val apiClient: ApiClient,
    private val client: HttpClient,
    private val path: String,
    private val body: Any,
) {
    suspend fun fetch(): BalanceData {
        val headerMap=apiClient.toMap()

        val data = withContext(Dispatchers.IO) { // this: CoroutineScope
            BalanceRequest(
                client,
                path,
                body,
                headerMap,
                path
            ).invoke(this)
        }

        val result = CommonKtorConverter(data)
        Log.e("H5ActivityApi", "getBalance:$result")

        // If the adapter returns null, for example for a JSON null, a Throwable is thrown, so
        // callers never receive null.
        return moshi.adapter(BalanceData::class.java).fromJson(result)?: throw Throwable("fromJson error")
    }
}
