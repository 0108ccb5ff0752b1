package vk

import al.h0_2
import uk.e_2

/**
 * Writes single values; [A] writes a whole value through the given serializer.
 */
interface d_2 {
    /**
     * This passes the encoder itself and the value to serializer.b.
     */
    fun <T> A(serializer: sk.b_2, value: T) {
        serializer.b(this, value)
    }

    /**
     * Implementations that only provide c get the same writer from o.
     */
    fun o(descriptor: e_2): b_2 {
        return c(descriptor)
    }

    fun C(descriptor: e_2, index: Int)

    fun D(value: String)

    fun b(): h0_2

    fun c(descriptor: e_2): b_2

    fun e()

    fun f(value: Double)

    fun g(value: Short)

    fun h(value: Byte)

    fun i(value: Boolean)

    fun k(value: Float)

    fun n(descriptor: e_2): d_2

    fun p(value: Char)

    fun w(value: Int)

    fun y(value: Long)
}
