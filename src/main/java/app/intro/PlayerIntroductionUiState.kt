/*
 * One player's card: avatar drawable resource, two names, and a free-text biography.
 */
package app.intro

data class PlayerIntroductionUiState(
    val playerAvatar:Int,
    val playerName:String,
    val playerEnName:String,
    val intro: String,
)
