/*
 * Looks up the player entry at a position and then returns null.
 */
package app.intro

internal class PlayerItemKeyLambda(private val playerIntroList: List<PlayerIntroductionUiState>) : (Int) -> Any? {
    override fun invoke(position: Int): Any? {
        val key = playerIntroList[position]
        return null
    }
}
