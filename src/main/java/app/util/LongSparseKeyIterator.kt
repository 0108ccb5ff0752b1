/*
 * Walks the keys of a LongSparseArray by index, which gives ascending key order. The size is read
 * again on each hasNext call.
 */
package app.util

import android.util.LongSparseArray

class LongSparseKeyIterator(private val array: LongSparseArray<*>) : Iterator<Long> {
    private var index = 0

    override fun hasNext(): Boolean {
        return this.index < this.array.size()
    }

    fun nextKey(): Long {
        return this.array.keyAt(this.index++)
    }

    override fun next(): Long {
        return nextKey()
    }
}
