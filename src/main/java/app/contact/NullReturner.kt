/*
 * A function object that ignores its argument and always returns null.
 */
package app.contact

object NullReturner : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
