/*
 * Calls downloadApkBreakPoint with all four arguments null and returns its result.
 */
package app.api.request

suspend fun DownloadBreakPointContinuation(): Any? {
    return downloadApkBreakPoint(null, null, null, null)
}
