package app.font

/**
 * Style of a font: normal or italic.
 */
@JvmInline
value class FontStyle(
    val value: Int,
) {
    companion object {
        /**
         * Normal (upright) style.
         */
        val Unspecified = FontStyle(0)

        /**
         * Italic style.
         */
        val Specified = FontStyle(1)

        /**
         * Unspecified prints as Normal and Specified as Italic; any other value prints Invalid.
         */
        private fun FontStyle.describeStyle() = when (this) {
            Unspecified -> "Normal"
            Specified -> "Italic"
            else -> "Invalid"
        }
    }

    override fun toString(): String {
        return describeStyle()
    }
}
