package app.api.request

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import java.io.File

/**
 * Fetches [downloader]'s whole file in threadCount ranges at once, each into a part file beside the
 * target ([BreakpointDownloader.tag] is the target's path). Part files stay when a range fails, so
 * the next try resumes after the bytes they hold; once all ranges are in, they are joined into the
 * target and deleted.
 */
suspend fun CoroutineScope.BreakpointDownloadJob(downloader: BreakpointDownloader): File {
    val target = File(downloader.tag!!)
    val total = downloader.totalBytes
    val count = downloader.threadCount
    val chunk = total / count
    val parts = (0 until count).map { i ->
        val start = i * chunk
        val end = if (i == count - 1) total - 1 else start + chunk - 1
        val part = File("${target.path}.part$i")
        // A part longer than its range is left over from another file: start it again.
        if (part.length() > end - start + 1) part.delete()
        downloader.downloadedBytes.addAndGet(part.length())
        async(Dispatchers.IO) { downloader.downloadWithRetry(start, end, part); part }
    }.awaitAll()
    target.outputStream().use { out -> parts.forEach { part -> part.inputStream().use { it.copyTo(out) } } }
    parts.forEach { it.delete() }
    return target
}
