package request

import app.api.request.ApiUtils
import org.json.JSONObject

/** Whether calls use the encrypted protocol (log mode off). */
val encryptRequests: Boolean get() = ApiUtils.isReleaseBuild

/** A call's parameter pairs as a JSON object. */
fun requestJsonOf(pairs: Array<out Pair<String, Any?>>): JSONObject = ApiUtils.buildJsonObject(pairs)
