package app.api.request

import com.dravitro.api.moshi
import org.json.JSONObject

/** Whether calls use the encrypted protocol, and a call's parameters as a JSON object. */
object ApiParams {
    val encryptEnabled: Boolean get() = ApiUtils.isReleaseBuild
    val isEncode: Boolean get() = encryptEnabled

    /** Pairs, a JSONObject or a bean (Moshi) as a JSON object. */
    fun toJson(params: Any): JSONObject = when (params) {
        is JSONObject -> params
        is Array<*> -> ApiUtils.buildJsonObject(params.filterIsInstance<Pair<String, Any?>>().toTypedArray())
        else -> JSONObject(moshi.adapter(params.javaClass).toJson(params))
    }
}

/** [ApiParams] under the name the bet record calls give it. */
object RequestParams {
    val encrypted: Boolean get() = ApiParams.encryptEnabled
    fun toJson(params: Any): JSONObject = ApiParams.toJson(params)
}
