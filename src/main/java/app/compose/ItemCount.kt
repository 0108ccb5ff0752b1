package app.compose

sealed class ItemCount {

    /**
     * Item 总数
     *
     * @property countCopy Item 总数
     */
    data class Fixed(
        val count: Int
    ) : ItemCount() {
        /**
         * Always equal to count; declared in the body, so equals and hashCode ignore it.
         */
        val countCopy = count
    }

}
