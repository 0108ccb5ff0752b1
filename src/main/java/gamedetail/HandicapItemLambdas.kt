/*
 * Holds two lambda objects wrapped in b1.a_2. One draws a HandicapItemBean as a HandicapItemView
 * using the theme's odds text colour and border width at font size 12. The other draws only a
 * fixed-height spacer.
 */
package gamedetail

import androidx.compose.foundation.lazy.layout.r1_2
import com.dravitro.business.sport.bean.HandicapItemBean
import handicap.HandicapItemView
import app.theme3.ThemeState

object HandicapItemLambdas {

    @JvmField
    val handicapItemLambda: b1.a_2 = b1.a_2(-1221013353, HandicapItemContent, false)

    @JvmField
    val handicapSpacerLambda: b1.a_2 = b1.a_2(69580940, HandicapSpacerContent, false)

    /** Full-width handicap row, 36 high. */
    object HandicapItemContent : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(item: Any?, composer: Any?, changed: Any?): Any? {
            val bean = item as HandicapItemBean
            val k = composer as androidx.compose.runtime.Composer
            val flags = (changed as Number).toInt()
            val modifier = androidx.compose.foundation.layout.i.g(
                androidx.compose.foundation.layout.i.e(f1.j_2.a_2.b, 1.0f),
                36f
            )
            val textColor = ThemeState.current().oddsStyle().textColor
            val fontSize = r1_2.l(12)
            val borderWidth = ThemeState.current().oddsStyle().borderWidth
            // (flags shl 6) and 0x380 moves the caller's bits 0-2 into bits 6-8, and OR 0xc06 adds
            // fixed bits. For example, flags 1 gives 0x40, then 0xc46.
            HandicapItemView(modifier, bean.title, bean, fontSize, textColor, borderWidth, k, ((flags shl 6) and 0x380) or 0xc06)
            return Unit
        }
    }

    /** Full-width spacer, 30 high. */
    object HandicapSpacerContent : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
            val k = composer as androidx.compose.runtime.Composer
            val flags = (changed as Number).toInt()
            // k.w() is called and nothing is drawn only when bit 4 of flags is set, bit 0 is clear
            // and k.t() is true.
            if ((flags and 0x11) == 16 && k.t()) {
                k.w()
            } else {
                b3.j_2.b(
                    androidx.compose.foundation.layout.i.g(
                        androidx.compose.foundation.layout.i.e(f1.j_2.a_2.b, 1.0f),
                        30f
                    ),
                    k
                )
            }
            return Unit
        }
    }
}
