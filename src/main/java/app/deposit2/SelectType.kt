/*
 * Immutable label with venue id, index and rule index, defaulting to empty and zero.
 */
package app.deposit2

data class SelectType(
    val label: String = "",
    val venueId: Long = 0L,
    val index: Long = 0L,
    val ruleIndex: Long = 0L,
)
