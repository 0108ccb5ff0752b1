package app.invite

/** Content type lookup for list items; always null. */
class ItemAtLambda(val ist: List<*>): (Int) -> Any? {
    /**
     * ist[p1] still throws for an index outside the list before null is returned.
     */
    override fun invoke(p1: Int): Any? {
        ist[p1]
        return null
    }
}
