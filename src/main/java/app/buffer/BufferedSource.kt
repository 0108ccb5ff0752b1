/*
 * A Source that adds peeking, skipping, buffer access, byte requests and an exhaustion check.
 */
package app.buffer

import java.io.EOFException

interface BufferedSource : Source
{
    fun peek(): PeekSource
    @Throws(EOFException::class)
    fun skip(byteCount: Long)
    fun buffer(): Buffer
    fun request(byteCount: Long): Boolean
    fun exhausted() : Boolean
}
