/*
 * Turns Calendar values into zero-padded date strings and turns date-time strings into epoch
 * millis. The sports time zone comes from the zone getter, which toTimestamp and getSportZone both
 * use.
 */
package app.sport.fetch

import java.util.Calendar
import java.util.TimeZone

object DateUtils {
    /**
     * This is a mutable global that the zone getter reads on every access.
     */
    var zoneId = "CRTY"

    init {
        TimeZone.getTimeZone("GMT+8")
    }

    val zone: TimeZone
        get() = if (zoneId == "CRTY") TimeZone.getTimeZone("GMT-4") else TimeZone.getTimeZone("GMT-4")

    /**
     * Calendar.MONTH counts from zero, hence the +1. For example, MONTH 2 with day 5 gives
     * "03-05".
     */
    fun formatMonthDay(calendar: Calendar): String {
        val month = calendar[Calendar.MONTH] + 1
        val monthStr = if (month > 9) month.toString() else "0$month"
        val day = calendar[Calendar.DAY_OF_MONTH]
        val dayStr = if (day > 9) day.toString() else "0$day"
        return "$monthStr-$dayStr"
    }

    /**
     * The month and day are padded to two digits, while the year is written as it is.
     */
    fun formatDate(calendar: Calendar): String {
        val month = calendar[Calendar.MONTH] + 1
        val monthStr = if (month > 9) month.toString() else "0$month"
        val day = calendar[Calendar.DAY_OF_MONTH]
        val dayStr = if (day > 9) day.toString() else "0$day"
        return "${calendar[Calendar.YEAR]}-$monthStr-$dayStr"
    }

    fun getSportZone(): TimeZone = zone

    /** "yyyy-MM-dd HH:mm[:ss]" in the sportsbook's zone to epoch millis; 0 when it does not parse. */
    fun toTimestamp(datetime: String): Long {
        // The seconds pattern is tried first because parse ignores trailing text, so the shorter
        // pattern would quietly drop the seconds.
        for (pattern in arrayOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm")) {
            val format = java.text.SimpleDateFormat(pattern, java.util.Locale.US).apply { timeZone = zone }
            val date = runCatching { format.parse(datetime) }.getOrNull()
            if (date != null) return date.time
        }
        // A result of 0 cannot be told apart from a real epoch-zero time.
        return 0L
    }
}
