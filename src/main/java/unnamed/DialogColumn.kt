package unnamed

/**
 * Immutable pair of display strings, label and value, compared by content.
 */
data class DialogColumn(
    val label: String,
    val value: String
)
