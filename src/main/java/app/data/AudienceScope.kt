package app.data

/**
 * The tabs of a venue's game list. [displayType] is what the game list query filters by
 * (EGameListParam.displayType; a game's tags use the same codes: "2" hot, "3" new); the
 * favourites tab filters by myCollection instead.
 */
enum class AudienceScope(val displayType: String) {
    All(""),
    Hot("2"),
    New("3"),
    Collect(""),
}
