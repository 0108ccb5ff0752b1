package feedback

class FeedbackImageIndexLambda(private val images: d1.s_2<*>) : (Int) -> Any? {

    /**
     * Only reads the entry, so an out-of-range index throws. Always returns null.
     */
    override fun invoke(index: Int): Any? {
        images[index]
        return null
    }
}
