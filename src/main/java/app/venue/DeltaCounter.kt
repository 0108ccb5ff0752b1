package app.venue

/**
 * 増分カウンター。
 */
data class DeltaCounter(var count: Int = 0)
