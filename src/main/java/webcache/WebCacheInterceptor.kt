/*
 * Serves WebView requests from files in cacheDir, named by the MD5 hex of the URL. On a hit it
 * returns the cached file, with a charset chosen by trial decoding. It also launches a refetch on
 * the IO dispatcher that overwrites that file. On a miss it fetches the URL with
 * HttpURLConnection, writes the body to the cache and returns null. The next request for that URL
 * is then a hit. Both paths derive the same file name through md5Hex, so saveToCache and
 * interceptRequest must keep that naming in step.
 */
package webcache

import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WebCacheInterceptor(val cacheDir: File) : CoroutineScope {

    /**
     * Coroutines started by launch in interceptRequest run here, so the refresh fetch does not
     * block the thread asking for the resource.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO

    companion object {

        /**
         * Order matters: the first charset whose decoder accepts all the bytes wins. ISO_8859_1
         * maps every byte value, so it matches whenever the earlier ones fail.
         */
        val SUPPORTED_CHARSETS = listOf(
            StandardCharsets.UTF_8,
            Charset.forName("GBK"),
            Charset.forName("GB2312"),
            StandardCharsets.ISO_8859_1
        )

        /**
         * Matches only the end of the whole URL string and is case-sensitive, so "a.css?v=2" or
         * "A.PNG" get application/octet-stream.
         */
        fun mimeTypeOf(url: String): String = when {
            url.endsWith(".html") -> "text/html"
            url.endsWith(".css") -> "text/css"
            url.endsWith(".js") -> "application/javascript"
            url.endsWith(".png") -> "image/png"
            url.endsWith(".jpg") || url.endsWith(".jpeg") -> "image/jpeg"
            else -> "application/octet-stream"
        }

        /**
         * Each of the 16 digest bytes becomes two lowercase hex digits, giving 32 characters. If
         * the digest fails, the decimal hashCode is used instead, which may start with "-".
         */
        fun md5Hex(input: String): String =
            try {
                MessageDigest.getInstance("MD5")
                    .digest(input.toByteArray(Charsets.UTF_8))
                    .joinToString("") { "%02x".format(it) }
            } catch (e: Exception) {
                input.hashCode().toString()
            }

        // 网络请求方法
        fun fetchResponse(url: String): WebResourceResponse? {
            return try {
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.requestMethod = "GET"
                // Connection timeout is 10 s and read timeout is 15 s. A timeout throws and ends
                // in the outer catch, which returns null.
                connection.connectTimeout = 10000
                connection.readTimeout = 15000

                // 设置请求头
                connection.setRequestProperty(
                    "User-Agent",
                    "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.124 Safari/537.36"
                )
                connection.setRequestProperty("Accept", "*/*")
                connection.setRequestProperty("Accept-Language", "zh-CN,zh;q=0.9")
                connection.setRequestProperty("Connection", "keep-alive")

                // 检查HTTP响应码
                val responseCode = connection.responseCode
                // Any status outside 2xx, including redirects that were not followed, yields null,
                // so nothing gets cached.
                if (responseCode !in 200..299) {
                    Log.e("ServiceWorkerIntercept", "Network error: HTTP $responseCode for $url")
                    return null
                }

                // 获取MIME类型和字符编码
                val mimeType = connection.contentType ?: "application/octet-stream"
                val encoding = connection.contentEncoding ?:"UTF-8"

                // 处理输入流（兼容错误流）
                val inputStream = try {
                    connection.inputStream
                } catch (e: IOException) {
                    Log.e("ServiceWorkerIntercept", "Error reading input stream", e)
                    // If the normal body stream throws, the error body is used instead. A null
                    // error stream makes the whole function return null.
                    connection.errorStream ?: return null
                }

                // 包装为可缓冲流
                val bufferedStream = BufferedInputStream(inputStream)

                // 创建响应对象
                WebResourceResponse(mimeType, encoding, bufferedStream)

            } catch (e: Exception) {
                Log.e("ServiceWorkerIntercept", "Network fetch error for $url", e)
                null
            }
        }

    }

    fun saveToCache(url: String, response: WebResourceResponse) {
        // Uses the same MD5 name that interceptRequest looks up, so a saved body becomes a later
        // hit.
        val cacheFile = File(cacheDir, md5Hex(url))
        cacheFile.parentFile?.mkdirs()
        try {
            val input = BufferedInputStream(response.data)
            // Marking with Integer.MAX_VALUE lets reset rewind after the copy, but the buffered
            // stream then keeps the whole body in memory.
            input.mark(Integer.MAX_VALUE)
            FileOutputStream(cacheFile).use { output ->
                input.copyTo(output)
            }
            input.reset()
            Log.i("ServiceWorkerIntercept", "Cached successfully: ${url}")
        } catch (e: Exception) {
            Log.e("ServiceWorkerIntercept", "Cache save failed", e)
            // interceptRequest serves any non-empty file, so a partly written file is removed here
            // rather than served as a truncated hit.
            cacheFile.delete()
        } finally {
            // Closing the body releases the connection it was read from.
            response.data?.close()
        }
    }

    /**
     * Returns a response only on a cache hit. A null or URL-less request, a miss, or an unreadable
     * cached file all give null.
     */
    fun interceptRequest(request: WebResourceRequest?): WebResourceResponse? {
        val url = request?.url?.toString() ?: return null
        val fileName = md5Hex(url)
        val file = File(cacheDir, fileName)

        Log.d("ServiceWorkerIntercept", "Checking cache for URL: $url")
        Log.d("ServiceWorkerIntercept", "Cache file fileName: $fileName")
        Log.d("ServiceWorkerIntercept", "Cache file path: ${file.absolutePath}")
        Log.d("ServiceWorkerIntercept", "Cache directory exists: ${cacheDir.exists()}")
        Log.d("ServiceWorkerIntercept", "Cache directory is writable: ${cacheDir.canWrite()}")

        // A zero-length file counts as a miss, so the network path runs again for it.
        if (file.exists() && file.length() > 0L) {
            Log.i("ServiceWorkerIntercept", "Cache hit: $url")
            try {
                val mimeType = mimeTypeOf(url)
                val charset = try {
                    // The whole file is read only to pick the charset. The response itself streams
                    // a fresh FileInputStream of the file.
                    val bytes = file.readBytes()
                    SUPPORTED_CHARSETS.firstOrNull { charset ->
                        try {
                            charset.newDecoder().decode(ByteBuffer.wrap(bytes))
                            true
                        } catch (e: CharacterCodingException) {
                            false
                        }
                    } ?: StandardCharsets.UTF_8
                } catch (e: Exception) {
                    StandardCharsets.UTF_8
                }

                val response = WebResourceResponse(
                    mimeType,
                    charset.name(),
                    FileInputStream(file)
                )

                // 异步触发缓存更新
                launch {
                    // The refresh writes to the same file that the response above has just opened.
                    fetchResponse(url)?.let { saveToCache(url, it) }
                }
                return response
            } catch (e: Exception) {
                Log.e("ServiceWorkerIntercept", "Error reading cached file", e)
            }
            // If building the cached response fails, no network fallback is tried for this
            // request.
            return null
        } else Log.w("ServiceWorkerIntercept", "Cache miss: $url")
        // 网络回退
        fetchResponse(url)?.let { response ->
            try {
                // 缓存响应内容
                saveToCache(url, response)
            } catch (e: Exception) {
                Log.e("ServiceWorkerIntercept", "Failed to save cache", e)
            }
        }

        // A miss always returns null, even after a successful fetch, because saveToCache has
        // consumed and closed the body.
        return null
    }
}
