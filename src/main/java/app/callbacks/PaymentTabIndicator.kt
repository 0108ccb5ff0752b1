/*
 * Three-argument composable lambda that takes the list of tab positions. Through b3.j_2.b it draws
 * a strip with fraction 1.0f and size 2f at the position of pagerState.j(), filled with the accent
 * colour.
 */
package app.callbacks

import app.theme3.ThemeState

/**
 * Draws a 2dp indicator under the tab of the pager's current page.
 */
class PaymentTabIndicator(
    @JvmField val pagerState: b0.b_2
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? = b(o, o1, o2)

    fun b(o: Any?, o1: Any?, o2: Any?): Any? {
        val tabPositions = o as List<*>
        val composer = o1 as androidx.compose.runtime.Composer
        // Drawing is skipped while the page index is past the list. With three positions, page 3
        // draws nothing instead of throwing.
        if (pagerState.j() < tabPositions.size) {
            b3.j_2.b(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.i.g(
                        androidx.compose.foundation.layout.i.e(
                            q0.f4_2.b(tabPositions.get(pagerState.j()) as q0.e4_2),
                            1.0f
                        ),
                        2f
                    ),
                    ThemeState.colorScheme.accent.color, m1.h1_2.a
                ),
                composer
            )
        }
        return Unit
    }
}
