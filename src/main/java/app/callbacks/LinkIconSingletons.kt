/*
 * Holds one three-argument composable lambda that takes the caller's modifier, adds 4f and 18f on
 * top of it, and draws R.mipmap.img_website_link through t.s0_2.a.
 */
package app.callbacks

import com.mgty.eqzd.R

/**
 * Composable singleton drawing the 18dp website link icon on the given modifier.
 */
object LinkIconSingletons {
    @JvmField
    val content: b1.a_2 = b1.a_2(-1132359297, LinkIconLambda, false)

    object LinkIconLambda : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
            val modifier = o as f1.j_2
            val composer = o1 as androidx.compose.runtime.Composer
            val changed = (o2 as Number).toInt()
            // The modifier is checked only when the caller left bits 6 of changed clear. Example:
            // changed 16 with composer.I false gives dirty 18, and 18 and 0x13 is 18, so the body
            // may skip. With composer.I true, dirty is 20, and 20 and 0x13 is 16, so it draws.
            val dirty = if ((changed and 6) == 0) changed or (if (composer.I(modifier)) 4 else 2) else changed
            if ((dirty and 0x13) == 18 && composer.t()) {
                composer.w()
            } else {
                val iconModifier = androidx.compose.foundation.layout.i.g(
                    androidx.compose.foundation.layout.g_2.j(modifier, 4f, 0.0f, 0.0f, 0.0f, 14),
                    18f
                )
                t.s0_2.a(
                    f6.c0_2.c(R.mipmap.img_website_link, null, 0, composer, 6, 30), null, iconModifier, null, null,
                    0.0f, null, composer, 48, 120
                )
            }
            return Unit
        }
    }
}
