package app.font

/**
 * Defines which parts of a font may be synthesized.
 */
@JvmInline
value class FontSettings(val value: Int) {
    companion object {
        /**
         * Nothing is synthesized.
         */
        val None = FontSettings(0)

        /**
         * Weight and style are synthesized.
         */
        val All = FontSettings(1)

        /**
         * Only the weight is synthesized.
         */
        val Weight = FontSettings(2)

        /**
         * Only the style is synthesized.
         */
        val Style = FontSettings(3)

        /**
         * Internal, unlike the mode and style helpers, so other code in the module can call it.
         * Values outside 0 to 3 give Invalid.
         */
        internal fun FontSettings.describeSettings() = when (this) {
            None -> "None"
            All -> "All"
            Weight -> "Weight"
            Style -> "Style"
            else -> "Invalid"
        }
    }

    override fun toString(): String {
        return describeSettings()
    }
}
