/*
 * Declares typed element writes for a structured value, each naming the element by descriptor and
 * index. q and v write through an sk.b_2 serializer, and s returns a d_2 single-value writer.
 */
package vk

import uk.e_2
import wk.t1_2

/**
 * Writes the elements of a structured value one by one, by descriptor and element index.
 */
interface b_2 {
    /**
     * The default returns true for any descriptor.
     */
    fun j(descriptor: e_2): Boolean = true

    fun B(descriptor: e_2, index: Int, value: String)

    fun a(descriptor: e_2)

    fun d(descriptor: e_2, index: Int, value: Boolean)

    fun l(descriptor: t1_2, index: Int, value: Short)

    fun m(descriptor: e_2, index: Int, value: Long)

    fun q(descriptor: e_2, index: Int, serializer: sk.b_2, value: Any?)

    fun r(descriptor: t1_2, index: Int, value: Float)

    fun s(descriptor: t1_2, index: Int): d_2

    fun t(descriptor: t1_2, index: Int, value: Char)

    fun u(descriptor: t1_2, index: Int, value: Byte)

    fun <T> v(descriptor: e_2, index: Int, serializer: sk.b_2, value: T)

    fun x(descriptor: t1_2, index: Int, value: Double)

    /**
     * Here the index and value come before the descriptor, unlike every other method in this
     * interface.
     */
    fun z(index: Int, value: Int, descriptor: e_2)
}
