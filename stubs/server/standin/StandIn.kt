// Stand-in for the app's backend (a game's server, not rebuilt here), written from the app's callers:
// the server itself, on 127.0.0.1, and what tests read from it.
package standin

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.json.JSONObject
import java.net.InetAddress

/** One request as the stand-in read it: the API path and the body decrypted; [status] is the envelope code answered. */
class Received(
    val method: String,
    val path: String,
    val encrypted: Boolean,
    val headers: Map<String, String>,
    val body: String,
    var status: Int = 0,
) {
    val json: JSONObject get() = runCatching { JSONObject(body) }.getOrDefault(JSONObject())

    override fun toString() = "$method $path $body -> $status"
}

/**
 * The backend stand-in: started once (per test class JVM) on a free port of 127.0.0.1 at first use.
 * The start (StartApp) stores its [url], [KEY] and [IV] in the app's site setting. Each request is
 * logged on one line to stdout and kept in [requests].
 */
object StandIn {
    /** The protocol key and IV (16 characters each) the app is given in its site setting. */
    const val KEY = "dr4v1tr0St4nd1n!"
    const val IV = "1v-0f-st4nd-1n-0"

    private val protocol = Protocol(KEY, IV)
    private val received = mutableListOf<Received>()
    private lateinit var data: Data
    private lateinit var state: Store

    /** The state the jobs change; [reset] seeds it anew from the data files. */
    val store: Store get() = server.let { state }

    private val chat = Chat { store to { r: Received -> synchronized(received) { received += r } } }

    private val server: MockWebServer by lazy {
        MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = answer(request)
            }
            start(InetAddress.getByName("127.0.0.1"), 0)
            data = Data("http://127.0.0.1:$port")
            state = Store(data)
            println("stand-in: listening on http://127.0.0.1:$port (data from ${data.dir})")
        }
    }

    /** The stand-in's address, e.g. "http://127.0.0.1:41234"; starts it on first use. */
    val url: String get() = "http://127.0.0.1:${server.port}"

    /** What the app sent, in order (HTTP and chat frames). */
    val requests: List<Received> get() = synchronized(received) { received.toList() }

    /** The last request to [path], if any. */
    fun last(path: String): Received? = requests.lastOrNull { it.path == path }

    /** The last SMS or e-mail code sent, to [target] when given (a phone with its area code, or an e-mail). */
    fun lastSmsCode(target: String? = null): String? = store.let { s ->
        synchronized(s) { if (target == null) s.lastSms?.second else s.smsCodes[target] }
    }

    /** The code drawn in the image captcha [codeId] (the "x-code" the app got), while unused. */
    fun captchaCode(codeId: String): String? = store.let { s -> synchronized(s) { s.captchas[codeId] } }

    /** The match rooms' admin mutes (or unmutes) [account]: a notice frame to the member's open rooms. */
    fun chatMute(account: String, muted: Boolean, notice: String) = chat.mute(store, account, muted, notice)

    /** Forgets the requests and seeds the state anew. */
    fun reset() {
        server
        synchronized(received) { received.clear() }
        state = Store(data)
    }

    private fun answer(request: RecordedRequest): MockResponse {
        val raw = request.path ?: "/"
        if (raw.substringBefore('?') == CHAT) {
            println("stand-in: WS upgrade $raw")
            return MockResponse().withWebSocketUpgrade(chat.listener)
        }
        val headers = request.headers.associate { it.first to it.second }
        val (path, encrypted) = try {
            protocol.apiPath(raw)
        } catch (e: Exception) {
            println("stand-in: ${request.method} $raw -> 400 (path not decryptable: $e)")
            return MockResponse().setResponseCode(400)
        }
        val sign = request.requestUrl?.queryParameter("sign")
        if (sign != null && !protocol.signOk(sign)) {
            println("stand-in: ${request.method} $path -> 403 (bad sign $sign)")
            return MockResponse().setResponseCode(403)
        }
        // A multipart upload is read as its size only.
        val multipart = request.getHeader("Content-Type")?.startsWith("multipart") == true
        val text = if (multipart) JSONObject().put("bytes", request.bodySize).toString() else try {
            protocol.body(request.body.readUtf8())
        } catch (e: Exception) {
            println("stand-in: ${request.method} $path -> 400 (body not decryptable: $e)")
            return MockResponse().setResponseCode(400)
        }
        val r = Received(request.method ?: "", path, encrypted, headers, text)
        synchronized(received) { received += r }

        val handler = paths[path] ?: staticFiles.takeIf { path.startsWith("/static/") }
            ?: pagePaths.entries.firstOrNull { path.startsWith(it.key) }?.value
        var message = ""
        var out: Any? = null
        r.status = try {
            val body = runCatching { JSONObject(text) }.getOrDefault(JSONObject())
            if (handler == null) throw Refusal(Codes.NOT_FOUND, "stand-in has no handler for $path")
            val s = state
            out = synchronized(s) { handler(Call(path, headers, body, s, data, url)) }
            Codes.OK
        } catch (e: Refusal) {
            message = e.message ?: ""
            out = e.data
            e.code
        } catch (e: Exception) {
            e.printStackTrace()
            message = "stand-in error: $e"
            500
        }
        println("stand-in: ${r.method} $path${if (encrypted) " (encrypted)" else ""} ${text.take(200)} -> ${r.status}${if (message.isNotEmpty()) " $message" else ""}")

        val result = out
        if (result is Raw) {
            // A "Range: bytes=a-b" request (the app's resumable download) gets that slice, as 206.
            val range = Regex("bytes=(\\d+)-(\\d*)").find(headers["Range"] ?: "")?.groupValues
            if (range != null && result.ranges) {
                val from = range[1].toInt().coerceAtMost(result.bytes.size)
                val to = (range[2].toIntOrNull() ?: (result.bytes.size - 1)).coerceAtMost(result.bytes.size - 1)
                return MockResponse().setResponseCode(206).setHeader("Content-Type", result.contentType)
                    .setBody(Buffer().write(result.bytes.copyOfRange(from, to + 1)))
            }
            return MockResponse().setHeader("Content-Type", result.contentType).setBody(Buffer().write(result.bytes))
        }
        val json = envelope(r.status, message, jsonOf(result))
        return if (encrypted) MockResponse().setHeader("Content-Type", "text/plain").setBody(protocol.encrypt(json))
        else MockResponse().setHeader("Content-Type", "application/json").setBody(json)
    }
}
