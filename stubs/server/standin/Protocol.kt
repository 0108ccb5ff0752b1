// Stand-in for the app's backend (a game's server, not rebuilt here), written from the app's callers:
// the wire protocol as crypto/CryptoUtils.kt and app/common/PreConvert.kt speak it.
package standin

import org.json.JSONArray
import org.json.JSONObject
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Outside log mode the app sends its body as Base64 of AES/CBC/PKCS7 (site key and IV) and its path
 * the same way, URL-safe and unpadded, behind "/xxxx/"; a reply to such a path is encrypted too.
 */
class Protocol(private val siteKey: String, private val siteIv: String) {
    private fun cipher(mode: Int) = Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
        init(mode, SecretKeySpec(siteKey.toByteArray(), "AES"), IvParameterSpec(siteIv.toByteArray()))
    }

    fun encrypt(text: String): String = Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.toByteArray()))

    fun decrypt(base64: String): String = String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(base64.trim())))

    /** The API path of a request path: behind the marker it is decrypted, else it is taken as it is. */
    fun apiPath(requestPath: String): Pair<String, Boolean> {
        val path = requestPath.substringBefore('?')
        val at = path.indexOf(MARKER)
        if (at < 0) return path to false
        val token = path.substring(at + MARKER.length).replace('-', '+').replace('_', '/')
        val padded = token + "=".repeat((4 - token.length % 4) % 4)
        val plain = String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(padded)))
        return plain.substringBefore('?') to true
    }

    /** The request body as JSON text: plain JSON as it is, else decrypted (a quoted string is unquoted first). */
    fun body(raw: String): String {
        val text = raw.trim().removeSurrounding("\"")
        return when {
            text.isEmpty() -> "{}"
            text.startsWith("{") || text.startsWith("[") -> text
            else -> decrypt(text)
        }
    }

    /**
     * A URL's `sign=<ts>-<nonce>-<md5>` (app/compose/SignedUrlInterceptor.kt): its secret is never
     * sent, so only its form and its time (within 10 minutes) can be checked.
     */
    fun signOk(sign: String): Boolean {
        val m = Regex("(\\d+)-[A-Za-z0-9]{16}-[0-9a-f]{32}").matchEntire(sign) ?: return false
        return Math.abs(System.currentTimeMillis() / 1000 - (m.groupValues[1].toLongOrNull() ?: 0)) <= 600
    }

    companion object {
        const val MARKER = "/xxxx/"
    }
}

/** A refused call: the envelope's status_code (not 6000), message and optional data. */
class Refusal(val code: Int, message: String, val data: Any? = null) : RuntimeException(message)

/** Codes the app reads, and the stand-in's own codes for refusals the app only shows as text. */
object Codes {
    const val OK = 6000
    const val SESSION_INVALID = 6001
    const val WRONG_PASSWORD = 6002
    const val BAD_INPUT = 6004
    const val ACCOUNT_TAKEN = 6005
    const val WRONG_CAPTCHA = 6010
    const val WRONG_SMS_CODE = 6011
    const val NOT_FOUND = 6404

    /** Login from a device the member has not verified (6020-6029); data.phoneNumber names the phone. */
    const val DEVICE_CHECK = 6020

    /** user/member/kaptchcate: the member must pass the image captcha first. */
    const val IMAGE_CAPTCHA = 6021
    const val VENUE_MAINTENANCE = 6413

    /** memberCommon/checkPassword: a wrong login password; data.count is the tries left. */
    const val WRONG_LOGIN_PASSWORD = 6100
}

/** The app's envelope {status_code, message, data}. */
fun envelope(code: Int, message: String, data: Any?): String =
    JSONObject().put("status_code", code).put("message", message).put("data", data ?: JSONObject.NULL).toString()

/** JSON text of a data file value or a handler result, for logs and the envelope. */
fun jsonOf(value: Any?): Any? = when (value) {
    null, Unit -> JSONObject.NULL
    is Map<*, *> -> JSONObject(value)
    is List<*> -> JSONArray(value)
    else -> value
}
