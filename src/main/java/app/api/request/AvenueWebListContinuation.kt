package app.api.request

import com.dravitro.api.moshi
import com.dravitro.bean.VenueBean
import com.squareup.moshi.Types
import io.ktor.client.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers

/** Posts [body] to [url] on the IO dispatcher and parses the reply as a list of venues. */
suspend fun webList(
    headers: Headers,
    client: HttpClient,
    url: String,
    body: Any
): List<VenueBean> {
    val headerMap = headers.toMap()
    val response = withContext(Dispatchers.IO) {
        avenueRequest(client, url, body, headerMap, url)
    }
    val json = rawBody(response)
    // The element type is lost to erasure, so the list type is built explicitly for Moshi.
    val parameter = Types.newParameterizedType(List::class.java, VenueBean::class.java)
    val jsonAdapter = moshi.adapter<List<VenueBean>>(parameter)
    // A JSON null reply gives null, which becomes an empty list.
    return jsonAdapter.fromJson(json) ?: ArrayList()
}
