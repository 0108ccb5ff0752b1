/*
 * Posts a JSON body with the client's headers, parses the reply as NoticeListResponse and rebuilds
 * its entries as LetterBean items in a LetterListResponse. Only the request runs on the IO
 * dispatcher, and it is tagged with an ApiRequestHolder under the retry state key. Parsing and
 * conversion follow on the caller's context.
 */
package app.api.request

import app.network.ApiClient
import app.common.RetryDomainTags
import com.dravitro.api.moshi
import com.dravitro.bean.LetterBean
import com.dravitro.bean.LetterListResponse
import com.dravitro.bean.NoticeListResponse
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.Serializable
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

suspend fun noticeList(
    client: ApiClient,
    api: HttpClient,
    url: String,
    body: Serializable
): LetterListResponse {
    // Header pairs are read once, before the dispatcher switch, and appended one by one below.
    val headers = client.toMap()

    val response = withContext(Dispatchers.IO) {
        api.post(url) {
            contentType(ContentType.Application.Json)
            setBody<Any>(body)
            headers {
                for ((name, value) in headers) {
                    append(name, value)
                }
            }
            attributes.put(RetryDomainTags.retryStateKey, ApiRequestHolder(url))
        }
    }
    val respText = ResponseText(response)
    // A null parse falls back to an instance built by reflection, so the class needs a no-argument
    // constructor.
    val tmp = moshi.adapter(NoticeListResponse::class.java).fromJson(respText)
        ?: NoticeListResponse::class.java.getDeclaredConstructor().newInstance()

    val currentTime = Date()
    val items = ArrayList<LetterBean>()
    tmp.e?.forEach {
        // 1 while the current time lies between the notice's start and end
        val isTop = try {
            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val start = format.parse(it.h)
            val end = format.parse(it.i)
            // Both bounds are exclusive: a call at exactly the start or end time gives 0.
            if (currentTime.after(start) && currentTime.before(end)) 1 else 0
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
        items.add(
            LetterBean(
                id = it.a,
                type = 3,
                burl = it.b,
                cimgpath = it.c,
                content = it.g,
                createTime = it.d,
                state = it.f,
                hasTop = 1,
                isTop = isTop,
                title = it.j,
                updateTime = it.e
            )
        )
    }

    // The first argument is c <= a; for example, c=2 and a=5 give true, while c=6 and a=5 give
    // false.
    return LetterListResponse(tmp.c <= tmp.a, tmp.a, tmp.b, tmp.c, tmp.d, items)
}
