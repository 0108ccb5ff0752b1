package app.api.request

import android.graphics.BitmapFactory
import android.util.Base64
import app.common.RetryDomainTags
import app.network.ApiClient
import com.dravitro.api.buildHeaders
import com.dravitro.api.moshi
import com.dravitro.api.param.UploadImageParam
import crypto.CryptoUtils
import json.JsonObjectMarker
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import timber.log.Timber

/** The JSON text of a call's parameters: pairs, a JSONObject, a String, or a bean (Moshi). */
fun requestJson(param: Any?): String = when (param) {
    null, is JsonObjectMarker -> ""
    is String -> param
    is JSONObject -> param.toString()
    is Array<*> -> ApiUtils.buildJsonObject(param.filterIsInstance<Pair<String, Any?>>().toTypedArray()).toString()
    else -> moshi.adapter(param.javaClass).toJson(param)
}

/**
 * Posts [param] to [path] on the main domain in the app's protocol (encrypted unless log mode or
 * [requireEncrypt] is false; a multipart upload is sent as is) and reads the envelope's data: as
 * text for String, nothing for Unit, `(codeId, image)` for a captcha Pair, Moshi otherwise.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T> postSiteApi(
    path: String,
    param: Any?,
    isMultiParts: Boolean = false,
    requireEncrypt: Boolean = true,
): T {
    val encrypt = ApiUtils.isReleaseBuild && requireEncrypt
    val json = if (isMultiParts) "" else requestJson(param)
    Timber.tag("test").d("api=$path  jsString=$json")
    val url = CryptoUtils.buildUrl(path, encrypt, false)
    val body: Any = when {
        isMultiParts && param is UploadImageParam -> param.toMultipartBody()
        encrypt && json.isNotEmpty() -> CryptoUtils.encrypt(json)
        else -> json
    }
    val data = withContext(Dispatchers.IO) {
        ApiClient.postForData(ApiClient.create(buildHeaders()), RetryDomainTags.primaryPlugin, url, body)
    }
    return readData(data, typeOf<T>().javaType)
}

/** The envelope's data as the type a call asks for. */
@Suppress("UNCHECKED_CAST")
fun <T> readData(data: String, type: java.lang.reflect.Type): T = when (type) {
    Unit::class.java -> Unit as T
    String::class.java -> data as T
    else -> if (type is java.lang.reflect.ParameterizedType && type.rawType == Pair::class.java) {
        val json = JSONObject(data)
        // The captcha (KaptchaFetch): "image" is a data URL, "x-code" the id sent back with the answer.
        val image = json.optString("image").substringAfter("base64,")
        val bytes = Base64.decode(image, Base64.DEFAULT)
        (json.optString("x-code") to BitmapFactory.decodeByteArray(bytes, 0, bytes.size)) as T
    } else moshi.adapter<T>(type).fromJson(data) as T
}
