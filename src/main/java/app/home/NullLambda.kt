/*
 * Stateless singleton function that ignores its argument and always returns null.
 */
package app.home

object NullLambda : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        return null
    }
}
