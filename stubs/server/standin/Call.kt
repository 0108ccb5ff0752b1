// Stand-in for the app's backend (a game's server, not rebuilt here), written from the app's callers:
// what a path's handler gets to answer one request.
package standin

import org.json.JSONObject

/**
 * A handler answers one path. It returns the envelope's `data` (a JSONObject, JSONArray, String,
 * number, or null) for status 6000, or throws [Refusal] for another status; [Raw] answers outside
 * the envelope. It runs with the store locked.
 */
typealias Handler = Call.() -> Any?

/**
 * An answer outside the envelope: plain text or bytes with their content type. With [ranges] false
 * a Range header is ignored: a plain 200 with all the bytes.
 */
class Raw(val contentType: String, val bytes: ByteArray, val ranges: Boolean = true)

class Call(
    val path: String,
    val headers: Map<String, String>,
    /** The request body, decrypted, as JSON (an empty object for none). */
    val body: JSONObject,
    val store: Store,
    val data: Data,
    /** The stand-in's own address, e.g. for URLs in answers. */
    val server: String,
) {
    fun header(name: String): String = headers.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value ?: ""

    fun str(key: String): String = body.optString(key)

    fun int(key: String, default: Int = 0): Int = body.optInt(key, default)

    /** The logged-in member named by the "token" header; 6001 when the token is missing or unknown. */
    val member: Member by lazy {
        store.memberOf(header("token")) ?: throw Refusal(Codes.SESSION_INVALID, "登录已失效，请重新登录")
    }

    fun require(ok: Boolean, code: Int = Codes.BAD_INPUT, message: () -> String) {
        if (!ok) throw Refusal(code, message())
    }
}
