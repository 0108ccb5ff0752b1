/*
 * Posts the body with the given headers on the IO dispatcher, converts the response to a string,
 * and decodes the wager_data field of that JSON reply into a list of SettleItem with Moshi. A
 * missing or empty field yields an empty list, and so does a JSON null decoded by the adapter.
 */
package app.sport.api

import app.api.request.CommonKtorConverter
import com.dravitro.api.moshi
import com.dravitro.business.sport.api.cr.SettleItem
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import io.ktor.client.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers
import org.json.JSONObject

class MemWagerLambda(val headers: Headers, val client: HttpClient, val url: String, val body: String) {

    suspend fun invoke(): Any? {
        val params = headers.toMap()

        val httpResponse =
            withContext(Dispatchers.IO) {
                MemWagerRequestLambda(client, url, body, params, url).invoke()
            }

        val response: String = CommonKtorConverter.converter.invoke(httpResponse)

        val JSONObject = JSONObject(response)
        // optString yields an empty string for a missing key and text for a nested array, so the
        // length check covers both absent and empty values.
        val memWagerData = JSONObject.optString("wager_data")
        if (memWagerData.length != 0) {

            var memWagers = Util.NO_ANNOTATIONS

            val type = Types.newParameterizedType(List::class.java, SettleItem::class.java)

            // Adapter for List<SettleItem> with no qualifier annotations; malformed wager_data
            // makes fromJson throw, and the exception propagates to the caller.
            val adapter = moshi.adapter<List<SettleItem>>(type, memWagers, null)
            val memWagerList: List<SettleItem>? =
                adapter.fromJson(memWagerData)
            if (memWagerList == null) {
                return ArrayList<SettleItem>()
            }
            return memWagerList
        } else {
            return emptyList<SettleItem>()
        }
    }
}
