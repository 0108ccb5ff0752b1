/*
 * One honor row: cup drawable resource, cup name, and count as display text.
 */
package app.intro

data class TeamHonorUiState(
    val cupImg: Int,
    val cupName: String,
    val count: String
)
