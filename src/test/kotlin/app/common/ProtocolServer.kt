package app.common

import com.dravitro.StartApp
import com.dravitro.api.site
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * A local server that reads the wire protocol (crypto.CryptoUtils) backwards: it decrypts the
 * path behind /xxxx/ and the body, records them with the sign parameter, and answers [replies]
 * (by plain path; other paths get 6000 with no data), encrypted like the request.
 */
object ProtocolServer {
    val server = MockWebServer()
    val calls = mutableListOf<Triple<String, String, String?>>()
    val replies = mutableMapOf<String, String>()
    /**
     * Paths whose next requests fail, with how many: the answer has no valid status line, a
     * ProtocolException that OkHttp does not retry on its own, so each failure is one try of the app.
     */
    val failures = mutableMapOf<String, Int>()

    private fun cipher(mode: Int) = Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
        init(mode, SecretKeySpec(site.httpEncryptKey.toByteArray(), "AES"), IvParameterSpec(site.httpEncryptIv.toByteArray()))
    }

    private fun decrypt(bytes: ByteArray) = String(cipher(Cipher.DECRYPT_MODE).doFinal(bytes))

    /** Starts the server and points the app's domains at it (call before the app starts). */
    fun start() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                if (url.encodedPath == "/api/checkDomain/v1") return MockResponse().setBody("ok")
                val encrypted = url.encodedPath.startsWith("/xxxx/")
                val path = if (encrypted) decrypt(Base64.getUrlDecoder().decode(url.encodedPath.removePrefix("/xxxx/"))) else url.encodedPath
                val body = request.body.readUtf8().let { if (encrypted && it.isNotEmpty()) decrypt(Base64.getDecoder().decode(it)) else it }
                calls += Triple(path, body, url.queryParameter("sign"))
                failures[path]?.takeIf { it > 0 }?.let {
                    failures[path] = it - 1
                    return MockResponse().setStatus("HTTP/1.1 broken")
                }
                val reply = replies[path] ?: """{"status_code":6000,"message":"","data":null}"""
                return MockResponse().setBody(
                    if (!encrypted) reply else Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(reply.toByteArray()))
                )
            }
        }
        server.start()
        StartApp.serverUrl = server.url("/").toString().trimEnd('/')
    }
}
