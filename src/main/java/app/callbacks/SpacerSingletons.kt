/*
 * Holds one shared composable lambda, content, which passes b3.j_2.b a modifier with fraction 1.0f
 * and 1f.
 */
package app.callbacks

/**
 * Composable singleton that draws a full-width spacer 1dp high.
 */
object SpacerSingletons {
    /**
     * Built once as an object field, so every use shares one instance. SpacerLambda holds no
     * fields of its own.
     */
    @JvmField
    val content: b1.a_2 = b1.a_2(-1744916371, SpacerLambda, false)

    object SpacerLambda : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
        override fun invoke(o: Any?, o1: Any?): Any? {
            val composer = o as androidx.compose.runtime.Composer
            if (((o1 as Number).toInt() and 3) == 2 && composer.t()) {
                composer.w()
            } else {
                b3.j_2.b(
                    androidx.compose.foundation.layout.i.g(
                        androidx.compose.foundation.layout.i.e(f1.j_2.a_2.b, 1.0f),
                        1f
                    ),
                    composer
                )
            }
            return Unit
        }
    }
}
