/*
 * Single-argument function object that ignores its input and always returns null.
 */
package welfare

object ConstantNullArgFunction : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        return null
    }
}
