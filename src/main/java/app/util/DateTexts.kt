package app.util

/** The date part ("yyyy-MM-dd") of a "yyyy-MM-dd HH:mm:ss" time. */
fun truncateToTen(time: String): String = time.take(10)
