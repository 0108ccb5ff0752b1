/*
 * A function object that returns null for every argument.
 */
package app.callbacks

object VirtualCardTypeKeyLambda : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
