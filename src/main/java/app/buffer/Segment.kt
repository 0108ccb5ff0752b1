/*
 * A fixed 8192-byte chunk in a doubly linked chain, where the readable bytes lie between pos and
 * limit. A segment from the no-argument constructor owns its array and can take writes. sharedCopy
 * gives non-owning views of the same array, counted by a ShareTracker. writeTo moves bytes into an
 * owning sink and compacts that sink when its free tail is too short.
 */
package app.buffer

import app.sharing.ShareTracker

class Segment
{
    val data: ByteArray
    var owner: Boolean
    var shared: ShareTracker? = null
    var pos = 0
    var limit = 0
    var next: Segment? = null
    var prev: Segment? = null

    constructor()
    {
        this.data = ByteArray(8192)
        this.owner = true
        this.shared = null
    }

    constructor(data: ByteArray, pos: Int, limit: Int, sharedData: ShareTracker)
    {
        this.data = data
        this.pos = pos
        this.limit = limit
        this.shared = sharedData
        this.owner = false
    }

    fun getAvailableCapacity(): Int
    {
        return data.size - limit
    }

    fun getSize(): Int
    {
        return limit - pos
    }

    operator fun get(index: Int): Byte
    {
        val position = pos + index
        return data[position]
    }

    // Joins the two neighbours to each other and returns the former next, which is null if this
    // segment was last.
    fun pop(): Segment?
    {
        val result = next
        prev?.let { it.next = next }
        next?.let { it.prev = prev }
        next = null
        prev = null
        return result
    }

    fun push(segment: Segment)
    {
        segment.prev = this
        segment.next = next
        next?.let {it.prev = segment}
        next = segment
    }

    fun sharedCopy(): Segment
    {
        var sharedData = shared
        if (sharedData == null)
        {
            sharedData = SharedSegmentData()
            shared = sharedData
        }

        val start = pos
        val end = limit
        sharedData.share()
        return Segment(data, start, end, sharedData)
    }

    fun writeTo(sink: Segment, byteCount: Int)
    {
        if (!sink.owner) error("only owner can write")
        // Example: a sink with pos 3000 and limit 8000 cannot take 1000 bytes at its end. After
        // compaction it needs only 6000 bytes, so its 5000 live bytes shift to index 0 and limit
        // becomes 5000.
        if (sink.limit + byteCount > 8192)
        {
            // Not enough room at the end: move the sink's bytes to the front first.
            if (sink.shared?.isShared == true) throw IllegalArgumentException()
            if (sink.limit + byteCount - sink.pos > 8192) throw IllegalArgumentException()
            sink.data.copyInto(sink.data, 0, sink.pos, sink.limit)

            sink.limit -= sink.pos
            sink.pos = 0
        }

        data.copyInto(sink.data, sink.limit, pos, pos + byteCount)
        sink.limit += byteCount
        pos += byteCount
    }
}
