package app.api.request

import app.common.RetryDomainTags
import app.network.ApiClient
import com.dravitro.api.buildHeaders
import com.dravitro.api.moshi
import com.dravitro.api.param.UploadImageParam
import crypto.CryptoUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** The JSON text of a request body: pairs, a JSON object or text, a bean; null or a bare Any() is {}. */
@Suppress("UNCHECKED_CAST")
fun requestJson(param: Any?): String = when (param) {
    null -> "{}"
    is Array<*> -> ApiUtils.buildJsonObject(param as Array<Pair<String, Any?>>).toString()
    is JSONObject -> param.toString()
    is String -> param
    else -> if (param.javaClass == Any::class.java) "{}" else moshi.adapter(param.javaClass).toJson(param)
}

/**
 * POSTs [param] to [path] on the main domain and gives the envelope's data as [T]. In release
 * mode the path and (unless [requireEncrypt] is false) the body are encrypted; [isMultiParts]
 * sends an [UploadImageParam] as a multipart form.
 */
suspend inline fun <reified T> postSiteApi(path: String, param: Any?, isMultiParts: Boolean = false, requireEncrypt: Boolean = true): T {
    val encrypt = ApiUtils.isReleaseBuild
    val url = CryptoUtils.buildUrl(path, encrypt, false)
    val headers = ApiClient.create(buildHeaders())
    val body: Any = when {
        isMultiParts && param is UploadImageParam -> param.toMultipartBody()
        encrypt && requireEncrypt -> CryptoUtils.encrypt(requestJson(param))
        else -> requestJson(param)
    }
    return withContext(Dispatchers.IO) { ApiClient.doPostJson<T>(headers, RetryDomainTags.primaryPlugin, url, body) }
}
