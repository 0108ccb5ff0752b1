package app.sport.gamelist

/**
 * Content type lookup for the league list: reads the item at the index and yields no content type.
 */
class ListIndexAccess(private val data: List<*>) : (Int) -> Any? {
    /**
     * An index outside the list throws; otherwise the result is always null.
     */
    override fun invoke(index: Int): Any? {
        data[index]
        return null
    }
}
