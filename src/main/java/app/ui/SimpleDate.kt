/*
 * Holds a calendar date as year, month 1 to 12 and day. Dates are compared field by field and
 * converted to and from epoch millis through Calendar in the default time zone, and Factory builds
 * dates from millis or the current time.
 */
package app.ui

import java.util.Calendar
import java.util.Date

class SimpleDate(val year: Int, val month: Int, val day: Int) {
    constructor() : this(0, 0, 0)

    fun isAfter(date: SimpleDate): Boolean {
        // Year decides first, then month, then day, and equal dates give false; for example,
        // 2024-03-05 is after 2024-02-28 by month.
        return year > date.year ||
                (date.year == year && month > date.month) ||
                (date.year == year && date.month == month && day > date.day)
    }

    fun toMillis(): Long {
        val calendar = Calendar.getInstance()
        // The month is shifted to Calendar's zero-based scale, and hour, minute and second are set
        // to zero.
        calendar[year, month - 1, day, 0, 0] = 0
        return calendar.timeInMillis
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SimpleDate) return false
        if (year != other.year) return false
        if (month != other.month) return false
        if (day != other.day) return false
        return true
    }

    override fun hashCode(): Int {
        var result = year.hashCode()
        result = 31 * result + month.hashCode()
        result = 31 * result + day.hashCode()
        return result
    }

    override fun toString(): String {
        return String.format("%d-%02d-%02d", year, month, day)
    }

    object Factory {
        fun fromMillis(millis: Long): SimpleDate {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = millis
            return SimpleDate(
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH] + 1,
                calendar[Calendar.DAY_OF_MONTH]
            )
        }

        fun today(): SimpleDate {
            return fromMillis(Date().time)
        }
    }
}
