package vk

import uk.e_2

/**
 * Reads single values; [v] reads a whole value through the given deserializer.
 */
interface c_2 {
    /**
     * The cast to T is unchecked, so a wrong deserializer only fails where the result is used.
     */
    fun <T> v(deserializer: sk.b_2): T {
        return deserializer.c(this) as T
    }

    fun B(): Byte

    fun E(): Short

    fun F(): Float

    fun G(): Double

    fun c(descriptor: e_2): a_2

    fun e(descriptor: e_2): Int

    fun f(): Boolean

    fun h(): Char

    fun k(descriptor: e_2): c_2

    fun n(): Int

    fun q(): String

    fun t(): Long

    fun u(): Boolean
}
