/*
 * Two helpers over lists of h0_2 values. One maps each element through h0_2.b with a factor. The
 * other reads a b0_2 subtype's private field c by reflection.
 */
package app.util2

import m1.b0_2
import m1.b1_2
import m1.g1_2
import m1.h0_2
import m1.o1_2
import m1.r1_2

object ColorListUtils {
    /** 为每个色标应用额外 alpha */
    fun withAlpha(colors: List<h0_2>, factor: Float): List<h0_2> =
        colors.map { s -> h0_2(h0_2.b(factor, s.a)) }

    /** 通过反射读取 Brush 里的颜色列表 */
    @Suppress("UNCHECKED_CAST")
    fun getColors(brush: b0_2): List<h0_2> = when (brush) {
        is b1_2 -> {
            // getDeclaredField sees only fields declared on that exact class, so each subtype is
            // looked up separately, and isAccessible must be set before get.
            val f = b1_2::class.java.getDeclaredField("c"); f.isAccessible = true
            f.get(brush) as List<h0_2>
        }
        is g1_2 -> {
            val f = g1_2::class.java.getDeclaredField("c"); f.isAccessible = true
            f.get(brush) as List<h0_2>
        }
        is r1_2 -> {
            val f = r1_2::class.java.getDeclaredField("c"); f.isAccessible = true
            f.get(brush) as List<h0_2>
        }
        is o1_2 -> listOf(h0_2(brush.a))
        else -> emptyList()
    }
}
