/*
 * Immutable venue entry; withSelected returns a copy that changes only the selection flag.
 */
package app.vip.model

data class GameVenue(
    val venueId: Long = 0,
    val venueZhName: String = "",
    val enName: String = "",
    val isSelected: Boolean = false
) {
    fun withSelected(selected: Boolean): GameVenue = copy(isSelected = selected)
}
