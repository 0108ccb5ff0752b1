package app.sport.fetch

import app.api.request.ResponseToString as responseToString
import com.dravitro.api.moshi
import com.dravitro.business.sport.chat.bean.ChatMsgItem
import com.squareup.moshi.Types
import io.ktor.client.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Posts [body] to [url] and parses the "list" field of the reply into chat messages.
 * An empty list is returned when the field cannot be parsed to a value.
 */
internal suspend fun loadChatHistory(
    client: HttpClient,
    url: String,
    body: Any?,
    headers: Map<String, String>
): List<ChatMsgItem> {
    // A copy of the caller's map is passed, so later changes to headers do not reach the request.
    val headerMap = headers.toMap()
    val response = withContext(Dispatchers.IO) {
        // The url is also used as the request tag.
        postChatHistory(client, url, body, headerMap, url)
    }
    val json = responseToString(response)
    val listJson = JSONObject(json).optString("list", "null")
    val type = Types.newParameterizedType(List::class.java, ChatMsgItem::class.java)
    // A JSON null "list" makes the adapter return null, which becomes an empty list.
    val list = moshi.adapter<List<ChatMsgItem>>(type, emptySet(), null).fromJson(listJson)
    return list ?: ArrayList()
}
