package app.ui.venue

/** Single-argument function that ignores its input and returns null. */
object NullResultLambda : (Any?) -> Any? {
    /**
     * A stateless object, so one instance serves every caller.
     */
    override fun invoke(p1: Any?): Any? = null
}
