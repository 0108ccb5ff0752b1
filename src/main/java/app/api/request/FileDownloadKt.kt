/*
 * Downloads a URL into a file over Ktor and reports progress along the way. downloadFile runs the
 * work on the IO dispatcher, turns any exception into a failed Result, and scales integer
 * percentages to a 0..1 fraction. downloadFileWithProgress sends a GET and hands bodies of known
 * length to BreakpointDownloader. It streams bodies of unknown length itself, follows 301 and 302
 * by calling itself again, and throws on every other non-2xx status.
 */
package app.api.request

import app.log.AppLogger
import io.ktor.utils.io.jvm.javaio.toInputStream
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.HttpMethod
import io.ktor.http.contentLength
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Any exception from the download, including the IOException thrown for a failing status, becomes
 * Result.failure instead of propagating; the callback receives fractions, so a report of 50
 * percent arrives as 0.5f.
 */
suspend fun downloadFile(client: HttpClient, url: String, dstFile: File, callback: (Float) -> Unit): Result<File> {
    return withContext(Dispatchers.IO) {
        runCatching {
            downloadFileWithProgress(client, url, dstFile) { percent ->
                callback(percent / 100f)
            }
        }
    }
}

suspend fun downloadFileWithProgress(
    client: HttpClient,
    url: String,
    file: File,
    onProgress: (Int) -> Unit
): File {
    val request = HttpRequestBuilder()
    request.url(url)
    request.method = HttpMethod.Get
    val response = HttpStatement(request, client).execute()
    val code = response.status.value
    // Any 2xx status counts as success; a missing Content-Length header is treated as 0, which
    // sends the body down the streaming path below.
    if (code in 200..299) {
        val contentLength = response.contentLength() ?: 0L
        if (contentLength > 0) {
            // With a positive length the download is delegated with the URL, the target path, the
            // same client, the length and the integer progress callback, and the file is returned
            // without running the streaming code.
            val done = BreakpointDownloader(url, file.path, client, contentLength, onProgress)
            coroutineScope {
                BreakpointDownloadJob(done)
            }
            return file
        }
        val channel = response.bodyAsChannel()
        val inputStream = channel.toInputStream()
        val buffer = ByteArray(4096)
        var bytesRead: Int
        var totalBytesRead = 0L
        // The size is unknown here, so progress is estimated against a fixed 10 MB
        val fileSize = 10 * 1024 * 1024
        var lastUpdateTime = System.currentTimeMillis()
        var lastProgress = 0
        FileOutputStream(file).use { output ->
            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                output.write(buffer, 0, bytesRead)
                totalBytesRead += bytesRead
                val currentTime = System.currentTimeMillis()
                // Example: after 5 MB is read, 5242880 * 100 / 10485760 = 50; bodies over 10 MB
                // would pass 100, so the value is capped at 99 and only the final call after the
                // loop reports 100.
                val progress = ((totalBytesRead * 100) / fileSize.toLong()).toInt().coerceIn(0, 99)
                // Report progress at most every 100 ms
                if ((progress != lastProgress || currentTime - lastUpdateTime >= 16) && currentTime - lastUpdateTime >= 100) {
                    onProgress(progress)
                    AppLogger.tag("single-download")
                    AppLogger.log("Progress: $progress%, Downloaded: $totalBytesRead bytes")
                    lastProgress = progress
                    lastUpdateTime = currentTime
                }
            }
            output.flush()
        }
        // 100 is sent once, after the output has been flushed and closed, whatever value the
        // estimate reached.
        onProgress(100)
        AppLogger.tag("single-download")
        AppLogger.log("Download completed: 100%, Total bytes: $totalBytesRead")
    } else if (code == 301 || code == 302) {
        // A redirect restarts the whole method with the Location value, writing to the same file
        // and reporting to the same callback.
        val newUrl = response.headers["Location"] ?: ""
        AppLogger.tag("single-download")
        AppLogger.log("The current url is the redirect Url, the redirected url is $newUrl")
        return downloadFileWithProgress(client, newUrl, file, onProgress)
    } else {
        // Every other status, such as 304 or 307, fails with the URL and code in the message.
        throw IOException("Failed to download file: $url. code:${code}")
    }
    return file
}
