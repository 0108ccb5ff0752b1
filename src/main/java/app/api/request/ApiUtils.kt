/*
 * Gathers request helpers in one singleton: turning a throwable into a numeric code or a
 * user-facing message, and building org.json objects from key-value pairs. The first matching
 * branch picks the message, so a TimeoutCancellationException, though it is also a
 * CancellationException, gets the timeout text and not the empty string. The short members at the
 * end forward to these helpers or to crypto.CryptoUtils.
 */
package app.api.request

import app.common.HttpStatusException
import app.common.ServerException
import app.userdata.AppPrefs

import com.squareup.moshi.JsonDataException
import io.ktor.client.plugins.ResponseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.SerializationException
import org.json.JSONObject

/**
 * API utility functions: error codes, error messages and JSON helpers.
 */
object ApiUtils {

    /**
     * Computed once, when the object is first accessed. encryptEnabled, encryptBody and
     * isProduction all return this same cached value, so a later change to the log preference is
     * not picked up.
     */
    val isReleaseBuild: Boolean = !AppPrefs.isLog2()

    val clientConfig = HttpsURLConnection.getDefaultSSLSocketFactory()

    /**
     * Extracts the error code from a throwable, or -1 if it carries none.
     */
    fun getErrorCode(e: Throwable): Int {
        // Only these two types carry a code. Anything else, network and parse failures included,
        // yields -1, so those cases share one code.
        return when (e) {
            is HttpStatusException -> e.statusCode
            is ServerException -> e.code
            else -> -1
        }
    }

    /**
     * Extracts a human-readable error message from a throwable.
     */
    fun getErrorMessage(e: Throwable): String = when (e) {
        is UnknownHostException -> "无法解析的主机名"
        is SocketTimeoutException,
        is TimeoutException,
        is TimeoutCancellationException -> "连接超时,请稍后再试"
        is ConnectException -> "网络不给力，请稍候重试！"
        is ResponseException -> "HTTP异常(${e.response.status.value})"
        is HttpStatusException -> "Http异常(${e.statusCode})"
        is JsonDataException,
        is SerializationException -> "数据解析失败,请检查数据是否正确 ${e.message}"
        is ServerException -> e.message.ifEmpty { "数据解析失败" }
        is CancellationException -> ""
        else -> "请求失败，请重试！${e.message ?: ""}"
    }

    /**
     * Builds a [JSONObject] from a vararg of key-value pairs.
     */
    fun buildJsonObject(pairs: Array<out Pair<String, Any?>>): JSONObject =
        JSONObject().apply {
            // Pairs are applied in order, so a repeated key keeps its last value: ("a" to 1, "a"
            // to 2) gives {"a":2}. A null value removes the key instead of storing JSON null.
            for ((key, value) in pairs) {
                put(key, value)
            }
        }

    // The protocol's helpers under the names callers give them (crypto.CryptoUtils).
    val encryptEnabled: Boolean get() = isReleaseBuild
    val encryptBody: Boolean get() = isReleaseBuild
    val isProduction: Boolean get() = isReleaseBuild
    fun buildUrl(path: String, encrypt: Boolean, alternate: Boolean) = crypto.CryptoUtils.buildUrl(path, encrypt, alternate)
    fun getPathUrl(path: String, encrypt: Boolean, alternate: Boolean) = buildUrl(path, encrypt, alternate)
    fun encrypt(text: String) = crypto.CryptoUtils.encrypt(text)
    fun encode(text: String) = encrypt(text)
    /**
     * The three builders differ only in signature. buildBody takes varargs, and toJsonObject's
     * Array<Pair<String, Any>> is accepted as Array<out Pair<String, Any?>> through covariance.
     */
    fun buildBody(vararg pairs: Pair<String, Any?>): JSONObject = buildJsonObject(pairs)
    fun toJsonObject(pairs: Array<Pair<String, Any>>): JSONObject = buildJsonObject(pairs)
    fun toJson(pairs: Array<out Pair<String, Any?>>): JSONObject = buildJsonObject(pairs)
    fun errorMessage(e: Throwable) = getErrorMessage(e)
    fun errorCode(e: Throwable) = getErrorCode(e)
}
