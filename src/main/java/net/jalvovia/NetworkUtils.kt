/*
 * Performs one read of a NetworkSource into a new okio Buffer inside use and returns that buffer.
 */
package net.jalvovia

import okio.Buffer

suspend fun NetworkSource.readBuffer(): Buffer = use { source ->
    val buffer = Buffer()
    source.read(buffer)
    buffer
}
