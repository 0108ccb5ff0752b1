/*
 * Fetches the check-in award history for one activity and parses it into AwardRecordListData,
 * wrapped in a Result. The request body is JSON built from a single activityId pair and is
 * optionally encrypted. It is posted with the common headers through the default client, and the
 * response text is decoded with moshi. Any exception along the way becomes a failed Result through
 * runCatching, including a null parse.
 */
package app.award

import app.http.HttpClients
import app.api.request.ApiSettings as RequestConfig
import app.network.RequestTag
import app.network.ResponseTextReader
import crypto.CryptoUtils as ApiSecurity
import com.dravitro.api.site as appConfig
import com.dravitro.api.buildHeaders as commonHeaders
import com.dravitro.api.moshi
import com.dravitro.business.activity.awardchekinrecord.AwardRecordListData
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers.Companion.toHeaders
import org.json.JSONObject
import timber.log.Timber

object AwardCheckInRecordApi {

    suspend fun getAwardRecordList(
        activityId: Int
    ): Result<AwardRecordListData> {
        return runCatching {

            val path = "/act/api/v1/activitySignGift/getHistories"

            val pairs = arrayOf(
                "activityId" to activityId
            )
            val params: Any = pairs

            val client = HttpClients.defaultClient
            val encrypt = RequestConfig.encryptEnabled

            // params is always the pairs array here, so the else branch runs and jsString is the
            // JSON text from RequestConfig.jsonOf.
            val jsString = when (params) {
                is JSONObject -> params.toString()
                is String -> params
                is MultiPartFormDataContent -> ""
                else -> RequestConfig.jsonOf(pairs).toString()
            }
            Timber.tag("test")
            Timber.d("api=$path  jsString=$jsString domain=${appConfig.domain}")

            // The third argument is true only when the chosen client is the alternate one.
            val requestUrl = ApiSecurity.buildUrl(path, encrypt, client == HttpClients.alternateClient)
            val requestHeaders = commonHeaders().toHeaders()

            // The JSON body is sent encrypted when encryption is enabled
            var body: Any = params
            // Only a non-empty JSON string replaces the body; with an empty string the original
            // params object is sent as it is.
            if (jsString.isNotEmpty()) {
                body = if (encrypt) ApiSecurity.encrypt(jsString) else jsString
            }

            withContext(Dispatchers.IO) {
                val headerMap = requestHeaders.toMap()
                val response = withContext(Dispatchers.IO) {
                    client.post {
                        url(requestUrl)
                        contentType(ContentType.Application.Json)
                        setBody(body)
                        headers {
                            for ((key, value) in headerMap) {
                                append(key, value)
                            }
                        }
                        // Attaches a RequestTag carrying the final URL as a request attribute
                        // under the client's requestTagKey.
                        attributes.put(HttpClients.requestTagKey, RequestTag(requestUrl))
                    }
                }

                val json = ResponseTextReader(response)

                val adapter = moshi
                    .adapter(AwardRecordListData::class.java)

                // A null adapter result is turned into a thrown Throwable, which runCatching
                // reports as a failure.
                adapter.fromJson(json)
                    ?: throw Throwable("fromJson error")
            }
        }
    }
}
