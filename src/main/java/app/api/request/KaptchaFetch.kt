/*
 * Posts a JSON body with the client's headers, then reads two string fields from the JSON reply: a
 * check code and a base64 image. The image is cut at its comma, decoded from base64 and turned
 * into a Bitmap, and the pair is returned as (code, bitmap).
 */
package app.api.request

import app.network.ApiClient
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import app.network.RequestAttributes
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * 验证码拉取：返回 (x-code, Bitmap)
 *
 * 响应是 JSON，"image" 字段为逗号分隔的 base64 图片数据，"x-code" 字段为校验码。
 */
suspend fun ApiClient.kaptchaFetch(
    client: HttpClient,
    url: String,
    body: Any,
): Pair<String, Bitmap> {
    val headerMap = toMap()
    val response = withContext(Dispatchers.IO) {
        client.post {
            url(url)
            contentType(ContentType.Application.Json)
            setBody<Any>(body)
            headers { headerMap.forEach { (k, v) -> append(k, v) } }
            // Stores the URL as a RequestUrlTag under urlTagKey in the request attributes, where
            // code that reads that key can find it.
            attributes.put(RequestAttributes.urlTagKey, RequestUrlTag(url))
        }
    }
    val rawTextJson = CommonKtorConverter.converter(response)
    val obj = JSONObject(rawTextJson)
    val imgBase64 = obj.optString("image")
    val code = obj.optString("x-code")
    // 取逗号后的纯 base64 部分
    val pureBase64 = imgBase64.split(",")[1]
    val decode = Base64.decode(pureBase64, Base64.DEFAULT)
    val bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.size)
    return code to bitmap
}
