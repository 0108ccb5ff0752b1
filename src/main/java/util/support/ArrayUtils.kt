package util.support

/** Text helpers of the match lists. */
object ArrayUtils {
    /** A match's start ("2026-01-01 20:00") as the cards show it before kick-off: the day over the hour. */
    fun formatScore(text: String): String {
        val parts = text.trim().split(' ')
        if (parts.size != 2) return text
        return parts[0].substringAfter('-') + "\n" + parts[1]
    }
}
