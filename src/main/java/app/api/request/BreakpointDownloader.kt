/*
 * Downloads byte ranges of url into files with HTTP Range requests, resuming each range after the
 * bytes its file already holds. downloadWithRetry wraps downloadRange in up to maxRetries
 * attempts, with a one-second pause after each failure. All ranges share downloadedBytes and
 * cancelled, so the percentage passed to onProgress covers every range together and a single flag
 * stops them all.
 */
package app.api.request

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import io.ktor.utils.io.jvm.javaio.toInputStream
import kotlinx.coroutines.delay
import timber.log.Timber
import java.io.File
import java.io.RandomAccessFile
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * totalBytes is the divisor for the progress percentage and must be non-zero.
 */
class BreakpointDownloader(
    val url: String,
    val tag: String?,
    val client: HttpClient,
    val totalBytes: Long,
    val onProgress: (Int) -> Unit
) {
    val threadCount = 4
    val maxRetries = 3
    val cancelled = AtomicBoolean(false)
    /**
     * This counter is never reset. A retry resumes from the file's length, so bytes written before
     * a failure are counted only once.
     */
    val downloadedBytes = AtomicLong(0L)

    /**
     * With maxRetries 3, failures on attempts 1 and 2 each wait 1000 ms and a third failure is
     * rethrown. If cancelled is set, the loop ends without an error.
     */
    suspend fun downloadWithRetry(start: Long, end: Long, file: File) {
        var attempts = 0
        var success = false

        while (attempts < maxRetries && !success && !cancelled.get()) {
            attempts++

            try {
                Timber.tag("BreakpointDownloader")
                Timber.i("线程尝试下载: 分块 [$start-$end], 尝试次数 $attempts")

                downloadRange(start, end, file)
                success = true
            } catch (e: Exception) {
                Timber.tag("BreakpointDownloader")
                Timber.d("下载分块失败: ${e.message}")

                if (attempts >= maxRetries) {
                    throw e
                }

                delay(1000)
            }
        }
    }

    suspend fun downloadRange(start: Long, end: Long, file: File) {

        // The file holds only this range, so its length is the number of bytes already downloaded.
        // For example, start 1000, end 1999 and 300 bytes on disk give a request for
        // bytes=1300-1999.
        val fileLength = if (file.exists()) file.length() else 0L
        val actualStart = start + fileLength

        // For example, 1000 bytes on disk for [1000-1999] give actualStart 2000, so nothing is
        // requested.
        if (actualStart > end) {

            Timber.tag("BreakpointDownloader")
            Timber.i("分块已完成，无需重新下载: [$start-$end]")

            return
        }

        val request = HttpRequestBuilder().apply {
            url(this@BreakpointDownloader.url)
            headers.append("Range", "bytes=$actualStart-$end")
            method = HttpMethod.Get
        }

        val executor = HttpStatement(request, client)

        val response = executor.execute()

        // The exception counts as a failed attempt in downloadWithRetry.
        if (!response.status.isSuccess()) {
            throw IllegalStateException("分块下载失败，响应码: ${response.status.value}")
        }

        // A 206 body starts at actualStart. A 200 body holds the whole resource, so the bytes
        // before actualStart are skipped. Either way only the bytes up to end are kept.
        var toSkip = if (response.status == HttpStatusCode.PartialContent) 0L else actualStart
        var remaining = end - actualStart + 1

        java.io.RandomAccessFile(file, "rw").use { raf ->

            if (fileLength > 0) {
                // Continue after the bytes this chunk file already holds
                raf.seek(fileLength)
            }

            val input = response.bodyAsChannel()

            val inputStream = input.toInputStream()

            val buffer = ByteArray(8192)

            var len = 0
            var totalNewBytes = 0L

            while (remaining > 0 && inputStream.read(buffer).also { len = it } != -1) {

                // Cancelling drops the buffer just read and ends this range without an error.
                if (cancelled.get()) break

                var offset = 0
                if (toSkip > 0) {
                    // For example, toSkip 1300 and an 8192-byte read start writing at offset 1300,
                    // and later reads skip nothing.
                    offset = minOf(toSkip, len.toLong()).toInt()
                    toSkip -= offset
                }
                val count = minOf((len - offset).toLong(), remaining).toInt()
                if (count <= 0) continue
                remaining -= count

                raf.write(buffer, offset, count)

                val newBytes = downloadedBytes.addAndGet(count.toLong())

                // For example, 500000 of 2000000 bytes gives 25.
                val progress = (newBytes * 100 / totalBytes).toInt().coerceIn(0, 100)

                onProgress(progress)

                totalNewBytes += count
            }

            Timber.tag("BreakpointDownloader")
            Timber.i("分块 [$start-$end] 下载了 $totalNewBytes 字节")
        }
    }
}
