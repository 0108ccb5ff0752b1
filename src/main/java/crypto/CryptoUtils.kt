package crypto

import android.util.Base64
import com.dravitro.api.site
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The API protocol outside log mode: request bodies are AES/CBC/PKCS7 with the site's
 * httpEncryptKey and httpEncryptIv, in Base64. The path goes the same way (URL-safe Base64) behind
 * "/xxxx/", which also tells the server to encrypt its reply; PreConvert decrypts such replies.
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

    /** Cipher text of a request body. */
    fun encrypt(text: String): String = encode(text, Base64.NO_WRAP)

    private fun encode(text: String, flags: Int): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(site.httpEncryptKey.toByteArray(), "AES"), IvParameterSpec(site.httpEncryptIv.toByteArray()))
        return Base64.encodeToString(cipher.doFinal(text.toByteArray()), flags)
    }
}
