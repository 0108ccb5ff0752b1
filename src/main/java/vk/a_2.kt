/*
 * Declares typed element reads for a structured value, each taking a descriptor, either t1_2 or
 * e_2, and an element index. C and d read through an sk.b_2 deserializer and also receive a
 * previous value. g returns a c_2 single-value reader.
 */
package vk

import al.h0_2
import uk.e_2
import wk.t1_2

/**
 * Reads the elements of a structured value one by one, by descriptor and element index.
 */
interface a_2 {
    fun A(descriptor: t1_2, index: Int): Double

    fun <T> C(descriptor: e_2, index: Int, deserializer: sk.b_2, previousValue: T): T

    fun D(descriptor: t1_2, index: Int): Char

    fun H(descriptor: e_2, index: Int): Int

    fun a(descriptor: e_2)

    fun b(): h0_2

    fun d(descriptor: e_2, index: Int, deserializer: sk.b_2, previousValue: Comparable<*>?): Any?

    fun g(descriptor: t1_2, index: Int): c_2

    fun i(descriptor: t1_2, index: Int): Float

    fun j(descriptor: t1_2, index: Int): Short

    fun l(descriptor: e_2, index: Int): Boolean

    fun o(descriptor: e_2, index: Int): Long

    fun p(descriptor: t1_2, index: Int): Byte

    fun y(descriptor: e_2): Int

    fun z(descriptor: e_2, index: Int): String
}
