package crypto

import android.util.Base64
import com.dravitro.api.site
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The app's wire protocol (one reading for every spelling: app.crypto, app.common, app.api.request
 * and app.deposit2 CryptoUtils are aliases of this object).
 *
 * Cipher: AES/CBC/PKCS5Padding (= PKCS7 for AES), key = UTF-8 bytes of `site.httpEncryptKey`
 * (16, 24 or 32 bytes), IV = UTF-8 bytes of `site.httpEncryptIv` (16 bytes): the built-in values
 * (`com.dravitro.api.site`), or the stored site setting's when it has them (MyApp merges them).
 *
 * Encryption is on when log mode is off (`ApiUtils.isReleaseBuild = !AppPrefs.isLog2()`).
 * - URL, log mode:   `<base><path>`, e.g. `http://h:1/site/api/v1/user/login`.
 * - URL, encrypted:  `<base>/xxxx/<B64URL(AES(path))>`, where path is the plain API path
 *   (`/site/api/v1/user/login`) and B64URL is Base64 URL-safe without padding or line breaks
 *   (`-` and `_` for `+` and `/`).
 * - `<base>` is `site.pendingKey` (the main domain in use), or `site.pendingNote` (the report
 *   domain) when the request goes through the secondary client; trailing `/` removed.
 * - Body: POST, `Content-Type: application/json`. Log mode: the JSON text. Encrypted: the text
 *   `B64(AES(json))` (standard Base64, no line breaks), sent as is (no quotes). An empty body is
 *   never encrypted.
 * - Headers (`com.dravitro.api.buildHeaders`): token (empty when logged out), siteId, deviceId,
 *   version, platform=android.
 * - Reply: the envelope `{"status_code":6000,"message":"","data":...}` (6000 success, 6001 not
 *   logged in, other codes are errors). When the request URL contains `/xxxx/` the reply body is
 *   `B64(AES(envelope json))` (standard Base64), which `app.common.PreConvert` decrypts; otherwise
 *   the plain envelope.
 * - Signed URL (`app.compose.SignedUrlInterceptor`, on the API clients' OkHttp engine): every
 *   request gets the query parameter `sign=<ts>-<nonce>-<md5>`: ts = epoch seconds, nonce = 16
 *   characters of [A-Za-z0-9], md5 = lower-case hex MD5 (zero-padded to 32) of
 *   `<url path>@<ts>@<nonce>@<secret>`, where the secret is 32 random [A-Za-z0-9] drawn once per
 *   process and never sent, so a server can check the form and the time of a sign only.
 */
object CryptoUtils {
    private const val MARKER = "/xxxx/"

    /**
     * Full URL of an API path: on the main domain in use, or on the report domain for the
     * alternate client. Encrypted, the path is replaced by its cipher text behind the marker.
     */
    fun buildUrl(path: String, encrypt: Boolean, alternate: Boolean): String {
        val base = (if (alternate) site.pendingNote else site.pendingKey).trimEnd('/')
        return if (encrypt) base + MARKER + encode(path, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) else base + path
    }

    fun buildPath(path: String, encrypt: Boolean, alternate: Boolean) = buildUrl(path, encrypt, alternate)
    fun sign(path: String, encrypt: Boolean, alternate: Boolean) = buildUrl(path, encrypt, alternate)
    fun domain(path: String, encrypt: Boolean, alternate: Boolean) = buildUrl(path, encrypt, alternate)
    fun encryptSecret(path: String, encrypt: Boolean, alternate: Boolean) = buildUrl(path, encrypt, alternate)
    fun buildApiUrl(path: String, encrypt: Boolean, alternate: Boolean) = buildUrl(path, encrypt, alternate)
    fun encryptPath(path: String, encrypt: Boolean, alternate: Boolean) = buildUrl(path, encrypt, alternate)
    fun resolvePath(path: String, encrypt: Boolean, alternate: Boolean) = buildUrl(path, encrypt, alternate)
    fun resolve(path: String, encrypt: Boolean, alternate: Boolean) = buildUrl(path, encrypt, alternate)

    /** Cipher text of a request body. */
    fun encrypt(text: String): String = encode(text, Base64.NO_WRAP)
    fun encode(text: String) = encrypt(text)
    fun encryptNumeric(text: String) = encrypt(text)

    private fun encode(text: String, flags: Int): String =
        Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.toByteArray()), flags)

    private fun cipher(mode: Int): Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
        init(mode, SecretKeySpec(site.httpEncryptKey.toByteArray(), "AES"), IvParameterSpec(site.httpEncryptIv.toByteArray()))
    }
}
