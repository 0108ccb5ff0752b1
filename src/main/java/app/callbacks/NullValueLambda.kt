/*
 * Returns null for any input; used for grid content types.
 */
package app.callbacks

object NullValueLambda : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = null
}
