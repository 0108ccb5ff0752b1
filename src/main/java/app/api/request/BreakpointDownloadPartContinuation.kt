/*
 * Calls downloadPart with 0L, 0L and null, returning its result unchanged.
 */
package app.api.request

suspend fun BreakpointDownloadPartContinuation(downloader: BreakpointDownloader): Any? {
    return downloader.downloadPart(0L, 0L, null)
}
