/*
 * EmptyTextContent calls q2_2.b with an empty string, a fixed modifier and the flags 3504 and 0.
 * The one exception is when the low two bits of changed equal 2 and k.t() is true; then it calls
 * k.w() instead.
 */
package gamedetail

import k0.q2_2

object EmptyTextLambdas {

    @JvmField
    val emptyTextLambda: b1.a_2 = b1.a_2(216528984, EmptyTextContent, false)

    object EmptyTextContent : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
        override fun invoke(composer: Any?, changed: Any?): Any? {
            val k = composer as androidx.compose.runtime.Composer
            if (((changed as Number).toInt() and 3) == 2 && k.t()) {
                k.w()
            } else {
                val modifier = f1.j_2.a_2.b
                q2_2.b(m0.b_2.a(), "", modifier, m1.h0_2.d, k, 3504, 0)
            }
            return Unit
        }
    }
}
