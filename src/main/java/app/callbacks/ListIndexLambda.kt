package app.callbacks

// Content type of a grid item, looked up by its index
class ListIndexLambda(private val nullValue: NullValueLambda, private val items: List<Any>) : (Int) -> Any? {
    /**
     * The index must be within items, otherwise this throws. The result is always null.
     */
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return nullValue.invoke(item)
    }
}
