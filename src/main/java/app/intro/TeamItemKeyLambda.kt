/*
 * Looks up the honor entry at a position and then returns null.
 */
package app.intro

internal class TeamItemKeyLambda(
    private val honorList: List<TeamHonorUiState>,
) : (Int) -> Any? {
    override fun invoke(position: Int): Any? {
        val key = honorList[position]
        return null
    }
}
