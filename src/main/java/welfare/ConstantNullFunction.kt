/*
 * Shared singleton one-argument function that yields null whatever value it receives.
 */
package welfare

object ConstantNullFunction : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        return null
    }
}
