package app.labels

import app.data.BonusType
import app.data.DateRange
import app.data.HallOption

/** The labels of LabelsKt.kt as plain functions, the form the welfare centre calls them in. */
fun bonusTypeLabel(type: BonusType): String = type.bonusTypeLabel()

fun prizeStatusLabel(option: HallOption): String = option.prizeStatusLabel()

fun dateRangeLabel(range: DateRange): String = range.dateRangeLabel()

val DateRange.label: String get() = dateRangeLabel()
