/*
 * Holds one composable lambda, content, which draws the R.mipmap.icon_magnifier image through
 * k0.q2_2.a, tinted with ThemeState.colorScheme.textSecondary.
 */
package app.callbacks

import com.mgty.eqzd.R
import app.theme3.ThemeState

/**
 * Composable singleton drawing the 20dp magnifier icon.
 */
object ButtonSingletons {
    /**
     * As an object field, content is built once when ButtonSingletons is first used, and every
     * caller gets that same instance.
     */
    @JvmField
    val content: b1.a_2 = b1.a_2(-895547960, ButtonLambda, false)

    object ButtonLambda : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
        override fun invoke(o: Any?, o1: Any?): Any? {
            val composer = o as androidx.compose.runtime.Composer
            // The icon is not redrawn only when the low two bits of the changed mask are 2 and
            // composer.t() is true.
            if (((o1 as Number).toInt() and 3) == 2 && composer.t()) {
                composer.w()
            } else {
                val iconModifier = androidx.compose.foundation.layout.i.m(
                    androidx.compose.foundation.layout.g_2.j(f1.j_2.a_2.b, 0.0f, 0.0f, 10f, 0.0f, 11),
                    20f
                )
                k0.q2_2.a(
                    f6.c0_2.c(R.mipmap.icon_magnifier, null, 0, composer, 6, 30), null, iconModifier,
                    ThemeState.colorScheme.textSecondary, composer, 432
                )
            }
            return Unit
        }
    }
}
