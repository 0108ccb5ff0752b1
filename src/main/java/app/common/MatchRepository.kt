package app.common

import java.math.BigDecimal

/** Number texts of the VIP bonus panel. */
object MatchRepository {
    /** [value] without trailing zeros: 100.0 gives "100", 1.5 gives "1.5". */
    fun formatNumber(value: Double): String = BigDecimal.valueOf(value).stripTrailingZeros().toPlainString()
}
