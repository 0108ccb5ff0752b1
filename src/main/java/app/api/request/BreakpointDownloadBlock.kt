/*
 * Builds a suspend block that downloads the URL into the file through downloadFileWithProgress and
 * returns the outcome as a Result, since runCatching turns any thrown failure into a failed Result
 * instead of letting it escape. The start time is read before the attempt so that success can be
 * logged with the elapsed time.
 */
package app.api.request

import app.download.BreakpointCallback
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.util.concurrent.TimeUnit

/** Downloads [url] into [file] on a single thread and logs the outcome with the elapsed time. */
fun breakpointDownloadBlock(
    url: String,
    file: File,
    client: HttpClient,
    callback: BreakpointCallback,
): suspend CoroutineScope.() -> Result<File> = {
    val millis = System.currentTimeMillis()

    val result = runCatching {
        val logger = nm.a_2.a
        logger.h("single-download")
        logger.b("Download $url > $file, thread number:1")
        h6.z_2.f(file)
        downloadFileWithProgress(client, url, file, callback)
    }
    if (result.isSuccess) {
        val logger = nm.a_2.a
        logger.h("single-download")
        // toSeconds truncates, so a download taking 1999 ms is logged as 1s.
        logger.b("download success, used ${TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - millis)}s")
    } else {
        val logger = nm.a_2.a
        logger.h("single-download")
        logger.c(result.exceptionOrNull())
    }
    result
}
