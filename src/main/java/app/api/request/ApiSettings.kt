package app.api.request

import org.json.JSONObject

/** Whether calls use the encrypted protocol (log mode off), and the pairs-to-JSON helper. */
object ApiSettings {
    val encryptEnabled: Boolean get() = ApiUtils.isReleaseBuild
    val useEncryption get() = encryptEnabled
    val needsEncryptedApi get() = encryptEnabled

    fun toJson(pairs: Array<out Pair<String, Any?>>): JSONObject = ApiUtils.buildJsonObject(pairs)
    fun jsonOf(pairs: Array<out Pair<String, Any?>>): JSONObject = toJson(pairs)
}

/** Whether calls use the encrypted protocol (log mode off). */
val isEncrypt: Boolean get() = ApiUtils.isReleaseBuild

/** A call's parameter pairs as a JSON object. */
fun toJsonObject(pairs: Array<out Pair<String, Any?>>): JSONObject = ApiUtils.buildJsonObject(pairs)
