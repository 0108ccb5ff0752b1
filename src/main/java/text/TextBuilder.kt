/*
 * Collects appended strings and numbers in a growable char array and builds the result with
 * toString. recycle offers the array to a shared pool under a lock while the pool total stays
 * under a limit.
 */
package text

import kotlin.collections.copyOf

class TextBuilder {
    var buffer = CharArray(0)
    var length = 0

    fun ensureCapacity(currentLength: Int, additional: Int) {
        val required = currentLength + additional
        if (buffer.size <= required) {
            // Doubles the current length unless more is needed. For example, with length 10 and a
            // buffer of 12, appending 5 needs 15 and grows the buffer to 20. From empty, the
            // buffer grows to exactly the text length.
            val newCapacity = if (required < currentLength * 2) currentLength * 2 else required
            buffer = buffer.copyOf(newCapacity)
        }
    }

    fun append(text: String) {
        if (text.isEmpty()) return
        ensureCapacity(length, text.length)
        text.toCharArray(buffer, length, 0, text.length)
        length += text.length
    }

    fun append(number: Long) {
        append(number.toString())
    }
    
    override fun toString(): String {
        return String(buffer, 0, length)
    }
    
    fun recycle() {
        synchronized(CharArrayPools.pool) {
            if (CharArrayPools.pool.size + buffer.size < PoolLimits.maxSize) {
                CharArrayPools.pool.size += buffer.size
                CharArrayPools.pool.arrays.addLast(buffer)
            }
        }
    }
}
