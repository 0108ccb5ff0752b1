/*
 * Gives each DateRange filter its shown label; the when has no else, so every new DateRange value
 * needs a label here.
 */
package app.labels

import app.model.DateRange

/** A record date filter's label. */
fun dateRangeLabel(range: DateRange): String = when (range) {
    DateRange.Today -> "今日"
    DateRange.Yesterday -> "昨日"
    DateRange.LastThree -> "近3日"
    DateRange.LastWeek -> "近7日"
    DateRange.LastFifteen -> "近15日"
    DateRange.LastMonth -> "近30日"
    DateRange.Customize -> "自定义"
}
