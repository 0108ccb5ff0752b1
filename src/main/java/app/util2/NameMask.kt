package app.util2

/**
 * A name as the server shows it once bound: its first character, then one "*" for each other
 * ("张三丰" -> "张**"). Text already masked comes back unchanged. (app/sport/api/GameList.kt has
 * the same helper; it is out of the build until the sportsbook part brings it in.)
 */
fun maskAllButFirst(input: String?): String {
    if (input == null || input.contains("*")) return input ?: ""
    if (input.length <= 1) return input
    return input.substring(0, 1) + "*".repeat(input.length - 1)
}
