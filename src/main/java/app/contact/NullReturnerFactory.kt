/*
 * Maps any input to null; when used as a contentType, every item shares one type.
 */
package app.contact

object NullReturnerFactory : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
