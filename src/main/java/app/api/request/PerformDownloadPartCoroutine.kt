/*
 * Resumes a breakpoint download step: it stores the delivered result, marks label with its top bit
 * and calls owner.performDownloadPart with zero offsets, a null part and itself.
 */
package app.api.request

import java.io.IOException
import java.io.RandomAccessFile

class PerformDownloadPartCoroutine(
    val owner: BreakpointDownloader,
    completion: ah.d_2?,
): ah.d_2(completion) {
    var downloader: BreakpointDownloader? = null
    var part: Any? = null
    var file: RandomAccessFile? = null
    var start: Long = 0L
    var end: Long = 0L
    var position: Long = 0L

    var result: Any? = null
    var label = 0

    @Throws(IOException::class)
    override fun s(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.performDownloadPart(0L, 0L, null, this)
    }
}
