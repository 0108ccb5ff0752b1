package app.util

import java.math.BigDecimal

/** Amount and odds arithmetic on the decimal strings the server sends. */
object OddsUtils {
    /** Exact sum of two decimal strings; a blank or malformed value counts as 0. */
    fun add(a: String, b: String): String =
        (a.trim().toBigDecimalOrNull() ?: BigDecimal.ZERO).add(b.trim().toBigDecimalOrNull() ?: BigDecimal.ZERO).toPlainString()
}
